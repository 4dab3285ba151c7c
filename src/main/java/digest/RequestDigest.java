/*
 * Hashes the whole URL text, query included, as UTF-8 with SHA-256 and gives 64 lower-case hex
 * characters; create only forwards to compute.
 */
package digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.HttpUrl;

/**
 * Value of the X-RequestDigest header: the SHA-256 of the request URL, in lower-case hex.
 */
public final class RequestDigest {
    public static String compute(HttpUrl url) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(url.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // %02x keeps leading zeros, so 10 becomes "0a", and a negative byte such as -1
                // prints as "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String create(HttpUrl url) {
        return compute(url);
    }
}

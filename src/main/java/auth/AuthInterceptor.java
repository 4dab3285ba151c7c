package auth;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.common.SessionPreferences;
import digest.RequestDigest;

/**
 * Adds the headers the backend wants on every request: the stored access token as a bearer token
 * (while there is one), Application-Type: APP and the request's digest.
 */
public final class AuthInterceptor implements Interceptor {
    public final SessionPreferences preferences;

    public AuthInterceptor(SessionPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String token = preferences.getAccessToken();
        if (!token.isEmpty()) {
            builder.header("Authorization", "Bearer " + token);
        }
        builder.header("Application-Type", "APP");
        builder.header("X-RequestDigest", RequestDigest.compute(request.url()));
        return chain.proceed(builder.build());
    }
}

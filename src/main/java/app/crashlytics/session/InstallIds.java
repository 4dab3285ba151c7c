/*
 * Immutable value holding three install identifiers. Only the Crashlytics install id is required;
 * the Firebase installation id and the auth token may be null. equals, hashCode and toString all
 * handle those two optional fields without a null check failing, so two instances with the same
 * three values compare equal and hash alike.
 */
package app.crashlytics.session;

public final class InstallIds {
    public final String crashlyticsInstallId;
    public final String firebaseAuthenticationToken;
    public final String firebaseInstallationId;

    /**
     * The argument order is Crashlytics id, installation id, token, which differs from the order
     * the fields are declared in. Swapping the last two arguments still compiles but stores each
     * value in the other field.
     */
    public InstallIds(String crashlyticsInstallId, String firebaseInstallationId, String firebaseAuthenticationToken) {
        if (crashlyticsInstallId != null) {
            this.crashlyticsInstallId = crashlyticsInstallId;
            this.firebaseInstallationId = firebaseInstallationId;
            this.firebaseAuthenticationToken = firebaseAuthenticationToken;
            return;
        }
        // A null Crashlytics id is rejected here, which is why equals and hashCode can call
        // methods on it without checking.
        throw new NullPointerException("Null crashlyticsInstallId");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallIds) {
            InstallIds installIds = (InstallIds) obj;
            if (this.crashlyticsInstallId.equals(installIds.crashlyticsInstallId)) {
                String installationId = this.firebaseInstallationId;
                // An optional field matches when both values are null or both are equal strings;
                // null never matches a non-null value.
                if (installationId == null ? installIds.firebaseInstallationId == null
                        : installationId.equals(installIds.firebaseInstallationId)) {
                    String token = this.firebaseAuthenticationToken;
                    if (token == null ? installIds.firebaseAuthenticationToken == null
                            : token.equals(installIds.firebaseAuthenticationToken)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is XORed into a running value that is multiplied by M = 1000003, giving ((c ^
        // M) * M ^ i) * M ^ t, with a null field counted as 0. int overflow simply wraps.
        int hash = (this.crashlyticsInstallId.hashCode() ^ 1000003) * 1000003;
        String installationId = this.firebaseInstallationId;
        int tokenHash = 0;
        int combined = (hash ^ (installationId == null ? 0 : installationId.hashCode())) * 1000003;
        String token = this.firebaseAuthenticationToken;
        if (token != null) {
            tokenHash = token.hashCode();
        }
        return combined ^ tokenHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("InstallIds{crashlyticsInstallId=");
        builder.append(this.crashlyticsInstallId);
        builder.append(", firebaseInstallationId=");
        builder.append(this.firebaseInstallationId);
        builder.append(", firebaseAuthenticationToken=");
        builder.append(this.firebaseAuthenticationToken);
        // A null optional field prints as the text null.
        builder.append("}");
        return builder.toString();
    }
}

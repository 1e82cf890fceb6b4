/*
 * Immutable value that holds an installation token string with its expiration and creation
 * timestamps and returns them through the InstallationToken accessors. Equality accepts any
 * InstallationToken, not only this class, and compares the token text and both timestamps through
 * the other object's accessors. hashCode mixes the same three values in a fixed order.
 */
package app.installations.token;

public final class TokenResult extends InstallationToken {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final long tokenCreationTimestamp;

    public TokenResult(
            String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final String token() {
        return this.token;
    }

    @Override
    public final long creationTimestamp() {
        return this.tokenCreationTimestamp;
    }

    @Override
    public final long expirationTimestamp() {
        return this.tokenExpirationTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(other == this) {
            result = true;
        } else if(other instanceof InstallationToken) {
            InstallationToken that = (InstallationToken)other;
            // Reading the other side through its accessors lets a different InstallationToken
            // subclass with the same values compare equal. A null token in this object throws a
            // NullPointerException here.
            if(this.token.equals(that.token()) && this.tokenExpirationTimestamp == that.expirationTimestamp() && this.tokenCreationTimestamp == that.creationTimestamp()) {
                result = true;
            } else {
                result = false;
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        int tokenHash = this.token.hashCode();
        long timestamp = this.tokenExpirationTimestamp;
        // Folds the 64-bit value into 32 bits by XORing the high half onto the low half. For
        // example, 0x1_0000_0005 becomes 1 ^ 5 = 4.
        int expirationHash = (int)(timestamp ^ timestamp >>> 32);
        timestamp = this.tokenCreationTimestamp;
        int creationHash = (int)(timestamp ^ timestamp >>> 32);
        // Each step XORs in one field and multiplies by 1000003, so field order matters: swapping
        // the two timestamps usually changes the hash.
        return ((tokenHash ^ 1000003) * 1000003 ^ expirationHash) * 1000003 ^ creationHash;
    }

    @Override
    public final String toString() {
        String token = this.token;
        long expiration = this.tokenExpirationTimestamp;
        long creation = this.tokenCreationTimestamp;
        // The label reads InstallationTokenResult, not the class name. For example:
        // InstallationTokenResult{token=abc, tokenExpirationTimestamp=10,
        // tokenCreationTimestamp=5}.
        StringBuilder builder = new StringBuilder("InstallationTokenResult{token=");
        builder.append(token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(expiration);
        builder.append(", tokenCreationTimestamp=");
        builder.append(creation);
        builder.append("}");
        return builder.toString();
    }
}

/*
 * Holds an fid and auth-token pair with value equality, where either field may be null and null
 * counts as an ordinary value in equals, hashCode and toString.
 */
package app.adapters

class InstallationId(val fid: String?, val authToken: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InstallationId) return false
        val iid1 = other

        if (this.fid != iid1.fid) return false
        if (this.authToken != iid1.authToken) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so two instances with both fields null are equal and both hash
        // to 0.
        var result = fid?.hashCode() ?: 0
        result = 31 * result + (authToken?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()

        sb.append("FirebaseInstallationId(fid=")
        sb.append(fid)
        sb.append(", authToken=")
        sb.append(authToken)
        sb.append(')')
        return sb.toString()
    }
}

package o

class readTree {

    /**
     * Unique identifier for the DB entity
     *
     */
    var id: Int = 0

    /**
     * DA EID for which lock is being handled
     *
     */
    var appEIDPID: String = ""

    /**
     * Determinate if biometric lock is enabled for App Lock
     *
     */
    var areBiometricsEnabled: Boolean = false

    /**
     * Number of attempts to use App Lock (unlock)
     *
     */
    var attempts: Int = 0

    /**
     * PIN code value
     *
     */
    var code: String? = null

    /**
     * Every field takes part, including code, so two entries match only if their PIN values match
     * too. Keep this in step with hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is readTree) return false

        if (id != other.id) return false
        if (appEIDPID != other.appEIDPID) return false
        if (areBiometricsEnabled != other.areBiometricsEnabled) return false
        if (attempts != other.attempts) return false
        if (code != other.code) return false

        return true
    }

    /**
     * Uses the same fields as equals, each folded in with the usual multiplier 31, so equal
     * objects always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + appEIDPID.hashCode()
        result = 31 * result + (if (areBiometricsEnabled) 1 else 0)
        result = 31 * result + attempts
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DBEventLock(id=$id, appEIDPID=$appEIDPID," +
                " areBiometricsEnabled=$areBiometricsEnabled, attempts=$attempts, code=$code)"
    }
}

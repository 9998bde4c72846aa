package o

/**
 * A named marker, told apart from other values by identity (written from its callers: RemovePrepared,
 * Decisions, ResumeState, textValue).
 */
class getNodeType(private val symbol: String) {
    override fun toString() = "<$symbol>"
}

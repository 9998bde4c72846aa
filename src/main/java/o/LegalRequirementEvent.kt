/*
 * Sets read on a symbolTableForTests() result to the argument, then writes it.
 */
package o

internal class LegalRequirementEvent(isFromClass: String) : _startNullToken("legal_requirement_evt") {
    init {
        with(symbolTableForTests()) {
            read = isFromClass
            super.write(this)
        }
    }
}

/*
 * Holds an owner, input and saved state; each run passes input and state to the owner's read
 * member, then the input with 1 to its other member.
 */
package o

class RemoteActionCompatParcelizer(
    private val owner: setInitialSavedState.write,
    private val input: requestInputMethod,
    private val savedState: `MultiSelectListPreference$SavedState`
) : animateRemove.write {

    override fun AudioAttributesCompatParcelizer(): Any? {
        owner.read.IconCompatParcelizer(input, savedState)
        owner.RemoteActionCompatParcelizer.AudioAttributesCompatParcelizer(input, 1)
        // Every run gives back null, so callers get no value from it.
        return null
    }
}

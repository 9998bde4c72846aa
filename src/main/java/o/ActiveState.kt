/*
 * A DisplayState singleton whose string form is "Active".
 */
package o

object ActiveState : DisplayState {
    override fun toString() = "Active"
}

// Stand-in for the row matcher the spotman menu's AlwaysMatchRows implements: only the one member it overrides,
// with the shape the override shows (a nullable left key, a right key, a yes/no answer). No behaviour of its own.
package o

interface RowMatcher {
    fun matches(lhs: RowKey?, rhs: RowKey): Boolean
}

// Stand-in for the row key the spotman menu's row matcher compares (com/prirero/android/spotmanmenu/AlwaysMatchRows.kt);
// the copy uses it only as a type, so it declares nothing.
package o

interface RowKey

// Stand-in for the lock-free linked list node of kotlinx.coroutines (internal in the library), as o/Sentinels.kt names
// it; used there only as a type (what unwrap() gives).
package o

open class Value

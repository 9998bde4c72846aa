// Stand-ins for two coroutine-library internal types as the o/ copies name them; written from the copies' uses
// (o/canOverrideAccessModifiers.kt extends the class and implements the interface), which call no members of them.
package o

abstract class _throwSubtypeNameNotAllowed

interface getDateFormat

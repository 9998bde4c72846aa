// Stand-in for the value a library callback runnable hands on (o/UpdateBlock.kt's setUpdateBlock
// holds one and passes it to its callback); the copies use it only as a type.
package o

open class getSupportImageTintMode

// Stand-in for a library type that the copies only name (the first parameter of TransitionContentLambda's content); written from that use.
package o

class `VectorConvertersKt$FloatToVector$1`

// Stand-in for a library state, written from the copies: TransitionContentLambda hands its write_3 to the content.
package o

interface `ButtonKt$Button$2` {
    val write_3: `VectorConvertersKt$FloatToVector$1`
}

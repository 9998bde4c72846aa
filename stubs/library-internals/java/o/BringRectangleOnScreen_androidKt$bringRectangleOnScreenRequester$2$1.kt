// Stand-in for a library type that the copies only name (FingerprintHost.create returns its read); written from that use.
package o

class `BringRectangleOnScreen_androidKt$bringRectangleOnScreenRequester$2$1` {
    interface read
}

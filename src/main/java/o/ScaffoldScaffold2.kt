/*
 * Generic subclass forwarding its default-value factory and byte 0 to ProgressIndicatorEndAngle2.
 */
package o

class ScaffoldScaffold2<T>(defaultFactory: () -> T) : ProgressIndicatorEndAngle2<T>(defaultFactory, 0.toByte()) {

}

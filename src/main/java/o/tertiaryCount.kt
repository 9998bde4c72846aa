/*
 * The contract spilloverCount uses to check items while scrolling and to start or stop them.
 */
package o

public interface tertiaryCount {
    public fun isPlayable(): Boolean

    public fun isStopped(): Boolean

    public fun start()

    public fun stop()
}

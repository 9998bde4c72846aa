package o

import android.content.Intent

/** Written from its subclass (JsonParser.Feature): a reload within 5 s of the last one waits until the delay is over. */
abstract class readValuesAs : setRequestPayloadOnError {
    private var lastUpdate = 0L

    abstract fun handleReloadIntent(intent: Intent)

    protected fun shouldDelayUpdate() = System.currentTimeMillis() - lastUpdate < 5000L

    protected fun markUpdateAsDone() {
        lastUpdate = System.currentTimeMillis()
    }

    protected fun issueUpdateDelay() {
        JsonParser.NumberType(this).sendEmptyMessageDelayed(0, 5000L)
    }
}

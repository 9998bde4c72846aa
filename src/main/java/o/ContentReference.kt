/*
 * Shows a horizontal row of 32dp round-initial badges that overlap one another, each drawn with a
 * random color. Each addInitials call bumps a shared count and adds an image, until a fifth call,
 * from which the last image is redrawn as a "+N" counter instead. The count also decides the left
 * margin, and viewId records the newest image so the overflow step can find it. A nested
 * BatteryInfo reads the current battery broadcast into a charging flag and a fractional level.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.BatteryManager
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

class ContentReference(val ctx: Context) : LinearLayout(ctx) {
    /**
     * Counts every addInitials call, including those past four, and so drives both the overflow
     * label and the margin rule.
     */
    var count = 0
    /**
     * Stays -1 until the first image is created.
     */
    var viewId = -1

    companion object {
        private fun randomColor(): Int {
            val generator = getSupportLoaderManager.AudioAttributesCompatParcelizer
            // Picks one entry of this color array, using nextInt bounded by its size as the index.
            val colors = generator.write
            return colors[generator.RemoteActionCompatParcelizer.nextInt(colors.size)]
        }
    }

    class BatteryInfo private constructor() {
        var level: Float? = null
        private var charging = false

        // 1: not charging or level unknown, 2: charging, 3: charging and almost full
        fun state(): Int {
            if (charging) {
                val d = level
                if (d != null) {
                    // For example, a level of 0.5 while charging gives 2, and 100/100 = 1.0 gives
                    // 3.
                    return when {
                        d < 0.99 -> 2
                        else -> 3
                    }
                }
            }
            return 1
        }

        private constructor(level: Float?, charging: Boolean) : this() {
            this.charging = charging
            this.level = level
        }

        companion object {
            fun fromContext(context: Context): BatteryInfo {
                var charging = false
                var level: Float? = null
                try {
                    // With a null receiver this only returns the current sticky battery intent and
                    // registers nothing.
                    val batteryStatus = context.registerReceiver(
                        null,
                        IntentFilter(Intent.ACTION_BATTERY_CHANGED)
                    )

                    batteryStatus?.let {
                        val status = it.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
                        if (status != -1) {
                            // A full battery still counts as charging.
                            charging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                                    status == BatteryManager.BATTERY_STATUS_FULL
                        }

                        val batteryLevel = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                        val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                        if (batteryLevel != -1 && scale != -1) {
                            // For example, 57 with a scale of 100 gives 0.57.
                            level = batteryLevel / scale.toFloat()
                        }
                    }
                } catch (e: IllegalStateException) {
                    // The defaults stay in place here, so state() then returns 1.
                    hasUpdatedView.RemoteActionCompatParcelizer()
                }
                return BatteryInfo(level, charging)
            }
        }
    }

    init {
        id = View.generateViewId()
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
    }

    fun addInitials(initials: String) {
        // This must run before createImageView, so the first image sees count 1 and gets no
        // overlap.
        count++

        // Beyond four entries the last image turns into a "+N" counter
        if (count > 4) {
            // At count 5 the fourth image becomes "+2", standing for the fourth and fifth entries;
            // at count 6 it becomes "+3".
            showOverflow()
            return
        }

        val imageView = createImageView()
        val drawable = unregisterForContextMenu.read(0.toByte())
            .AudioAttributesCompatParcelizer()
            .write((32 * Resources.getSystem().displayMetrics.density).toInt())
            .RemoteActionCompatParcelizer((32 * Resources.getSystem().displayMetrics.density).toInt())
            .write()
            .IconCompatParcelizer()
            .read(initials, randomColor())

        imageView.setImageDrawable(drawable)
        addView(imageView)
    }

    fun showOverflow() {
        val lastView = findViewById<ImageView>(viewId)

        val drawable = unregisterForContextMenu.read(0.toByte())
            .AudioAttributesCompatParcelizer()
            .write((32 * Resources.getSystem().displayMetrics.density).toInt())
            .RemoteActionCompatParcelizer((32 * Resources.getSystem().displayMetrics.density).toInt())
            .write()
            .IconCompatParcelizer()
            .read("+${count - 3}", randomColor())

        // This does nothing if no image with viewId exists.
        lastView?.setImageDrawable(drawable)
    }

    private fun createImageView() = ImageView(ctx).apply {
        id = View.generateViewId()
        scaleType = ImageView.ScaleType.FIT_CENTER
        layoutParams = createLayoutParams()
        viewId = id
    }

    fun createLayoutParams() = LayoutParams(
        (32 * Resources.getSystem().displayMetrics.density).toInt(),
        (32 * Resources.getSystem().displayMetrics.density).toInt()
    ).apply {
        // Every image after the first overlaps the previous one
        if (count != 1) {
            // This is -12dp, which pulls the image over the previous one.
            leftMargin = (-12 * Resources.getSystem().displayMetrics.density).toInt()
        }
    }
}

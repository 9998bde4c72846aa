/*
 * Applies an event theme's colors, text styling and asset images to Android views. Color strings
 * in long or short hex or rgb()/rgba() form are turned into ARGB ints by parseColor and memoized
 * in a concurrent map that UI callers and background image tasks share. Image loading runs
 * loadImage → ViewThemeTask → ThemeLoadTask.doInBackground, which opens the asset and then either
 * builds a nine-patch from bounds in the file name or downsamples to the view size; onSuccess then
 * puts the result on the view. loadImage must run before downsample, because it fills the
 * texture-size limit that downsample reads. Instances come from the companion's lazily created
 * singleton, whose construction reads two theme JSON assets.
 */
package com.prirero.android.helpers

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.NinePatchDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.TransitionDrawable
import android.opengl.EGL14
import android.opengl.GLES10
import android.text.TextUtils
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.bosch.boschevent.R
import com.prirero.android.concurrent.AsyncTask
import com.prirero.android.models.EventTheme
import com.prirero.android.utils.ObjectMapperFactory
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import timber.log.Timber
import o._reportUnexpectedChar as DimensionUtils
import o.writeRaw as PrireRoApplication

/**
 * Building an instance reads container_theme.json and theme.json in the property initializers, so
 * an IOException from either asset escapes the constructor and therefore sharedInstance().
 */
@Suppress("unused")
class ThemeHelper {

    inner class Lock

    /**
     * loadImage falls back to this when no theme is passed, and getCurrentTheme returns it once it
     * is non-null.
     */
    @JvmField
    var cachedTheme: EventTheme? = null

    private val lock = Lock()
    /**
     * Shared between the main thread and background ThemeLoadTask threads, because tintDrawable
     * parses colors inside doInBackground.
     */
    private val colorsCache = ConcurrentHashMap<String, Int>()

    /**
     * Group 1 is the rgb/rgba keyword, groups 2 to 4 are the channels and group 5 is an optional
     * fourth value. The comma before it is optional, so the keyword alone does not decide whether
     * alpha is read. Matching runs on the lowercased string.
     */
    private val rgbPattern: Pattern = Pattern.compile("(rgb|rgba)\\s*\\(\\s*([-+]?[0-9]*\\.?[0-9]+)\\s*,\\s*([-+]?[0-9]*\\.?[0-9]+)\\s*,\\s*([-+]?[0-9]*\\.?[0-9]+)\\s*\\,?\\s*([-+]?[0-9]*\\.?[0-9]+)?\\s*\\)\\s*")
    /**
     * Only uppercase hex digits match, and the input is not uppercased first. Group 1 is '#' and
     * groups 2 to 5 take up to two digits each. When group 5 is non-empty, parseColor reads group
     * 2 as alpha and shifts the channels by one.
     */
    private val hexPattern: Pattern = Pattern.compile("(#)([0-9A-F]{0,2})?([0-9A-F]{0,2})([0-9A-F]{0,2})([0-9A-F]{0,2})")
    /**
     * Captures four integers in the order top, left, bottom, right. For example,
     * "button_r10x20x10x30.png" gives top 10, left 20, bottom 10 and right 30.
     */
    private val patchesPattern: Pattern = Pattern.compile(".*_r(\\d+)x(\\d+)x(\\d+)x(\\d+).*")

    @JvmField
    val containerTheme: EventTheme = loadTheme("container_theme.json")

    @JvmField
    val theme: EventTheme = loadTheme("theme.json")

    /**
     * While cachedTheme is null, each call reads theme.json from assets again. If that read throws
     * an IOException, the final non-null assertion throws, because cachedTheme is still null.
     */
    fun getCurrentTheme(): EventTheme {
        if (cachedTheme == null) {
            try {
                return loadTheme("theme.json")
            } catch (e: IOException) {
                Timber.i(e, "Unable to load bundle theme")
            }

        }
        return cachedTheme!!
    }

    /**
     * Empty input, null input or the literal text "null" yields null without logging. Input that
     * parseColor rejects is logged and also yields null.
     */
    fun parseColorOrNull(color: String?): Int? {
        var parsed: Int? = null
        if (!TextUtils.isEmpty(color) && "null" != color) {
            try {
                parsed = parseColor(color)
            } catch (e: Exception) {
                Timber.e("Can't parse color's string: " + color)
            }

        }
        return parsed
    }

    /**
     * Same rules as parseColorOrNull, but every rejected or empty input returns defColor instead
     * of null.
     */
    fun parseColorOr(color: String?, defColor: Int): Int {
        var rgb = defColor
        if (!TextUtils.isEmpty(color) && "null" != color) {
            try {
                rgb = parseColor(color)
            } catch (e: Exception) {
                Timber.e("Can't parse string color: $color; use default color: $defColor")
            }

        }
        return rgb
    }

    @Throws(IllegalArgumentException::class)
    private fun parseColor(color: String?): Int {
        requireNotNull(color) { "Color can't be null" }
        var colorTmp: String = color
        // The lookup uses the string as passed, while stores below use the string after expansion.
        if (colorsCache.containsKey(colorTmp)) {
            return colorsCache[colorTmp]!!
        }
        // Doubles each digit after the leading character, so a four-character string becomes seven
        // characters and goes to the Color.parseColor branch.
        if (colorTmp.length == 4) {
            colorTmp = StringBuilder().append('#').append(colorTmp[1]).append(colorTmp[1]).append(colorTmp[2]).append(colorTmp[2]).append(colorTmp[3]).append(colorTmp[3]).toString() // #f00 to #ff0000
        }
        // The result has nine characters, and Color.parseColor reads that form as #AARRGGBB, so
        // the first doubled digit of the short form becomes alpha.
        if (colorTmp.length == 5) {
            colorTmp = StringBuilder().append('#').append(colorTmp[1]).append(colorTmp[1]).append(colorTmp[2]).append(colorTmp[2]).append(colorTmp[3]).append(colorTmp[3]).append(colorTmp[4]).append(colorTmp[4]).toString() // #f00f to #ff0000ff
        }
        if (colorTmp.length == 7 || colorTmp.length == 9) {
            // Color.parseColor throws IllegalArgumentException for unknown text, and that
            // propagates to the callers, which catch it.
            val parsed = Color.parseColor(colorTmp) // #ff0000
            colorsCache[colorTmp] = parsed
            return parsed
        }
        var matcher = hexPattern.matcher(colorTmp)
        val isHex: Boolean = if (matcher.matches()) {
            true
        } else {
            matcher = rgbPattern.matcher(colorTmp.lowercase())
            if (matcher.matches()) {
                // rgba(255, 255, 255, 0.5f)
                false
            } else {
                throw IllegalArgumentException("Unable to parse color for string: $colorTmp")
            }
        }
        /* check whether an alpha component is present */
        val containsAlpha = (matcher.groupCount() >= 5 && matcher.group(5) != null && matcher.group(5) != "")
        var offset = 0
        var alpha = DEFAULT_ALPHA.toFloat()
        if (containsAlpha) {
            if (isHex) {
                offset = 1
            }
            alpha = if (isHex) { // 0 to 255, no recalculates required
                val value = matcher.group(2).toInt(16).toFloat()
                // Two hex digits cannot leave 0..255, so the fallback here never applies to hex
                // input.
                if (value < 0 || value > 255) DEFAULT_ALPHA.toFloat() else value // alpha 0..255
            } else {
                val value = matcher.group(5).toFloat()
                // Values above 0 up to 1 are fractions. For example,
                // rgba(255,128,0,0.5) gives alpha 127 after truncation, while 1 gives 255.
                if (value > 0 && value <= 1) // recalculate alpha [0..1] -> [0..255]
                    value * 255f else
                    value // alpha 0..255
            }
        }

        var red: Float
        var green: Float
        var blue: Float
        if (isHex) {
            red = matcher.group(2 + offset).toInt(16).toFloat()
            green = matcher.group(3 + offset).toInt(16).toFloat()
            blue = matcher.group(4 + offset).toInt(16).toFloat()
        } else {
            red = matcher.group(2 + offset).toFloat()
            green = matcher.group(3 + offset).toFloat()
            blue = matcher.group(4 + offset).toFloat()
            // Only values strictly between 0 and 1 are scaled. For example, rgb(0.5, 1, 300) gives
            // red 127.5 and green 1 unchanged, while blue goes out of range and is reset below.
            if (red > 0 && red < 1) //         recalculate [0..1] -> [0..255]
                red *= 255f
            if (green > 0 && green < 1) //     recalculate [0..1] -> [0..255]
                green *= 255f
            if (blue > 0 && blue < 1) //     recalculate [0..1] -> [0..255]
                blue *= 255f
        }

        // Any channel outside 0..255 becomes 255, so rgb(0.5, 1, 300) ends as argb(255, 127, 1,
        // 255) after truncation.
        if (red < 0 || red > 255) red = DEFAULT_COLOR.toFloat() // red 0..255
        if (green < 0 || green > 255) green = DEFAULT_COLOR.toFloat() // green 0..255
        if (blue < 0 || blue > 255) blue = DEFAULT_COLOR.toFloat() // blue 0..255

        // Float channels are truncated toward zero, not rounded, when converted with toInt.
        val color1: Int = Color.argb(alpha.toInt(), red.toInt(), green.toInt(), blue.toInt())
        /* cache color to increase performance */
        colorsCache[colorTmp] = color1
        return color1
    }

    /**
     * An unparsable mainColor falls back to transparent. The ripple branch runs only when
     * stateColor is neither empty nor "null", and an unparsable stateColor then gives a
     * transparent ripple.
     */
    fun setBackgroundColors(mainColor: String, stateColor: String, view: View) {
        val mainInt = parseColorOr(mainColor, Color.TRANSPARENT)
        if (!TextUtils.isEmpty(stateColor) && "null" != stateColor) {
            val selectedInt = parseColorOr(stateColor, Color.TRANSPARENT)
            // A single empty state set matches every view state, so the ripple always uses the
            // state color. The ColorDrawable of the main color is the content, and no mask is
            // given.
            val states = arrayOf(intArrayOf())
            val colors = intArrayOf(selectedInt)
            val rippleColor = ColorStateList(states, colors)
            val shape = ColorDrawable(mainInt)
            view.background = RippleDrawable(rippleColor, shape, null)
        } else {
            val back = parseColorOr(mainColor, Color.TRANSPARENT)
            view.setBackgroundColor(back)
        }
    }

    /**
     * Does nothing when the path or view is null. Otherwise it starts an asynchronous
     * ViewThemeTask sized from the view, and the optional callback runs only after the drawable
     * has been applied.
     */
    fun loadImage(imagePath: String?, selectedPath: String?, view: View?, theme: EventTheme?, onTaskFinished: Runnable?) {
        if (imagePath == null) return
        if (view == null) return
        val eventTheme = theme ?: cachedTheme
        // Queried once and stored in the companion before any task starts, because downsample
        // later dereferences it with !!.
        if (MAX_TEXTURE_SIZE == null) MAX_TEXTURE_SIZE = queryMaxTextureSize()
        val task = ViewThemeTask(view, eventTheme, onTaskFinished)
        task.imagePath = imagePath
        task.selectedPath = selectedPath
        task.execute()
    }

    fun setMainColor(drawable: GradientDrawable, color: String?) {
        if (TextUtils.isEmpty(color) || "null" == color) return
        val colorInt = parseColorOrNull(color)
        if (colorInt == null) {
            Timber.e("main color for drawable was not set")
            return
        }
        drawable.setColor(colorInt)
    }

    /**
     * Does nothing when the main color is unparsable. With a valid state color, the drawable gets
     * a ColorStateList instead of a single color.
     */
    fun setStateColors(drawable: GradientDrawable, mainColor: String?, stateColor: String?) {
        val mainInt = parseColorOrNull(mainColor)
        val stateInt = parseColorOrNull(stateColor)
        if (mainInt == null) return
        if (stateInt != null) {
            val constantState = drawable.constantState
            val stateDrawable = constantState!!.newDrawable() as GradientDrawable
            // keep all general properties in new instance
            stateDrawable.setColor(stateInt)

            val states = StateListDrawable()
            states.addState(intArrayOf(android.R.attr.state_pressed), stateDrawable)
            states.addState(intArrayOf(android.R.attr.state_selected), stateDrawable)
            states.addState(StateSet.WILD_CARD, stateDrawable)
            // ColorStateList takes the first matching row, so pressed and selected show the state
            // color and the empty set matches everything else with the main color.
            drawable.setColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_selected), intArrayOf()), intArrayOf(stateInt, stateInt, mainInt)))


        } else {
            drawable.setColor(mainInt)
        }
    }

    /**
     * Returns early on an unparsable color. With a valid color, a null drawable throws at the
     * non-null assertion.
     */
    fun tintDrawable(drawable: Drawable?, tintColor: String?) {
        val colorInt = parseColorOrNull(tintColor) ?: return
        // Clears any earlier filter so that repeated tinting does not stack; MULTIPLY then scales
        // each pixel's channels by the tint.
        drawable!!.setColorFilter(null)
        drawable.setColorFilter(colorInt, PorterDuff.Mode.MULTIPLY)
        drawable.invalidateSelf()
    }

    /**
     * Empty color leaves the view untouched. Unparsable values fall back to black. Row order means
     * pressed, then selected, then any other state.
     */
    fun setTextColors(color: String, selectedColor: String, textView: TextView) {
        if (TextUtils.isEmpty(color)) return
        val mainInt = parseColorOr(color, Color.BLACK)
        if (!TextUtils.isEmpty(selectedColor)) {
            val selectedInt = parseColorOr(selectedColor, Color.BLACK)
            val states = arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf(android.R.attr.state_selected), intArrayOf())
            val colors = intArrayOf(selectedInt, selectedInt, mainInt)
            val colorStateList = ColorStateList(states, colors)
            textView.setTextColor(colorStateList)
        } else {
            textView.setTextColor(mainInt)
        }
    }

    /**
     * Every exception, including a bad number or a missing second offset value, is caught and only
     * logged, leaving the shadow unchanged.
     */
    fun setTextShadow(color: String?, offset: String?, textView: TextView) {
        if (TextUtils.isEmpty(color)) return
        try {
            val colorInt = parseColorOrNull(color) ?: return
            val settedOffset: Array<String>
            if (offset != null) {
                // Expects "x,y", for example "2,3". A null offset means no displacement.
                settedOffset = offset.split(",".toRegex()).toTypedArray()
            } else {
                settedOffset = arrayOf("0", "0")
            }
            // Each offset goes through DimensionUtils.RemoteActionCompatParcelizer, and the result
            // is truncated to a whole number before use. The blur radius is fixed at
            // TEXT_SHADOW_WIDTH.
            textView.setShadowLayer(TEXT_SHADOW_WIDTH, DimensionUtils.RemoteActionCompatParcelizer(settedOffset[0].toFloat()).toInt().toFloat(), DimensionUtils.RemoteActionCompatParcelizer(settedOffset[1].toFloat()).toInt().toFloat(), colorInt)

        } catch (e: Exception) {

            Timber.e("Unable to parse text shadow information")
        }

    }

    @Throws(IOException::class)
    private fun loadTheme(fileName: String): EventTheme {
        val mapper = ObjectMapperFactory.getObjectMapper()

        val assetManager = PrireRoApplication.RemoteActionCompatParcelizer.read().resources.assets
        var theme: EventTheme? = null
        val open = assetManager.open(fileName)
        theme = EventTheme(mapper.readTree(open), true)
        open.close()
        return theme
    }

    /**
     * Does the background half of image loading. It decodes one or two asset images at the
     * requested size, tints them if tintColor is set, and returns a single drawable whose type
     * depends on the file name and on whether a selected image exists.
     */
    abstract inner class ThemeLoadTask protected constructor(reqWidth: Int, reqHeight: Int, private var eventTheme: EventTheme?) : AsyncTask<Void, Void, Drawable>() {

        private var reqWidth: Int? = null
        private var reqHeight: Int? = null

        var imagePath: String? = null
        private var tintColor: String? = null
        var selectedPath: String? = null


        init {

            this.reqWidth = reqWidth
            this.reqHeight = reqHeight
            o.DeviceInfo.get().isTablet()
        }

        @Throws(Exception::class)
        override fun doInBackground(vararg params: Void): Drawable? {
            var drawable: Drawable? = loadDrawable(imagePath, reqWidth, reqHeight)
            if (!TextUtils.isEmpty(tintColor)) {
                tintDrawable(drawable, tintColor)
            }

            if (selectedPath != null) {
                val selectDrawable = loadDrawable(selectedPath, reqWidth, reqHeight)
                if (!TextUtils.isEmpty(tintColor)) {
                    tintDrawable(selectDrawable, tintColor)
                }
                if (selectDrawable != null) {
                    val stateDrawable = StateListDrawable()
                    stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), selectDrawable)
                    stateDrawable.addState(intArrayOf(android.R.attr.state_selected), selectDrawable)
                    // Added last because StateListDrawable picks the first matching entry, and an
                    // empty state set matches any state.
                    stateDrawable.addState(intArrayOf(), drawable)
                    drawable = stateDrawable
                }
            }

            // A main image that could not be opened ends here with a NullPointerException instead
            // of a null result.
            return drawable!!
        }

        protected fun setReqWidth(reqWidth: Int?) {
            this.reqWidth = reqWidth
        }

        protected fun setReqHeight(reqHeight: Int?) {
            this.reqHeight = reqHeight
        }

        override fun onError(throwable: Throwable) {
            Timber.w("Unable to parse image path: " + imagePath, *arrayOfNulls<Any>(0))
        }

        @Throws(Exception::class)
        private fun loadDrawable(dirtyFileName: String?, widthInt: Int?, heightInt: Int?): Drawable? {
            var drawable: Drawable? = null
            val context: Context = PrireRoApplication.RemoteActionCompatParcelizer.read()
            val fileName = densityPath(dirtyFileName)

            var fallbackFileName: String? = null
            val assetManager = context.resources.assets
            var stream: InputStream? = null
            // For non-bundled themes the single path is opened without a catch, so a missing asset
            // throws out of doInBackground.
            if (!eventTheme!!.isBundled) {
                val pathVariants = ArrayList<String>()
                pathVariants.add(fileName)
                for (path in pathVariants) {
                    fallbackFileName = path
                    stream = assetManager.open(fallbackFileName)
                    break
                }
            }
            // Bundled themes try "theme/<name>" first and then the bare name. Each failed open is
            // swallowed, and the first stream that opens wins.
            if (eventTheme!!.isBundled || fallbackFileName == null) {
                val pathVariants = ArrayList<String>()
                pathVariants.add("theme/" + fileName)
                pathVariants.add(fileName)
                for (path in pathVariants) {
                    try {
                        fallbackFileName = path
                        stream = assetManager.open(fallbackFileName)
                        break
                    } catch (e: Exception) {
                    }

                }
            }
            if (stream == null) return null

            var finalBitmap: Bitmap? = null
            /* support ninePatch */
            val matcher = patchesPattern.matcher(dirtyFileName)
            val options = BitmapFactory.Options()
            // The pattern is applied to the name as passed in, not to the density path.
            if (matcher.matches()) { // is ninePatch validation
                options.inJustDecodeBounds = true
                options.inPreferredConfig = Bitmap.Config.ARGB_8888
                // This first pass only reads the image size, and it consumes the stream. That is
                // why the file is opened again below for the real decode.
                BitmapFactory.decodeStream(stream, null, options)
                stream.close()

                val realHeight = options.outHeight
                val realWidth = options.outWidth
                // Missing groups default to 0.
                var patchTop = if (matcher.group(1) != null) Integer.parseInt(matcher.group(1)) else 0
                var patchLeft = if (matcher.group(2) != null) Integer.parseInt(matcher.group(2)) else 0
                var patchBottom = if (matcher.group(3) != null) Integer.parseInt(matcher.group(3)) else 0
                var patchRight = if (matcher.group(4) != null) Integer.parseInt(matcher.group(4)) else 0

                val stream9Patch = assetManager.open(fallbackFileName!!)

                // All four values at zero means the file is decoded as a plain BitmapDrawable
                // below.
                if (patchTop + patchLeft + patchBottom + patchRight > 0) {
                    // check sums
                    if (patchRight != 0 && patchLeft != 0 && patchLeft + patchRight + 1 > realWidth) {
                        // Used when both insets are set and leave no stretchable pixel. For a
                        // width of 100 with left 60 and right 50, 60 + 50 + 1 = 111 exceeds 100,
                        // so the stretch area collapses to columns 49 to 50.
                        patchLeft = (realWidth - 1) / 2
                        patchRight = patchLeft + 1
                    } else {
                        // Otherwise right becomes an absolute column. For a width of 100 with
                        // right 30, the stretch region ends at 70.
                        patchRight = realWidth - patchRight
                    }

                    // Same rule vertically. For a height of 40 with top 30 and bottom 20, top
                    // becomes 19 and bottom becomes 20.
                    if (patchBottom != 0 && patchTop != 0 && patchTop + patchBottom + 1 > realHeight) {
                        patchTop = (realHeight - 1) / 2
                        patchBottom = patchTop + 1
                    } else {
                        patchBottom = realHeight - patchBottom
                    }

                    options.inJustDecodeBounds = false
                    finalBitmap = BitmapFactory.decodeStream(stream9Patch, Rect(patchLeft, patchTop, patchRight, patchBottom), options)

                    lock
                    val resources = context.resources
                    // Fills an 84-byte buffer in native byte order and hands it to
                    // NinePatchDrawable as the chunk. The adjusted left, right, top and bottom
                    // bounds are the only computed values written into it.
                    val byteBuffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder())
                    byteBuffer.put(0x01.toByte())
                    byteBuffer.put(2.toByte())
                    byteBuffer.put(2.toByte())
                    byteBuffer.put(9.toByte())
                    byteBuffer.putInt(0)
                    byteBuffer.putInt(0)
                    byteBuffer.putInt(0)
                    byteBuffer.putInt(0)
                    byteBuffer.putInt(0)
                    byteBuffer.putInt(0)
                    byteBuffer.putInt(0)
                    byteBuffer.putInt(patchLeft)
                    byteBuffer.putInt(patchRight)
                    byteBuffer.putInt(patchTop)
                    byteBuffer.putInt(patchBottom)
                    byteBuffer.putInt(1)
                    byteBuffer.putInt(1)
                    byteBuffer.putInt(1)
                    byteBuffer.putInt(1)
                    byteBuffer.putInt(1)
                    byteBuffer.putInt(1)
                    byteBuffer.putInt(1)
                    byteBuffer.putInt(1)
                    byteBuffer.putInt(1)
                    val data = byteBuffer.array()

                    drawable = NinePatchDrawable(resources, finalBitmap, data, Rect(), fallbackFileName)
                } else {
                    // Zero bounds decode the second stream at full size, without downsample.
                    drawable = BitmapDrawable(context.resources, BitmapFactory.decodeStream(stream9Patch))
                }
                stream9Patch.close()
            } else {
                // Only this branch reads widthInt and heightInt, which are asserted non-null here.
                val temp = BitmapFactory.decodeStream(stream, Rect(), options)
                finalBitmap = downsample(temp, widthInt!!, heightInt!!)

                drawable = BitmapDrawable(context.resources, finalBitmap)
            }

            stream.close()
            // Dithering is enabled on every returned drawable.
            drawable!!.setDither(true)

            return drawable
        }
    }

    /**
     * Takes its request size from the view's width and height at construction time. It applies the
     * decoded drawable to that view on success, then runs the callback.
     */
    inner class ViewThemeTask(view: View, theme: EventTheme?, private val callback: Runnable?) : ThemeLoadTask(view.width, view.height, theme) {

        private val targetView: View? = view

        init {
            // A view that has not been laid out yet reports width 0, so both sizes come from the
            // full display instead.
            if (view.width == 0) {
                val windowManager = view.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val display = windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                setReqWidth(size.x)
                setReqHeight(size.y)
            }
        }

        /**
         * Exceptions while applying the drawable are logged, and in that case the callback does
         * not run.
         */
        override fun onSuccess(drawable: Drawable?) {
            if (drawable == null || targetView == null) return
            try {
                // Captured before the image or background is changed and restored afterwards,
                // because setting a drawable, such as a nine-patch with padding, can replace the
                // view's padding.
                val padding = Rect(targetView.paddingLeft, targetView.paddingTop, targetView.paddingRight, targetView.paddingBottom)
                // The check looks at the end of the whole path, so "bg_tiled" tiles but
                // "bg_tiled.png" does not. Only BitmapDrawable results are tiled.
                if (drawable is BitmapDrawable && imagePath!!.endsWith("tiled")) {
                    drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
                }

                if (targetView is ImageView && targetView !is ImageButton) {
                    // When the animate_image tag converts to a non-null number, the image fades in
                    // from transparent over that many milliseconds. ImageButton is excluded and
                    // falls through to the background branch.
                    val animationDuration = CouchTyper.toLong(targetView.getTag(R.id.animate_image))
                    if (animationDuration != null) {
                        val cd = TransitionDrawable(arrayOf<Drawable>(ColorDrawable(Color.TRANSPARENT), drawable))
                        targetView.setImageDrawable(cd)
                        cd.startTransition(animationDuration.toInt())
                    } else {
                        targetView.setImageDrawable(drawable)
                    }
                } else {
                    ThemeHelper.applyBackground(drawable, targetView!!)
                }

                targetView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                callback?.run()
            } catch (ex: Exception) {
                Timber.i(ex, "At setting image for view: " + targetView)
            }

        }
    }

    companion object {

        private const val DEFAULT_COLOR = 255
        private const val DEFAULT_ALPHA = 255
        private const val TEXT_SHADOW_WIDTH = 1.5f

        /**
         * Lazily created singleton returned by sharedInstance() and shared().
         */
        private var shared: ThemeHelper? = null

        /**
         * Filled by loadImage and read by downsample. A value of 0 means the query failed, and the
         * texture cap is then skipped.
         */
        private var MAX_TEXTURE_SIZE: Int? = null

        @Synchronized
        fun sharedInstance(): ThemeHelper {
            if (shared == null) {
                shared = ThemeHelper()
            }
            return shared as ThemeHelper
        }

        @JvmStatic
        fun applyBackground(drawable: Drawable?, view: View) {
            view.background = drawable
        }

        @JvmStatic
        fun applyTextSize(fontSize: Float?, view: TextView) {
            // Null or negative sizes are ignored. Values are applied in density-independent
            // pixels.
            if (fontSize != null && fontSize >= 0) {
                view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, fontSize)
            }
        }


        @JvmStatic
        fun densityPath(path: String?): String {
            var modifiedFileName = path

            val density = PrireRoApplication.RemoteActionCompatParcelizer.read().resources.displayMetrics.densityDpi
            val fileName = modifiedFileName!!.substring(modifiedFileName.lastIndexOf('/') + 1, modifiedFileName.length)

            var fileExtension: String? = null
            if (fileName.indexOf('.') > 0) {
                fileExtension = fileName.substring(fileName.indexOf('.') + 1, fileName.length)
            }

            var suffixFileName: String? = null
            if (fileExtension != null) {
                suffixFileName = fileName.replace(".$fileExtension", ".$fileExtension")
            }

            return modifiedFileName.replace(fileName, suffixFileName ?: fileName)
        }

        @JvmStatic
        fun shared(): ThemeHelper {
            synchronized(ThemeHelper::class.java) {
                return sharedInstance()
            }
        }

        fun downsample(image: Bitmap?, reqWidth: Int, reqHeight: Int): Bitmap {
            // Picks a power-of-two divisor and then scales the whole bitmap by its reciprocal
            // through a matrix. For 4000x3000 with a request of 1000x700, the divisor stops at 2
            // because 4000 / 4 is not above 1000; with a 2048 texture limit, 2000x1500 fits, so
            // the output is 2000x1500.
            var image = image
            val inImageWidth = image!!.width
            val inImageHeight = image.height
            val finalWidth = reqWidth
            val finalHeight = reqHeight

            var inSampleSize = 1
            // The loop doubles only while both halved dimensions still exceed the request, so the
            // result never drops below the request in both directions.
            while (inImageHeight / (2 * inSampleSize) > finalHeight && inImageWidth / (2 * inSampleSize) > finalWidth) {
                inSampleSize *= 2
            }

            // Throws if loadImage has not set the limit yet. When the limit is known, the divisor
            // keeps doubling until neither side exceeds it.
            if (MAX_TEXTURE_SIZE!! > 0) {
                while (inImageHeight / inSampleSize > MAX_TEXTURE_SIZE!! || inImageWidth / inSampleSize > MAX_TEXTURE_SIZE!!) {
                    inSampleSize *= 2
                }
            }

            val sampleSize = 1.0f / inSampleSize.toFloat()
            val scaler = Matrix()

            scaler.postScale(sampleSize, sampleSize)
            // The filter flag is false, so scaling uses nearest-neighbour sampling.
            image = Bitmap.createBitmap(image, 0, 0, inImageWidth, inImageHeight, scaler, false)

            return image
        }

        /**
         * Returns the GL_MAX_TEXTURE_SIZE reported by a temporary OpenGL ES 1 context, or 0 if any
         * EGL or GL call throws.
         */
        private fun queryMaxTextureSize(): Int {
            var maxWidth = 0
            try {
                // Get EGL Display
                val egl = EGLContext.getEGL() as EGL10
                val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
                val version = IntArray(2)

                egl.eglInitialize(display, version)

                // Choose an RGB configuration that supports pixel buffers
                val openGLVersionNumber = intArrayOf(EGL10.EGL_COLOR_BUFFER_TYPE, EGL10.EGL_RGB_BUFFER,
                        EGL10.EGL_LEVEL, 0,
                        EGL10.EGL_SURFACE_TYPE, EGL10.EGL_PBUFFER_BIT,
                        EGL10.EGL_NONE)

                val configs = arrayOfNulls<EGLConfig>(1)

                val numConfigs = IntArray(1)
                egl.eglChooseConfig(display, openGLVersionNumber, configs, 1, numConfigs)

                val config = configs[0]

                // Create an offscreen surface
                val widthHeight = intArrayOf(EGL10.EGL_WIDTH, 64, EGL10.EGL_HEIGHT, 64, EGL10.EGL_NONE)

                // The query needs a current context, and a context needs a surface, so a small
                // 64x64 offscreen pbuffer is created only for this purpose.
                val surface = egl.eglCreatePbufferSurface(display, config, widthHeight)

                // Must create context before we can query it
                val contextSpecs = intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 1, EGL10.EGL_NONE)

                val eglContext = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, contextSpecs)

                // Make this the current egl context
                egl.eglMakeCurrent(display, surface, surface, eglContext)

                // Query the maximum texture size
                val max = IntArray(1)
                GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, max, 0)

                // Clean up EGL surface and context
                egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
                egl.eglDestroySurface(display, surface)
                egl.eglDestroyContext(display, eglContext)
                egl.eglTerminate(display)
                // Read after teardown, so the limit depends only on the values returned by
                // glGetIntegerv.
                maxWidth = max[0]
            } catch (e: Throwable) {
                // ignore
            }

            return maxWidth
        }
    }
}

/*
 * Describes a keyframe-style animation spec and turns it into a vector form. The nested config
 * holds an Int, 300 by default, and an insertion-ordered map from Int keys to entries that pair a
 * value with a _constructError. Both conversion overrides run vectorize, which pushes each entry
 * value through the given converter and passes the result to getOuterActionMenuPresenter. The two
 * overrides differ only in the type they cast to. Equality and hashing of the spec depend on the
 * config alone.
 */
package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins

import android.view.ViewConfiguration
import kotlin.jvm.internal.Intrinsics

class checkLayoutParams<T>(config: checkLayoutParams.RemoteActionCompatParcelizer<T>): shouldCollapse<T>
{
    private val config: RemoteActionCompatParcelizer<T>

    init
    {
        // The null check's message comes from decrypt, and the result is interned.
        Intrinsics.checkNotNullParameter(config, decrypt(charArrayOf(), ViewConfiguration.getKeyRepeatTimeout() shr 16).intern())
        this.config = config
    }

    override fun <V : getHorizontalMargins> IconCompatParcelizer(navigation: getContentInsetStartWithNavigation<T, V>): getMenu<V> = this.vectorize(navigation) as getMenu<V>

    override fun <V : getHorizontalMargins> RemoteActionCompatParcelizer(navigation: getContentInsetStartWithNavigation<T, V>): getCurrentContentInsetEnd<V> = this.vectorize(navigation) as getCurrentContentInsetEnd<V>

    override fun equals(other: Any?) = other is checkLayoutParams<*> && this.config == other.config

    override fun hashCode() = this.config.hashCode()

    private fun <V : getHorizontalMargins> vectorize(converter: getContentInsetStartWithNavigation<T, V>): getOuterActionMenuPresenter<V>
    {
        // Convert each keyframe value to its vector form, keeping its easing.
        val map: Map<Int, Pair<V, _constructError>> = this.config.read.mapValues { (_, keyframe) ->
            converter.AudioAttributesCompatParcelizer()(keyframe.read) to keyframe.RemoteActionCompatParcelizer
        }

        // The config's Int goes on unchanged, and the third argument is always 0.
        return getOuterActionMenuPresenter<V>(map, this.config.RemoteActionCompatParcelizer, 0)
    }

    /**
     * An entry pairs a value with a _constructError. The one-argument constructor takes the
     * _constructError from postShowOverflowMenu.write().
     */
    class IconCompatParcelizer<T> private constructor(internal val read: T, @JvmField var RemoteActionCompatParcelizer: _constructError)
    {
        constructor(value: T) : this(value, postShowOverflowMenu.write())

        override fun equals(other: Any?) = (other is IconCompatParcelizer<*>) && other.read == this.read && other.RemoteActionCompatParcelizer == this.RemoteActionCompatParcelizer

        /**
         * A null value hashes as 0, so its hash is just the _constructError hash.
         */
        override fun hashCode() = (this.read?.hashCode() ?: 0) * 31 + this.RemoteActionCompatParcelizer.hashCode()
    }

    class RemoteActionCompatParcelizer<T>
    {
        @JvmField
        var RemoteActionCompatParcelizer: Int = 300

        @JvmField
        val read: MutableMap<Int, IconCompatParcelizer<T>> = LinkedHashMap<Int, IconCompatParcelizer<T>>()

        override fun equals(other: Any?) = other is RemoteActionCompatParcelizer<*> && this.RemoteActionCompatParcelizer == other.RemoteActionCompatParcelizer && this.read == other.read

        /**
         * With the default 300, the hash is 300 * 961 = 288300 plus the map's hash.
         */
        override fun hashCode() = this.RemoteActionCompatParcelizer * 31 * 31 + this.read.hashCode()
    }

    companion object
    {
        private val cipherKey: Long = -4777347759800373812L

        // Decodes an obfuscated string.
        private fun decrypt(encoded: CharArray, offset: Int): String
        {
            // The loop index lives in shared static fields of getPaddingRight, so the lock stops
            // concurrent callers from overwriting each other's counters.
            synchronized(getPaddingRight.AudioAttributesCompatParcelizer)
            {
                val chars: CharArray = getPaddingRight.IconCompatParcelizer(cipherKey, encoded, offset)
                getPaddingRight.IconCompatParcelizer = 4
                // Starts at index 4, because the first four chars act as a per-position key and
                // are not part of the result.
                while (getPaddingRight.IconCompatParcelizer < chars.size)
                {
                    getPaddingRight.read = getPaddingRight.IconCompatParcelizer - 4
                    // Each char is XORed with key char index % 4 and with (index - 4) * cipherKey,
                    // then cut to 16 bits. For index 5, that is chars[1] and 1 * cipherKey.
                    chars[getPaddingRight.IconCompatParcelizer] =
                        (chars[getPaddingRight.IconCompatParcelizer].code.toLong()
                            xor chars[getPaddingRight.IconCompatParcelizer % 4].code.toLong()
                            xor (getPaddingRight.read * cipherKey)).toInt().toChar()
                    getPaddingRight.IconCompatParcelizer++
                }
                // Drops the four key chars. An array shorter than four makes the count negative,
                // and this call then throws.
                return String(chars, 4, chars.size - 4)
            }
        }
    }
}

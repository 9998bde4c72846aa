/*
 * Compares the first "|"-separated value before "->" with each later one, ignoring case. It writes
 * the first option only if every value matches, and otherwise the second option or an empty
 * string. All values and options pass through StreamReadException.RemoteActionCompatParcelizer
 * first.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o.StreamReadException
import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

internal class EqualsToRenderer : Mustache.Lambda {


    override fun execute(fragment: Template.Fragment, out: Writer) {
        try {
            val captureConten = StringWriter()
            fragment.execute(captureConten)
            val content = captureConten.toString().split("->".toRegex()).dropLastWhile { it.isEmpty() }
            // No trailing empty pieces are dropped here, so "a|" compares a against a processed
            // empty piece.
            val expression = content[0].split("\\|".toRegex())
            val options = content[1].split("\\|".toRegex())
            var result = StreamReadException.RemoteActionCompatParcelizer(options[0], this)
            val otherwise = if (options.size > 1) StreamReadException.RemoteActionCompatParcelizer(options[1], this) else ""
            // With a single value the range is empty and the first option stands. "a|A->yes|no"
            // keeps yes, while "a|b->yes|no" switches to no at the first mismatch.
            for (i in 1..expression.size - 1) {
                val key = StreamReadException.RemoteActionCompatParcelizer(expression[0], this)
                val `val` = StreamReadException.RemoteActionCompatParcelizer(expression[i], this)

                // A null key leaves the pair out, so it can never select the second option.
                if (key != null) {
                    if (!key.equals(`val`, ignoreCase = true)) {
                        result = otherwise
                        break
                    }
                }

            }

            out.write(result)
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, " :: #prirero.equals_to failed: unable to execute template from: " + fragment)
        }

    }

}

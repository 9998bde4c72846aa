/*
 * Writes the first option after "->" when the first "|"-separated number before it is at most any
 * one of the numbers after it; otherwise it writes the second option or an empty string. Values
 * and options pass through StreamReadException.RemoteActionCompatParcelizer, and values are then
 * parsed as floats. Malformed input, such as a missing "->" part, goes to
 * _finishKeywordToken.write and nothing is written.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o.StreamReadException
import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

internal class LessThanOrEqualToRenderer : Mustache.Lambda {

    override fun execute(fragment: Template.Fragment, writer: Writer) {
        try {
            val captureConten = StringWriter()
            fragment.execute(captureConten)
            val content = captureConten.toString().split("->".toRegex()).dropLastWhile { it.isEmpty() }
            val expressions = content[0].split("\\|".toRegex()).dropLastWhile { it.isEmpty() }

            //split on the pipe, the first value is the option if true, the second value the option if false
            val options = content[1].split("\\|".toRegex()).dropLastWhile { it.isEmpty() }

            //The first option is used when a comparison holds, otherwise the second one (or empty)
            var result = StreamReadException.RemoteActionCompatParcelizer(options[0], this)
            val otherwise = if (options.size > 1) StreamReadException.RemoteActionCompatParcelizer(options[1], this) else ""

            var matched = false
            // Example: "3|1|5->yes|no" fails 3 <= 1, then matches 3 <= 5 and stops. With only one
            // value the loop never runs and the second option is used.
            for (i in 1..expressions.size - 1) {
                val expr = StreamReadException.RemoteActionCompatParcelizer(expressions[0], this)
                val expr2 = StreamReadException.RemoteActionCompatParcelizer(expressions[i], this)
                try {
                    if (java.lang.Float.parseFloat(expr) <= java.lang.Float.parseFloat(expr2)) {
                        matched = true
                        break
                    }

                } catch (e: NumberFormatException) {
                    // A value that does not parse skips only this pair, and the later pairs are
                    // still tried.
                    _finishKeywordToken.write(RenderValues.TAG, "Unable to parse number: $e")
                }

            }
            if (!matched) {
                result = otherwise
            }


            writer.write(result)
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, " :: #prirero.less_than_or_equal_to failed: unable to execute template from: " + fragment)
        }

    }

}

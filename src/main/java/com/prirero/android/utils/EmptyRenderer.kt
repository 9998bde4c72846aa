/*
 * Picks between two "|"-separated options after "->" by whether the expression before it looks
 * empty. The first option is written when the expression is "", "[]", "{}" or "null"; otherwise
 * the second option is written, or an empty string if there is none. Both options pass through
 * StreamReadException.RemoteActionCompatParcelizer first.
 */
package com.prirero.android.utils

import java.io.StringWriter
import java.io.Writer

import o.StreamReadException
import o._finishKeywordToken
import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

internal class EmptyRenderer : Mustache.Lambda {

    override fun execute(fragment: Template.Fragment, writer: Writer) {
        try {
            val captureConten = StringWriter()
            fragment.execute(captureConten)
            // Trailing empty pieces are dropped, so "abc->" leaves one piece; content[1] then
            // throws, and the handler writes nothing.
            val content = captureConten.toString().split("->".toRegex()).dropLastWhile { it.isEmpty() }
            val expression = content[0]
            val options = content[1].split("\\|".toRegex()).dropLastWhile { it.isEmpty() }

            var result = StreamReadException.RemoteActionCompatParcelizer(options[0], this)
            val otherwise = if (options.size > 1) StreamReadException.RemoteActionCompatParcelizer(options[1], this) else ""

            // Example: "[]->yes|no" keeps the processed yes, while "x->yes|no" switches to the
            // processed no.
            if (!(expression == null || expression == "" || expression == "[]" || expression == "{}" || expression == "null")) {
                result = otherwise
            }

            // writing to the writer passed in
            writer.write(result)
        } catch (e: Exception) {
            _finishKeywordToken.write(RenderValues.TAG, " :: #prirero.empty failed: unable to execute template from: " + fragment)
        }

    }

}

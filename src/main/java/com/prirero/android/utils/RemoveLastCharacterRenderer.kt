/*
 * Writes the fragment's rendered text without its final character, or nothing when the fragment
 * renders empty. For example, "a,b," becomes "a,b".
 */
package com.prirero.android.utils

import android.text.TextUtils

import java.io.StringWriter
import java.io.Writer

import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

internal class RemoveLastCharacterRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, writer: Writer) {
        val captureContent = StringWriter()
        fragment.execute(captureContent)
        val content = captureContent.toString()
        writer.write(if (!TextUtils.isEmpty(content)) content.substring(0, content.length - 1) else "")
    }
}

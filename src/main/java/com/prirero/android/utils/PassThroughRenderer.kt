package com.prirero.android.utils

import java.io.Writer

import com.samskivert.mustache.Mustache
import com.samskivert.mustache.Template

/**
 * Registered as donotrender; nested tags in the fragment appear literally.
 */
internal class PassThroughRenderer : Mustache.Lambda {
    override fun execute(fragment: Template.Fragment, writer: Writer) {
        // Writes the raw template fragment without rendering it
        writer.write(fragment.decompile())
    }
}

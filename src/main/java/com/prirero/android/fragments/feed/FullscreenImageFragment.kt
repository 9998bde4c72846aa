/*
 * Passes a bitmap to the fragment through a process-wide map keyed by a random UUID, and the
 * arguments carry only that key. fullscreenArgs must run first to store the image, and onDestroy
 * removes the entry once the fragment is gone for good.
 */
package com.prirero.android.fragments.feed

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import java.util.UUID

/**
 * Shows one image over the whole screen (written from its caller, ImageClickListener); a tap on it
 * goes back.
 */
class FullscreenImageFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ImageView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setBackgroundColor(Color.BLACK)
            // A missing key, or an entry already removed, gives a null bitmap, and the screen then
            // shows only black.
            setImageBitmap(arguments?.getString(IMAGE_KEY)?.let { images[it] })
            setOnClickListener { findNavController().navigateUp() }
        }

    override fun onDestroy() {
        // Removes the entry only when the fragment is removed or its activity finishes. A destroy
        // for a configuration change keeps the entry, so the recreated fragment finds the image
        // again.
        if (isRemoving || activity?.isFinishing == true) arguments?.getString(IMAGE_KEY)?.let { images.remove(it) }
        super.onDestroy()
    }

    companion object {
        private const val IMAGE_KEY = "image"
        private val images = HashMap<String, Bitmap>()

        @JvmStatic
        fun fullscreenArgs(image: Bitmap): Bundle {
            // A fresh random key each call keeps several pending images from overwriting one
            // another.
            val key = UUID.randomUUID().toString()
            images[key] = image
            return bundleOf(IMAGE_KEY to key)
        }
    }
}

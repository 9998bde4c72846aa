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
            setImageBitmap(arguments?.getParcelable(IMAGE_KEY))
            setOnClickListener { findNavController().navigateUp() }
        }

    companion object {
        private const val IMAGE_KEY = "image"

        @JvmStatic
        fun fullscreenArgs(image: Bitmap): Bundle = bundleOf(IMAGE_KEY to image)
    }
}

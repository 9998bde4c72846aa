package com.prirero.android.exception

/** An image at the given URI could not be decoded into a bitmap. */
class BitmapDecoderException(uri: String) : Exception("Could not decode bitmap: $uri")

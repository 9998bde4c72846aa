package o

import android.view.View
import coil.target.ViewTarget

/** The image loader's target that has a view, under the name the code uses; write() is its view. */
typealias setOnStartEnterTransitionListener<T> = ViewTarget<T>

fun <T : View> ViewTarget<T>.write(): T = view

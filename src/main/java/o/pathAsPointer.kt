package o

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.prirero.android.models.navdoc.WebViewNavDoc
import java.util.UUID

/**
 * Runnable that passes entry and onClickModel on when it runs, so the work can be posted for
 * later.
 */
class pathAsPointer(
  private val entry: Map.Entry<*, *>,
  private val onClickModel: invalidateItemDecorations,
) : Runnable {

  override fun run() {
    dispatchToOnItemTouchListeners.write(entry, onClickModel)
  }

  companion object {

    // Hosts the web view of the page model and ties it to the owner's lifecycle.
    @JvmStatic
    fun AudioAttributesCompatParcelizer(
      viewModel: _finishKeywordTokenWithEOF,
      onRedirect: (Uri) -> Unit,
      onPrireRoUrl: (String) -> Unit,
      parentComposer: `ClickableKt$clickable$4$gesture$1$2`,
      changed: Int,
    ) {
      val composer = parentComposer.RemoteActionCompatParcelizer(-747690802)
      val pageModel = ((viewModel.read_4 as `ScrollKt$scroll$2$semantics$1`<*>).AudioAttributesCompatParcelizer() as _finishFloatExponent)
      // The view factory sets this and the lifecycle observer reads it. It stays null until the
      // factory has run, so every use in the observer is null-checked.
      var webView: withDupDetector? = null

      val modifier = `suspend`.AudioAttributesCompatParcelizer(`IntrinsicMeasureBlocks$HorizontalMaxHeight$1`.`MediaBrowserCompat$CustomActionResultReceiver`)
      `FocusChangedModifierKt$onFocusChanged$2`.read(
        { context: Context ->
          _finishNumberIntegralPart.write().AudioAttributesCompatParcelizer(
            context,
            pageModel.AudioAttributesCompatParcelizer,
            pageModel.IconCompatParcelizer as Map<*, *>?,
            false,
            UUID.randomUUID().mostSignificantBits.toInt(),
          ).apply {
            layoutParams = ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT,
            )
            // Starts active and resumed, so the page runs without waiting for a lifecycle event.
            setActive(true)
            onResume()
            val navDoc: WebViewNavDoc = pageModel.write
            setOnLoadJs(navDoc.onLoadJs)
            setWillAppearJs(navDoc.willAppearJs)
            setDidAppearJs(navDoc.didAppearJs)
            // JavaScript must be enabled for the load and appear scripts set above to run.
            settings.javaScriptEnabled = true
            if (RemoteActionCompatParcelizer()) {
              read()
            }
            setOnUrlRequestedListener(
              pathAsPointerUrlListener(
                onPrireRoUrl,
                viewModel,
                onRedirect,
              ),
            )
            webView = this
          }
        },
        modifier,
        { detector: withDupDetector ->
          // Handle the first pending event and report it as consumed.
          val event =
            ((viewModel.IconCompatParcelizer as `ScrollKt$scroll$2$semantics$1`<*>).AudioAttributesCompatParcelizer() as List<*>)
              .firstOrNull() as _finishErrorToken?
          if (event != null) {
            // Only the first pending event is handled per update, and the rest stay queued.
            when (event) {
              is _finishErrorToken.RemoteActionCompatParcelizer -> detector.reload()
              is _finishErrorToken.write -> detector.write(event.AudioAttributesCompatParcelizer)
              is _finishErrorToken.IconCompatParcelizer -> detector.loadUrl(event.read)
              else -> {
                // Ignore
              }
            }
            // Reporting the event as consumed stops it from being handled again on the next
            // update.
            viewModel.IconCompatParcelizer(event.IconCompatParcelizer)
          }
        },
        composer,
        48,
        0,
      )

      val lifecycleOwner = composer.IconCompatParcelizer(`SwipeableKt$swipeable$3$3$1`.read()) as `AndroidViewHolder$layoutNode$1$2`
      `FocusableKt$focusable$2$2`.IconCompatParcelizer(
        lifecycleOwner,
        {
          val lifecycleEventObserver = `AndroidViewHolder$layoutNode$1$5$measure$1` { _, event ->
            when (event) {
              // Resume and pause keep the web view's active state in step with the owner's
              // lifecycle.
              Lifecycle.Event.ON_RESUME -> {
                (webView)?.apply {
                  setActive(true)
                  onResume()
                }
              }
              Lifecycle.Event.ON_PAUSE -> {
                (webView)?.apply {
                  setActive(false)
                  onPause()
                }
              }
              // The disappear scripts run first, while the listeners are still attached. Clearing
              // the listeners afterwards stops callbacks from a destroyed screen.
              Lifecycle.Event.ON_DESTROY -> {
                (pageModel.write.willDisappearJs)?.let {
                  (webView)?.write(it)
                }
                (pageModel.write.didDisappearJs)?.let {
                  (webView)?.write(it)
                }
                (webView)?.setProgressListener(null)
                (webView)?.setOnUrlRequestedListener(null)
              }
              else -> {
                // Ignore
              }
            }
          }

          // Add the observer to the lifecycle
          lifecycleOwner.lifecycle.IconCompatParcelizer(lifecycleEventObserver)

          // When the effect leaves the Composition, remove the observer
          pathAsPointerDisposable(
            lifecycleOwner = lifecycleOwner,
            observer = lifecycleEventObserver,
          )
        },
        composer,
      )

      // Re-run this function when the composition restarts it.
      composer.AudioAttributesImplApi21Parcelizer()?.RemoteActionCompatParcelizer { nextComposer, _ ->
        AudioAttributesCompatParcelizer(
          viewModel,
          onRedirect,
          onPrireRoUrl,
          nextComposer as `ClickableKt$clickable$4$gesture$1$2`,
          changed or 1,
        )
      }
    }
  }
}

/*
 * Contains a Runnable that passes an event to the handler stored as a map entry's key, and a
 * hand-built composable that shows a pooled web view for the view model's current page. The
 * composable obtains the view in AndroidView's factory, carries out the view model's queued web
 * view commands in the update block, and forwards resume, pause and destroy lifecycle events to
 * the view through a DisposableEffect. The factory sets the shared local webView and the lifecycle
 * observer reads it, so it stays null until the factory has run. The restart group opened at the
 * start and closed at the end lets Compose call the function again on recomposition.
 */
package o

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.bosch.boschevent.R
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.prirero.android.models.navdoc.WebViewNavDoc
import com.prirero.android.spotmanmenu.emit
import com.prirero.android.spotmanmenu.value
import com.prirero.android.webview.WebViewCommand
import com.prirero.android.webview.WebViewNavViewModel
import java.util.UUID

/**
 * The entry's key must be an EventHandler; any other key makes the cast in run throw
 * ClassCastException.
 */
class pathAsPointer(
  private val entry: Map.Entry<*, *>,
  private val onClickModel: Event<Any?>,
) : Runnable {

  override fun run() {
    @Suppress("UNCHECKED_CAST") (entry.key as EventHandler<Any?>).handle(onClickModel)
  }

  companion object {

    // Hosts the web view of the page model and ties it to the owner's lifecycle.
    @JvmStatic
    fun AudioAttributesCompatParcelizer(
      viewModel: WebViewNavViewModel,
      onRedirect: (Uri) -> Unit,
      onPrireRoUrl: (String) -> Unit,
      parentComposer: Composer,
      changed: Int,
    ) {
      // This key pairs with the endRestartGroup call at the end; everything the function emits
      // must stay between the two calls.
      val composer = parentComposer.startRestartGroup(-747690802)
      // Read once per invocation; the factory lambda and the lifecycle observer both capture this
      // pageModel.
      val pageModel = viewModel.pageRequest.value
      // Shared between the factory and the lifecycle observer; it stays null until the factory has
      // produced a view.
      var webView: withDupDetector? = null

      val modifier = Modifier.fillMaxSize()
      // An empty header map is passed to the pool as null; the id comes from the upper half of a
      // random UUID, truncated to an Int.
      composer.emit { AndroidView(
        { context: Context ->
          WebViewPool.getInstance()!!.obtain(
            context,
            pageModel.url,
            pageModel.headers.ifEmpty { null },
            false,
            UUID.randomUUID().mostSignificantBits.toInt(),
          )!!.apply {
            layoutParams = ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.MATCH_PARENT,
            )
            // Activated and resumed right after creation, the same steps the ON_RESUME handler
            // performs later.
            setActive(true)
            onResume()
            // The nav doc's load and appear scripts are attached before JavaScript is enabled and
            // before any URL listener is set.
            val navDoc: WebViewNavDoc = pageModel.navDoc
            setOnLoadJs(navDoc.onLoadJs)
            setWillAppearJs(navDoc.willAppearJs)
            setDidAppearJs(navDoc.didAppearJs)
            settings.javaScriptEnabled = true
            if (RemoteActionCompatParcelizer()) {
              read()
            }
            // Link decisions go to pathAsPointerUrlListener, which receives both callbacks and the
            // view model.
            setOnUrlRequestedListener(
              pathAsPointerUrlListener(
                onPrireRoUrl,
                viewModel,
                onRedirect,
              ),
            )
            // Published here so that the lifecycle observer can reach the view.
            webView = this
          }
        },
        modifier,
        { detector: withDupDetector ->
          // The eval function finds the page's web view as the first child of its container.
          (detector.parent as ViewGroup).id = R.id.web_view_container
          // Handle the first pending event and report it as consumed.
          val event =
            viewModel.webViewCommands.value.firstOrNull()
          // Only the first queued command is processed in one run of the update block.
          if (event != null) {
            when (event) {
              is WebViewCommand.Reload -> detector.reload()
              is WebViewCommand.RunJs -> detector.write(event.js)
              is WebViewCommand.LoadUrl -> detector.loadUrl(event.url)
              else -> {
                // Ignore
              }
            }
            // Reported whatever the command type, so a command that falls into the ignored branch
            // is still marked as handled.
            viewModel.onWebViewCommandHandled(event.id)
          }
        },
      ) }

      // Keys the effect below, so a new lifecycle owner disposes the old observer and registers a
      // new one.
      val lifecycleOwner = composer.value { LocalLifecycleOwner.current }
      composer.emit { DisposableEffect(
        lifecycleOwner,
        ) {
          val lifecycleEventObserver = LifecycleEventObserver { _, event ->
            when (event) {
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
              // The disappear scripts run in order, will before did, and only then are the
              // progress and URL listeners detached.
              Lifecycle.Event.ON_DESTROY -> {
                (pageModel.navDoc.willDisappearJs)?.let {
                  (webView)?.write(it)
                }
                (pageModel.navDoc.didDisappearJs)?.let {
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
          lifecycleOwner.lifecycle.addObserver(lifecycleEventObserver)

          // When the effect leaves the Composition, remove the observer
          pathAsPointerDisposable(
            lifecycleOwner = lifecycleOwner,
            observer = lifecycleEventObserver,
          )
        } }

      // Re-run this function when the composition restarts it.
      composer.endRestartGroup()?.updateScope { nextComposer, _ ->
        AudioAttributesCompatParcelizer(
          viewModel,
          onRedirect,
          onPrireRoUrl,
          nextComposer,
          changed or 1,
        )
      }
    }
  }
}

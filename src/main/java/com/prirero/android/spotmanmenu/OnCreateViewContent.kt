/*
 * Builds the fragment's Compose content by providing the lifecycle owner and directives as
 * composition locals, binding the rows once, and drawing a themed scaffold with pull-to-refresh.
 * The fragment's view model is the shared state. bindRows feeds it, and its state flow is
 * collected to decide whether the progress indicator and the list appear. A refresh sets
 * refreshing on that flow before the loader reloads, so the swipe indicator follows the flow's
 * value.
 */
package com.prirero.android.spotmanmenu

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.fasterxml.jackson.databind.JsonNode
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.Themer
import com.prirero.android.models.navdoc.RowNavDoc
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.update
import o.LocalDirectives
import o.ViewState

internal class OnCreateViewContent(
    private val fragment: SpotManMenuComposeFragment,
    private val rows: List<RowNavDoc>,
    private val directives: Ref.ObjectRef<JsonNode>
) {
    @Composable
    operator fun invoke() {
        val localLifecycleOwner = LocalLifecycleOwner.current
        // Reads the State's current value, so each call sees the latest collected view state.
        fun viewState(state: State<ViewState<List<Pair<RowNavDoc, BaseRowInfo>>>>) = state.value

        CompositionLocalProvider(
            LocalLifecycleOwner provides localLifecycleOwner,
            LocalDirectives provides directives.element,
        ) {
            // Keyed on Unit, so the rows are bound once when this enters composition rather than
            // on every recomposition.
            LaunchedEffect(Unit){ fragment.viewModel.bindRows(rows, directives.element) }

            MaterialTheme{
                Scaffold(
                    backgroundColor = Color(
                        Themer.RemoteActionCompatParcelizer("content_view", LocalDirectives.current, ContrastModeColor.Background4)
                    ),
                ){ paddingValues ->
                    val vsState = fragment.viewModel.state.collectAsState()

                    // Pull-to-refresh marks the current state as refreshing and reloads the rows
                    SwipeRefresh(rememberSwipeRefreshState(vsState.value.refreshing),
                        onRefresh = {
                            fragment.viewModel.apply {
                                // Setting refreshing before load keeps the swipe indicator shown
                                // while the reload runs.
                                mutableState.update { it.copy(refreshing = true) }
                                loader.load()
                            }
                        },
                        indicator = { state, trigger -> SwipeRefreshIndicator(state, trigger) }
                    ){
                        // Spinner and list are not exclusive: both draw when loading is true and
                        // items are present.
                        if(viewState(vsState).loading) fragment.CenteredProgressIndicator()

                        // With null items no list is drawn; an empty list is still passed to
                        // SpotManList.
                        viewState(vsState).items?.let {
                            fragment.SpotManList(it)
                        }
                    }
                }
            }
        }
    }
}

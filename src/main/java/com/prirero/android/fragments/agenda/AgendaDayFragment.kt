/*
 * Shows one agenda day as a paged list whose data comes from a view model built with the parent
 * `AgendaProvider` and that day's first page. `onViewCreated` reads the day index, loads the first
 * page, binds the views and registers an update receiver, then starts collection. `firstPage` must
 * be set before the lazily created view model is first touched, which happens in `subscribe`.
 * Adapter load states drive the progress bar, a one-time scroll to the current or next session,
 * and an empty state built from the parent's data. Three broadcast actions each trigger an adapter
 * refresh.
 */
package com.prirero.android.fragments.agenda

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.paging.LoadState
import com.fasterxml.jackson.databind.node.NullNode
import com.prirero.android.R
import com.prirero.android.adapters.decoration.AgendaDividerDecoration
import com.prirero.android.adapters.decoration.findCurrentOrNextSessionId
import com.prirero.android.adapters.recyclerviews.AgendaDayRecyclerAdapter
import com.prirero.android.databinding.FragmentAgendaListBinding
import com.prirero.android.fragments.CoreFragment
import com.prirero.android.helpers.ContrastModeColor
import com.prirero.android.helpers.ContrastModeHelper
import com.prirero.android.helpers.Themer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.widget.ImageViewCompat
import o.ImageLoader
import o.JsonToken
import timber.log.Timber
import o.makeChildOrPlaceholder
import o.writeRaw
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class AgendaDayFragment : CoreFragment(R.layout.fragment_agenda_list) {

  /**
   * Non-null only between `onViewCreated` and `onDestroyView`; `binding` throws a
   * NullPointerException outside that window.
   */
  private var _binding: FragmentAgendaListBinding? = null
  private val binding get() = _binding!!
  /**
   * Kept on the fragment rather than the view, so it and its loaded pages survive view recreation.
   */
  private lateinit var pagingAdapter: AgendaDayRecyclerAdapter
  private val contrastModeHelper: ContrastModeHelper = JsonToken.`MediaBrowserCompat$CustomActionResultReceiver`()
  private lateinit var firstPage: Map<String, Any>
  private var agendaDayIndex: Int = -1 // Gets overwritten in onViewCreated

  /**
   * The factory reads `firstPage`, so the first access must come after it is assigned; an earlier
   * access throws `UninitializedPropertyAccessException`.
   */
  private val viewModel: AgendaDayViewModel by viewModels {
    AgendaDayViewModel.Factory(requireParentFragment() as AgendaProvider, firstPage)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Saved state is preferred over arguments. `getInt` yields 0 when a non-null bundle lacks the
    // key.
    agendaDayIndex = savedInstanceState?.getInt(KEY_AGENDA_DAY_INDEX)
      ?: arguments!!.getInt(KEY_AGENDA_DAY_INDEX)
    firstPage = (parentFragment as AgendaProvider).getFirstPage(agendaDayIndex)
    _binding = FragmentAgendaListBinding.bind(view)
    // On a recreated view, the existing adapter is reattached instead of being built again.
    if (!::pagingAdapter.isInitialized) {
      pagingAdapter = AgendaDayRecyclerAdapter().also {
        it.withLoadStateFooter(makeChildOrPlaceholder())
      }
    }
    binding.recyclerView.adapter = pagingAdapter
    binding.recyclerView.addItemDecoration(AgendaDividerDecoration(requireContext()))
    themeViews()
    // One receiver instance is registered for all three actions.
    JsonToken.AudioAttributesImplBaseParcelizer()
      .registerReceiver(updateReceiver, IntentFilter("queryUpdated"))
    JsonToken.AudioAttributesImplBaseParcelizer()
      .registerReceiver(updateReceiver, IntentFilter("rowsUpdated"))
    JsonToken.AudioAttributesImplBaseParcelizer()
      .registerReceiver(updateReceiver, IntentFilter("slotUpdated"))
    subscribe()
  }

  override fun setTitle() {}

  /**
   * A fragment field, so the automatic scroll runs once per fragment instance, not once per view.
   */
  private val listScrolled = AtomicBoolean(false)

  private fun subscribe() {
    binding.progressBar.visibility = View.VISIBLE
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.flow.collectLatest {
        pagingAdapter.submitData(it)
      }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      pagingAdapter.loadStateFlow.collectLatest {
        binding.progressBar.visibility =
          if (it.refresh is LoadState.Loading) View.VISIBLE else View.GONE
        if (it.refresh is LoadState.NotLoading) {
          // `getAndSet` returns the old value, so only the first finished refresh scrolls.
          if (!listScrolled.getAndSet(true)) {
            val session = pagingAdapter.findCurrentOrNextSessionId()
            var index = 0
            // Keeps the last matching position; with no match it stays 0. For example, matches at
            // 3 and 7 give 7.
            pagingAdapter.snapshot().items.forEachIndexed { itemIndex, element ->
              if (element.id == session) index = maxOf(index, itemIndex)
            }
            // Skips the scroll if the fragment has already been detached when loading finishes.
            if (context != null) {
              binding.recyclerView.scrollToPosition(index)
              // Pulls back by 16 dp so the target row is not flush with the top. At density 2.0
              // that is -32 px.
              binding.recyclerView.scrollBy(
                0 /*horizontal*/,
                -(16f * Resources.getSystem().displayMetrics.density).toInt() /* vertical */
              )
            }
          }
        }
        // Any refresh state other than Error, including Loading, restores the list.
        if (it.refresh is LoadState.Error) {
          showNoData()
        } else {
          hideNoData()
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    (parentFragment as? AgendaNavFragment)?.let { parent ->
      val additionalPadding =
        if (parent.isFilterChipVisible()) 80 else 8
      // Bottom padding is 80 dp when the filter chip is visible and 8 dp otherwise. At density 3.0
      // that is 240 px or 24 px.
      binding.recyclerView.setPadding(0, 0, 0, (additionalPadding * Resources.getSystem().displayMetrics.density).toInt())
    }
  }

  private fun themeViews() {
    val directives = getNavThemeDirectives()
    binding.noDataDescription.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
    Themer.write("list", binding.recyclerView, directives, ContrastModeColor.Background3)
    Themer.AudioAttributesCompatParcelizer("navigation_bar", binding.progressBar, directives)
  }

  private fun showNoData() {
    // A missing parent returns early. A parent that is not an `AgendaProvider` throws
    // ClassCastException.
    val parent = parentFragment as AgendaProvider? ?: return
    val emptyStateData = parent.emptyStateData
    val icon = emptyStateData.icon
    if (icon != null) {
      val url = try {
        // Relative icon paths are resolved against the active event's node
        if (!icon.contains("://") && icon[0] != '/') {
          val event = JsonToken.RatingCompat().IconCompatParcelizer
          // A relative icon such as `img/a.png` becomes nodeUrl + "/img/a.png". A null event
          // throws inside the try, gets logged, and returns before the list is hidden.
          event!!.nodeUrl + '/' + icon
        } else {
          icon
        }
      } catch (e: Exception) {
        Timber.i(e)
        return
      }
      ImageLoader.load(url, binding.noDataImage, object : ImageLoader.ImageListener() {
        override fun onLoadingComplete(resource: Drawable?) {
          binding.noDataImage.visibility = View.VISIBLE
          binding.noDataImage.setImageBitmap(resource?.toBitmap())
          // The tint is applied only for non-default contrast appearances, using Foreground2.
          if (contrastModeHelper.appearance != ContrastModeHelper.Appearance.Default) {
            ImageViewCompat.setImageTintList(
              binding.noDataImage,
              ColorStateList.valueOf(
                contrastModeHelper.resolveColor(
                  ContrastModeColor.Foreground2
                )
              )
            )
          }
        }

        override fun onLoadingFailed(e: Exception?) {
          binding.noDataImage.visibility = View.GONE
        }
      })
    } else {
      binding.noDataImage.visibility = View.GONE
    }
    // A null or empty label hides the description.
    emptyStateData.label?.takeIf { it.isNotEmpty() }?.let {
      Themer.write(
        null, binding.noDataDescription,
        NullNode.getInstance(), ContrastModeColor.Foreground1
      )
      binding.noDataDescription.visibility = View.VISIBLE
      binding.noDataDescription.text =
        JsonToken.MediaDescriptionCompat().translate(parent.emptyStateData.label)
    } ?: run {
      binding.noDataDescription.visibility = View.GONE
    }
    // The list is hidden whether or not the image or label loads.
    binding.recyclerView.visibility = View.GONE
  }

  private fun hideNoData() {
    binding.recyclerView.visibility = View.VISIBLE
    binding.noDataImage.visibility = View.GONE
    binding.noDataDescription.visibility = View.GONE
  }

  private val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
      val action = intent.action ?: return
      // `data` only matters for "rowsUpdated": that action is ignored when the extra is absent.
      val data = intent.getSerializableExtra("data") as HashMap<*, *>?

      if (action == "queryUpdated") {
        // `refresh` reloads through the adapter's paging source. The auto-scroll will not repeat,
        // because `listScrolled` is already true.
        pagingAdapter.refresh()
      } else if (action == "rowsUpdated" && data != null) {
        pagingAdapter.refresh()
      } else if (action == "slotUpdated") {
        pagingAdapter.refresh()
      }
    }
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putInt(KEY_AGENDA_DAY_INDEX, agendaDayIndex)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    LocalBroadcastManager.getInstance(writeRaw.RemoteActionCompatParcelizer.read() as Context)
      .unregisterReceiver(updateReceiver)
    // Detaches the adapter that outlives this view, so the old RecyclerView is no longer
    // registered on it.
    binding.recyclerView.adapter = null
    _binding = null
  }

  companion object {
    const val KEY_AGENDA_DAY_INDEX = ""

    @JvmStatic
    fun newInstance(dayIndex: Int) =
      AgendaDayFragment()
        .apply {
          // Disables the toolbar and passes the day index that `onViewCreated` reads when no saved
          // state exists.
          arguments = bundleOf(
            CoreFragment.EXTRA_WITH_TOOLBAR to false,
            KEY_AGENDA_DAY_INDEX to dayIndex
          )
        }
  }
}

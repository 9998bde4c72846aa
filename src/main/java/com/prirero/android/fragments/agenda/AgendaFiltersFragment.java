/*
 * Shows the agenda filter options passed in the arguments as toggles, and hands the edited
 * selection back to the previous navigation destination. onCreateView copies the argument
 * categories into filterCategories, then builds one switch list per List-mode category and one
 * collapsible chip block per Tags-mode category. The option views write each toggle straight into
 * those copied options and refresh the Clear all label. Clear all and Apply both store a fresh
 * copied list in the previous back stack entry's SavedStateHandle under FILTERS_CATEGORY_ARG, and
 * Apply also pops this screen. Analytics events for apply, clear and close are sent only when a
 * list id argument is present.
 */
package com.prirero.android.fragments.agenda;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.node.NullNode;
import com.google.android.flexbox.FlexboxLayout;
import com.prirero.android.fragments.CoreFragment;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.ContrastModeHelper;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import o.AnalyticsTracker;
import o.FilterChip;
import o.HeightAnimator;
import o.LabelValue;
import o.AgendaFilterToken;
import o.JsonToken;
import timber.log.Timber;

public class AgendaFiltersFragment extends CoreFragment {

	public static final String FILTERS_CATEGORY_ARG = "FiltersCategory";
	public static final String FILTERS_LIST_ID_ARG = "FiltersListId";

	private final static String I18N_FILTER_CLEAR_ALL = "agenda_nav.filters.clear_all";
	private final static String I18N_FILTER_TITLE = "agenda_nav.filters.title";
	private final static String I18N_FILTER_APPLY = "agenda_nav.filters.apply_filters";
	private final static String I18N_FILTER_SHOW_ALL = "agenda_nav.filters.show_all";

	/**
	 * Working copies that the option listeners mutate; every list handed back through
	 * updateAgendaFilters is built from these.
	 */
	private ArrayList<FilterCategory> filterCategories = new ArrayList<>();
	/**
	 * Recomputed by showOrHideClearAll on every toggle and only read there.
	 */
	private boolean isAnyFilterSelected;

	/**
	 * Holds whichever holder either add method built last. Since addTagsModeFilters runs last,
	 * when a Tags category exists this is also the last entry of tagsFilterCategoryHolders.
	 */
	private BaseFilterCategoryViewHolder filterCategoryHolder;
	/**
	 * Kept so that onDestroy can detach each tags holder's global layout listener.
	 */
	private final List<BaseFilterCategoryViewHolder<?>> tagsFilterCategoryHolders = new ArrayList<>();
	private LinearLayout layout;
	private TextView clearAll;
	private Button applyFiltersButton;

	private final ContrastModeHelper contrastModeHelper = JsonToken.MediaBrowserCompat$CustomActionResultReceiver();

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hasToolbar = true;
	}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: layout must be set before initFilters adds rows to it, initViews must
        // run before initListeners attaches to its views, and showOrHideClearAll needs
        // filterCategories already filled.
        View view = inflateFragmentView(inflater, container, R.layout.fragment_agenda_filters);
        layout = view.findViewById(R.id.filtersList);
        initViews(view);
        initListeners();
        initFilters();
        showOrHideClearAll();
        return view;
    }

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setTitle(JsonToken.MediaDescriptionCompat().translate(I18N_FILTER_TITLE));
		styleUIForContrastMode();
	}

	private void initViews(View view) {
		clearAll = view.findViewById(R.id.agenda_filters_clear_all);
		clearAll.setText(JsonToken.MediaDescriptionCompat().translate(I18N_FILTER_CLEAR_ALL));

		applyFiltersButton = view.findViewById(R.id.agenda_filters_apply);
		applyFiltersButton.setText(JsonToken.MediaDescriptionCompat().translate(I18N_FILTER_APPLY));
		applyFiltersButton.setBackgroundTintList(ColorStateList.valueOf(Themer.IconCompatParcelizer()));
	}

	private void initListeners() {
		// The cleared state is published at once, so the previous screen sees no filters even if
		// the user leaves without pressing Apply.
		clearAll.setOnClickListener(view -> {
			clearAll();
			updateAgendaFilters();
			hideClearAllButton();

			trackClearFilters();
		});

		// Publishes the current selection first and then pops this fragment, so the previous entry
		// already holds the new list when it resumes.
		applyFiltersButton.setOnClickListener(view -> {
			updateAgendaFilters();
			closeFragment();

			trackApplyFilters();
		});
	}

	/**
	 * Sends the selected options as a pretty-printed JSON array of LabelValue. For example,
	 * options A (selected) and B in one category plus C (selected) in another give a two-entry
	 * array for A and C. The guard checks getSerializable, but the id is read with getString,
	 * defaulting to an empty string.
	 */
	private void trackApplyFilters() {
		if (getArguments() == null || getArguments().getSerializable(FILTERS_LIST_ID_ARG) == null) {
			return;
		}

		ObjectMapper mapper = new ObjectMapper();
		ObjectWriter ow = mapper.writer().withDefaultPrettyPrinter();

		try {
			String json = ow.writeValueAsString(
					filterCategories.stream()
							.flatMap(category -> category.getOptions().stream())
							.filter(option -> option.isSelected())
							.map(option -> new LabelValue(option.getLabel(), option.getValue()))
							.collect(Collectors.toList())
			);
			AnalyticsTracker.Companion.getInstance()
					.track(new AgendaFilterToken(getArguments().getString(FILTERS_LIST_ID_ARG, ""), true, json));

		} catch (JsonProcessingException e) {
			Timber.e(e);
		}
	}

	/**
	 * isChangingConfigurations is checked so that a rotation, which stops and recreates the
	 * fragment, does not log a close event.
	 */
	@Override
	public void onStop() {
		super.onStop();
		if (getActivity() != null && !getActivity().isChangingConfigurations()) {
			trackCloseFilters();
		}
	}

	/**
	 * The close event carries false and no JSON, unlike the apply event, which carries true and
	 * the selection.
	 */
	private void trackCloseFilters() {
		if (getArguments() == null || getArguments().getSerializable(FILTERS_LIST_ID_ARG) == null) {
			return;
		}
		AnalyticsTracker.Companion.getInstance()
				.track(new AgendaFilterToken(getArguments().getString(FILTERS_LIST_ID_ARG, ""), false, null));
	}

	/**
	 * Works in two passes. The first resets the model, and the second resets the views already on
	 * screen, since the option views are not rebuilt.
	 */
	private void clearAll() {
		if (filterCategories == null || filterCategories.isEmpty()) {
			return;
		}

		for (FilterCategory category : filterCategories) {
			if (category.getOptions() != null && !category.getOptions().isEmpty()) {
				for (FilterCategory.FilterOption filterOption : category.getOptions()) {
					filterOption.setSelected(false);
				}
			}
		}

		// Horizontal line rows have no R.id.options child, so optionsView is null for them and
		// they are skipped. For a switch, setChecked(false) only fires its change listener when it
		// was checked, and that listener sets the option false again and refreshes the Clear all
		// label.
		for (int index = 0; index < layout.getChildCount(); index++) {
			View itemView = layout.getChildAt(index);
			ViewGroup optionsView = itemView.findViewById(R.id.options);
			if (optionsView != null) {
				for (int optionsViewIndex = 0; optionsViewIndex < optionsView.getChildCount(); optionsViewIndex++) {
					View optionView = optionsView.getChildAt(optionsViewIndex);
					// updating option UI
					if (optionView instanceof Checkable) {
						((Checkable) optionView).setChecked(false);
					} else {
						optionView.setSelected(false);
					}
				}
			}
		}
	}

	/**
	 * removeAllViews runs before the rows are added. The resulting order is all List-mode rows,
	 * then one line, then each Tags-mode row followed by its own line.
	 */
	private void initFilters() {
		getFiltersData();
		layout.removeAllViews();
		addListModeFilters();
		addHorizontalLine();
		addTagsModeFilters();
	}

	/**
	 * The argument entries are not added themselves; each one is added through copy().
	 */
	private void getFiltersData() {
		if (getArguments() == null || getArguments().getSerializable(FILTERS_CATEGORY_ARG) == null) {
			return;
		}

		ArrayList<FilterCategory> savedFiltersCategory = (ArrayList<FilterCategory>) getArguments().getSerializable(FILTERS_CATEGORY_ARG);

		if (savedFiltersCategory != null) {
			for (FilterCategory category : savedFiltersCategory) {
				filterCategories.add(category.copy());
			}
		}
	}

	/**
	 * Only List-mode categories with a non-empty options list get a row. The header is hidden, so
	 * the category label is not shown for these rows.
	 */
	private void addListModeFilters() {
		LayoutInflater inflater = LayoutInflater.from(getContext());

		List<FilterCategory> categories = filterCategories.stream()
				.filter(category -> category.getMode() == FilterCategory.FilterCategoryMode.List)
				.collect(Collectors.toList());

		for (FilterCategory category : categories) {
			if (category.getOptions() != null && !category.getOptions().isEmpty()) {
				View view = inflater.inflate(R.layout.item_list_filter_category, layout, false);
				filterCategoryHolder = new ListFilterCategoryViewHolder(view);
				filterCategoryHolder.headerLayout.setVisibility(View.GONE);
				filterCategoryHolder.addOptions(category.getOptions());
				if (contrastModeHelper.getAppearance() != ContrastModeHelper.Appearance.Default) {
					filterCategoryHolder.title.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1, Color.WHITE));
				}
				layout.addView(filterCategoryHolder.itemView);
			}
		}
	}

	/**
	 * Tags-mode rows show their header with the category label. Each holder is also recorded in
	 * tagsFilterCategoryHolders for listener cleanup.
	 */
	private void addTagsModeFilters() {
		LayoutInflater inflater = LayoutInflater.from(getContext());

		List<FilterCategory> categories = filterCategories.stream()
				.filter(category ->
						category.getMode() == FilterCategory.FilterCategoryMode.Tags
				)
				.collect(Collectors.toList());

		for (FilterCategory category : categories) {
			if (category.getOptions() != null && !category.getOptions().isEmpty()) {
				View filterCategoryView = inflater.inflate(R.layout.item_filter_category, layout, false);
				filterCategoryHolder = new TagsFilterCategoryViewHolder(filterCategoryView);
				tagsFilterCategoryHolders.add(filterCategoryHolder);
				filterCategoryHolder.headerLayout.setVisibility(View.VISIBLE);
				filterCategoryHolder.title.setText(category.getLabel());
				filterCategoryHolder.addOptions(category.getOptions());
				if (contrastModeHelper.getAppearance() != ContrastModeHelper.Appearance.Default) {
					filterCategoryHolder.title.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1, Color.WHITE));
				}
				layout.addView(filterCategoryHolder.itemView);
				// add horizontal line
				addHorizontalLine();
			}
		}
	}

	private void addHorizontalLine() {
		View filterCategoryView = LayoutInflater.from(getContext()).inflate(R.layout.horizontal_line_layout, layout, false);
		layout.addView(filterCategoryView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		removeListeners();
	}

	/**
	 * Detaches each tags holder's layout listener and drops the references. For a List holder,
	 * removeListeners does nothing.
	 */
	private void removeListeners() {
		for (BaseFilterCategoryViewHolder<?> holder : tagsFilterCategoryHolders) {
			holder.removeListeners();
		}
		tagsFilterCategoryHolders.clear();
		if (filterCategoryHolder != null) {
			filterCategoryHolder.removeListeners();
		}
		filterCategoryHolder = null;
	}

	/**
	 * Does nothing in the Default appearance. getView() is non-null here because this is called
	 * from onViewCreated.
	 */
	private void styleUIForContrastMode() {
		ContrastModeHelper contrastMode = contrastModeHelper;
		boolean contrastModeEnabled = contrastMode.getAppearance() != ContrastModeHelper.Appearance.Default;

		if (!contrastModeEnabled)
			return;

		Themer.write(getView().findViewById(R.id.agendaFiltersSV), NullNode.instance, ContrastModeColor.Background3);
	}

	/**
	 * When there is no previous back stack entry, nothing is published. Otherwise a new ArrayList
	 * of copy() results is stored, so it is a different list object from filterCategories.
	 */
	private void updateAgendaFilters() {
		NavController navController = NavHostFragment.findNavController(this);
		NavBackStackEntry entry = navController.getPreviousBackStackEntry();

		if (entry != null) {
			SavedStateHandle savedStateHandle = entry.getSavedStateHandle();
			ArrayList<FilterCategory> categoriesCopy = new ArrayList<>();
			for (FilterCategory category : filterCategories) {
				categoriesCopy.add(category.copy());
			}
			savedStateHandle.set(FILTERS_CATEGORY_ARG, categoriesCopy);
		}
	}

	private void trackClearFilters() {
		if (getArguments() == null || getArguments().getSerializable(FILTERS_LIST_ID_ARG) == null) {
			return;
		}
		AnalyticsTracker.Companion.getInstance()
			.track(new AgendaFilterToken(getArguments().getString(FILTERS_LIST_ID_ARG, "")));
	}

	/**
	 * Scans every option of every category. With no categories or no selected options, anyMatch is
	 * false and the label is hidden.
	 */
	private void showOrHideClearAll() {
		isAnyFilterSelected = filterCategories.stream()
				.flatMap(category -> category.getOptions().stream())
				.anyMatch(FilterCategory.FilterOption::isSelected);

        if (isAnyFilterSelected) {
            showClearAllButton();
        } else {
            hideClearAllButton();
        }
    }

	private void showClearAllButton() {
		clearAll.setVisibility(View.VISIBLE);
	}

	/**
	 * INVISIBLE rather than GONE keeps the label's space in the layout, so surrounding views do
	 * not move when it toggles.
	 */
	private void hideClearAllButton() {
		clearAll.setVisibility(View.INVISIBLE);
	}

	private void closeFragment() {
		NavHostFragment.findNavController(this).popBackStack();
	}

	/**
	 * Both item layouts are looked up through the shared ids title, options and headerLayout; the
	 * concrete class fixes the options container type.
	 */
	abstract static class BaseFilterCategoryViewHolder<VG extends ViewGroup> {

		View itemView;
		TextView title;
		VG optionsLayout;
		RelativeLayout headerLayout;

		BaseFilterCategoryViewHolder(View itemView) {
			this.itemView = itemView;
			title = itemView.findViewById(R.id.title);
			optionsLayout = itemView.findViewById(R.id.options);
			headerLayout = itemView.findViewById(R.id.headerLayout);
		}

		public abstract void addOptions(List<FilterCategory.FilterOption> options);

		public abstract void removeListeners();
	}

	/**
	 * This is an inner class, not static, because it uses the fragment's getContext, layout,
	 * contrastModeHelper and showOrHideClearAll.
	 */
	class ListFilterCategoryViewHolder extends AgendaFiltersFragment.BaseFilterCategoryViewHolder<LinearLayout> {

		private ColorStateList switchThumbColors;
		private ColorStateList switchTrackColors;

		ListFilterCategoryViewHolder(View itemView) {
			super(itemView);

			// The first state set matches unchecked (the negated attribute) and the second matches
			// checked. The colour arrays below follow the same order.
			int[][] states = new int[][]{
					new int[]{-android.R.attr.state_checked},
					new int[]{android.R.attr.state_checked}
			};

			int[] switchThumbColors = new int[]{
					Color.WHITE,
					Themer.IconCompatParcelizer()
			};

			this.switchThumbColors = new ColorStateList(states, switchThumbColors);

			int[][] statesSwitchTrack = new int[][]{
					new int[]{-android.R.attr.state_checked},
					new int[]{android.R.attr.state_checked}
			};

			// Unchecked is an opaque grey. Checked is the Themer colour with alpha 138 of 255,
			// roughly 54 percent opacity.
			int[] switchTrackColors = new int[]{
					0xFF9B9B9B,
					ColorUtils.setAlphaComponent(Themer.IconCompatParcelizer(), 138)
			};

			this.switchTrackColors = new ColorStateList(statesSwitchTrack, switchTrackColors);
		}

		@Override
		public void addOptions(List<FilterCategory.FilterOption> options) {
			LayoutInflater inflater = LayoutInflater.from(getContext());
			for (FilterCategory.FilterOption option : options) {

				// The view is inflated against the fragment's layout only to get layout params,
				// without attaching it there, and is then added to optionsLayout.
				SwitchCompat switchView = (SwitchCompat) inflater.inflate(R.layout.item_list_filter_option, layout, false);
				switchView.setThumbTintList(switchThumbColors);
				switchView.setTrackTintList(switchTrackColors);
				switchView.setText(option.getLabel());
				if (contrastModeHelper.getAppearance() != ContrastModeHelper.Appearance.Default) {
					switchView.setTextColor(contrastModeHelper.resolveColor(ContrastModeColor.Foreground1, Color.WHITE));
				}
				switchView.setContentDescription(option.getLabel());

				switchView.setChecked(option.isSelected());
				// Toggling writes straight into the copied option and refreshes the Clear all
				// label; nothing is published until Clear all or Apply.
				switchView.setOnCheckedChangeListener((compoundButton, isChecked) -> {
					compoundButton.setChecked(isChecked);
					option.setSelected(isChecked);
					showOrHideClearAll();
				});
				optionsLayout.addView(switchView);
			}
		}

		@Override
		public void removeListeners() {
			// no op
		}
	}

	/**
	 * Chip rows taller than 75dp are pinned to that height after layout, and a show-all label
	 * appears that animates them back to their full measured height.
	 */
	class TagsFilterCategoryViewHolder extends AgendaFiltersFragment.BaseFilterCategoryViewHolder<FlexboxLayout> {

		private TextView showMoreLabel;
		private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener;
		private int heightThresholdInPixel;
		private boolean shouldExpand;
		private int heightExpandedInPixel;

		private final int VIEW_HEIGHT_THRESHOLD_DP = 75;

		TagsFilterCategoryViewHolder(View itemView) {
			super(itemView);
			// This uses the system display density. At density 2.0 the threshold is 150px; at
			// 2.625 it is 196px, because 196.875 is truncated.
			heightThresholdInPixel = (int) (VIEW_HEIGHT_THRESHOLD_DP * Resources.getSystem().getDisplayMetrics().density);
			initViews(itemView);
			initListeners();
		}

		private void initViews(View itemView) {
			showMoreLabel = itemView.findViewById(R.id.showMoreTextView);
			showMoreLabel.setText(JsonToken.MediaDescriptionCompat().translate(I18N_FILTER_SHOW_ALL));
			showMoreLabel.setTextColor(Themer.IconCompatParcelizer());
		}

		private void initListeners() {
			// The listener runs after every layout pass of the options container until
			// removeListeners detaches it.
			onGlobalLayoutListener = this::collapseTagViewEventually;
			optionsLayout.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);

			// Setting shouldExpand stops later layout passes from collapsing the row again, and
			// heightExpandedInPixel is the height recorded before the collapse.
			showMoreLabel.setOnClickListener(v -> {
				shouldExpand = true;
				// expand view
				HeightAnimator.INSTANCE.animateHeight(optionsLayout, heightExpandedInPixel);
				hideExpandLabel();
			});
		}

		private void showExpandLabel() {
			showMoreLabel.setVisibility(View.VISIBLE);
		}

		private void hideExpandLabel() {
			showMoreLabel.setVisibility(View.GONE);
		}

		@Override
		public void removeListeners() {
			if (onGlobalLayoutListener != null) {
				optionsLayout.getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
				onGlobalLayoutListener = null;
			}
		}

		/**
		 * Example with a 150px threshold: if the first pass measures 300px, 300 is recorded, the
		 * label is shown and the height is pinned to 150. On the next pass 150 is not greater than
		 * 150, so the recorded height is kept.
		 */
		private void collapseTagViewEventually() {
			// based on laying out the UI, the app may want to show "show more" button
			if (optionsLayout.getHeight() > heightThresholdInPixel && !shouldExpand) {
				heightExpandedInPixel = optionsLayout.getHeight();
				showExpandLabel();
				updateTagViewContainerHeight(heightThresholdInPixel);
			}
		}

		private void updateTagViewContainerHeight(int height) {
			// These params replace the existing ones entirely, so the margins must be set again
			// here: 16dp at the sides, 4dp on top and 0 at the bottom. The container keeps these
			// values after collapsing.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
			lp.setMargins(
				(int) (16 * Resources.getSystem().getDisplayMetrics().density),
				(int) (4 * Resources.getSystem().getDisplayMetrics().density),
				(int) (16 * Resources.getSystem().getDisplayMetrics().density),
				(int) (0 * Resources.getSystem().getDisplayMetrics().density)
            );
			optionsLayout.setLayoutParams(lp);
        }

		@Override
		public void addOptions(List<FilterCategory.FilterOption> options) {
			Context context = getContext();

			// A 6dp right and bottom margin on each chip spaces chips within a row and between
			// wrapped rows; at density 3 this is 18px.
			int flexboxLayoutMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getContext().getResources().getDisplayMetrics());
			int primaryTextTagColor = ContextCompat.getColor(getContext(), R.color.colorMidGrey);
			int defaultTextTagColor = primaryTextTagColor;

			// Unselected chip text uses defaultTextTagColor. Selected text uses the option's font
			// colour and the chip background uses its background colour, each passed to
			// parseColorOr together with an alternative value.
			if (contrastModeHelper.getAppearance() != ContrastModeHelper.Appearance.Default) {
				defaultTextTagColor = contrastModeHelper.resolveColor(ContrastModeColor.Foreground1, primaryTextTagColor);
			}

			for (FilterCategory.FilterOption option : options) {

				FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);

				lp.setMargins(0, 0, flexboxLayoutMargin, flexboxLayoutMargin);

				ThemeHelper themeHelper = ThemeHelper.Companion.sharedInstance();
				FilterChip textView = new FilterChip(context);
				textView.setLayoutParams(lp);
				textView.setText(option.getLabel());
				textView.setDefaultTextColor(defaultTextTagColor);
				textView.setSelectedTextColor(themeHelper.parseColorOr(option.getFontColor(), primaryTextTagColor));
				textView.setColor(themeHelper.parseColorOr(option.getBackgroundColor(), Themer.IconCompatParcelizer()));
				textView.setCheckedState(option.isSelected(), null);
				// A click flips the model first and then redraws the chip from it, so the view
				// always follows the option's stored state.
				textView.setOnClickListener(v -> {
					option.setSelected(!option.isSelected());
					textView.setCheckedState(option.isSelected(), null);
					showOrHideClearAll();
				});

				optionsLayout.addView(textView);
			}

		}

	}

}

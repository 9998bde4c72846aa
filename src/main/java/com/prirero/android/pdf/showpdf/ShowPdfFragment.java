/*
 * Hosts a PSPDFKit PdfFragment and adds extra views to its root view: a top toolbar that becomes
 * the activity's support action bar, a bottom thumbnail bar, a thumbnail grid, a search view and a
 * container for contextual annotation and text-selection toolbars.
 * newBundleWithPdfFileUriAndNavDoc builds the arguments, and onCreate reads them back to create
 * the AnnotationPdfPresenter and the document source. Lifecycle, back-button and action-bar button
 * events are forwarded to that presenter. The presenter receives this fragment as its view and
 * drives the UI through the ViewerControls methods. Those methods use views created in
 * onViewCreated or addToolbar(), so they must not run earlier.
 */
package com.prirero.android.pdf.showpdf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.CallSuper;
import androidx.appcompat.app.ActionBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.OneShotPreDrawListener;
import androidx.navigation.fragment.NavHostFragment;

import com.bosch.boschevent.R;
import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.configuration.page.PageFitMode;
import com.pspdfkit.configuration.page.PageLayoutMode;
import com.pspdfkit.configuration.page.PageScrollDirection;
import com.pspdfkit.document.providers.ContentResolverDataProvider;
import com.pspdfkit.document.search.SearchResult;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.kp;
import com.pspdfkit.ui.PdfFragment;
import com.pspdfkit.ui.PdfThumbnailBar;
import com.pspdfkit.ui.PdfThumbnailGrid;
import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;
import com.pspdfkit.ui.inspector.annotation.AnnotationCreationInspectorController;
import com.pspdfkit.ui.inspector.annotation.DefaultAnnotationCreationInspectorController;
import com.pspdfkit.ui.inspector.annotation.DefaultAnnotationEditingInspectorController;
import com.pspdfkit.ui.search.PdfSearchViewModular;
import com.pspdfkit.ui.search.SearchResultHighlighter;
import com.pspdfkit.ui.toolbar.AnnotationCreationToolbar;
import com.pspdfkit.ui.toolbar.TextSelectionToolbar;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;
import com.pspdfkit.utils.PdfUtils;
import com.prirero.android.PrireRoActivity;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.models.navdoc.DocumentNavDoc;
import com.prirero.android.models.navdoc.NavDoc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.CustomVersionedParcelable;
import o.JsonFactory$Feature;
import o.JsonToken;
import o.JsonTypeName;
import o.Size;
import o._illegal;
import o.canWriteBinaryNatively;
import o.TextSelectionModeListener;
import o.MenuActions;
import o.getOutputDecorator;
import o.mark;
import o.markSupported;
import o.quoteAsString;
import o.PdfPresenter;
import o.AnnotationPdfPresenter;
import o.requiresCustomCodec;
import o.TextSelectionController;
import o.setRootAlpha;

/**
 * A fragment that contains the pspdfkit viewer view
 * The current fragment's job is to inject the additional (and optional) views and to propagate
 * the UI events to the view's controller.
 */
public class ShowPdfFragment extends PdfFragment
        implements _illegal.ViewerControls,
        MenuActions.Callbacks {

    /**
     * Argument keys. newBundleWithPdfFileUriAndNavDoc writes all five, and onCreate reads back the
     * URI, the nav document and the configuration.
     */
    final static String PDF_FILE_URI_ARG = "pdf_file_uri_arg";
    final static String NAV_DOCUMENT_ARG = "nav_document_arg";
    final static String PSPDFKIT_P_ARG = "PSPDFKit.P";
    final static String PSPDFKIT_CONTENT_SIGNATURES_ARG = "PSPDFKit.ContentSignatures";
    final static String PSPDFKIT_CONFIGURATION_ARG = "PSPDFKit.Configuration";
    /**
     * Static, so every instance shares the configuration most recently built by
     * newBundleWithPdfFileUriAndNavDoc or read from the arguments in onCreate. The setXxxDocument
     * methods below pass this shared value.
     */
    private static PdfConfiguration pspdfConfiguration;
    /**
     * Kept so onCreateOptionsMenu can reapply the last title after the menu is rebuilt, even if it
     * was set while no activity was attached.
     */
    private String toolbarTitle;
    /**
     * Read from the arguments in onCreate; used both as the document source and as the stream
     * attached by showShareView.
     */
    private Uri pdfFileUri;
    /**
     * Presenter created in onCreate. It receives lifecycle callbacks, back presses and button
     * clicks, and calls back into the ViewerControls methods of this fragment.
     */
    private PdfPresenter userActionsListener;
    /**
     * Set by addToolbar(View). addSearchView reads its measured height, so it has to exist before
     * the search view is added.
     */
    private Toolbar toolbar;

    /**
     * Created in onViewCreated and never reset. The show, hide and isVisible methods dereference
     * them without null checks.
     */
    private PdfThumbnailBar pspdfThumbnailBar;
    private PdfThumbnailGrid pspdfThumbnailGrid;
    private PdfSearchViewModular pspdfSearchViewModular;
    private ToolbarCoordinatorLayout toolbarCoordinatorLayout;
    private AnnotationCreationToolbar annotationCreationToolbar;
    private AnnotationCreationInspectorController annotationCreationInspectorController;
    private TextSelectionToolbar textSelectionToolbar;
    /**
     * Editing toolbar and inspector controller, created in addToolbarCoordinator and attached only
     * while an editing controller is bound.
     */
    private canWriteBinaryNatively annotationEditingToolbar;
    private JsonTypeName annotationEditingInspectorController;
    /**
     * Defaults to false, so the highlight item of the creation toolbar stays hidden unless
     * enableTextHighlight runs before bindAnnotationCreationController.
     */
    private boolean isTextHighlightEnabled;

    /**
     * Holds the action-bar buttons. It is set only by addToolbar(), and the enable/disable button
     * methods dereference it, so addToolbar() must run first.
     */
    private quoteAsString pdfToolbar;
    /**
     * Remembered so removeToolbar can detach the custom action-bar view from its parent.
     */
    private View actionBarButtonView;

    /**
     * Created in addSearchView and added as a drawable provider, so highlight marks are drawn over
     * the pages.
     */
    private SearchResultHighlighter highlighter;


    /**
     * Builds the configuration with horizontal scrolling, single-page layout and fit-to-screen
     * pages, and stores it in the shared static field. It then bundles it with the nav document,
     * the file URI and the fullscreen flag. onCreate casts the nav document to DocumentNavDoc, so
     * callers must pass that subtype or creation fails with a ClassCastException.
     */
    public static Bundle newBundleWithPdfFileUriAndNavDoc(@NonNull Uri pdfFileUri, @NonNull NavDoc navDoc) {

        PdfConfiguration.IconCompatParcelizer builder = new PdfConfiguration.IconCompatParcelizer();
        PageScrollDirection mHorizontal = PageScrollDirection.HORIZONTAL;
        ik.a(mHorizontal, "orientation");
        builder.MediaBrowserCompat$CustomActionResultReceiver = mHorizontal;
        builder.read = false;
        builder.MediaBrowserCompat$SearchResultReceiver = true;
        PageLayoutMode mSingle = PageLayoutMode.SINGLE;
        ik.a(mSingle, "mode");
        builder.AudioAttributesImplApi21Parcelizer = mSingle;
        PageFitMode mFitToScreen = PageFitMode.FIT_TO_SCREEN;
        ik.a(mFitToScreen, "mode");
        builder.AudioAttributesImplBaseParcelizer = mFitToScreen;
        builder.write = false;
        // HIGHLIGHT and NOTE are the annotation types placed in this builder list.
        final List<AnnotationType> annotationToHighlight = Arrays.asList(AnnotationType.HIGHLIGHT, AnnotationType.NOTE);
        if (annotationToHighlight == null) {
            builder.MediaDescriptionCompat = new ArrayList<>();
        } else {
            builder.MediaDescriptionCompat = annotationToHighlight;
        }

        // Overwrites the static field, so every live instance now sees this configuration until
        // the next build or onCreate.
        pspdfConfiguration = builder.AudioAttributesCompatParcelizer();

        Bundle result = new Bundle();
        // Both PSPDFKit list entries are written as explicit null values under their keys.
        result.putStringArrayList(PSPDFKIT_P_ARG, null);
        result.putStringArrayList(PSPDFKIT_CONTENT_SIGNATURES_ARG, null);
        result.putParcelable(PSPDFKIT_CONFIGURATION_ARG, pspdfConfiguration);
        result.putSerializable(NAV_DOCUMENT_ARG, navDoc);
        result.putParcelable(PDF_FILE_URI_ARG, pdfFileUri);
        // Stored under a literal key rather than one of the constants above. The value comes from
        // navDoc.isFullscreen().
        result.putBoolean("fullscreen", navDoc.isFullscreen());

        return result;
    }

    /**
     * Calls super first, then builds the presenter from the nav document in the arguments.
     * getArguments() is dereferenced directly, so the fragment must be created with the bundle
     * from newBundleWithPdfFileUriAndNavDoc. The URI is wrapped in a ContentResolverDataProvider,
     * then in setRootAlpha, and installed as the custom PDF source before the view is created.
     */
    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userActionsListener = new AnnotationPdfPresenter(this,
                (DocumentNavDoc) getArguments().getSerializable(NAV_DOCUMENT_ARG));
        pdfFileUri = getArguments().getParcelable(PDF_FILE_URI_ARG);
        pspdfConfiguration = getArguments().getParcelable(PSPDFKIT_CONFIGURATION_ARG);

        ContentResolverDataProvider contentResolver = new ContentResolverDataProvider(pdfFileUri);
        setCustomPdfSource(new setRootAlpha(contentResolver));
    }

    /**
     * Registers the back callback against the view lifecycle owner, so it is removed when the view
     * is destroyed and added again on the next view. It is created enabled, so every back press
     * first reaches the presenter.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        final ShowPdfFragment fragment = this;

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public final void handleOnBackPressed() {
                        // inform the view controller that the back button has been pressed
                        boolean eventConsumed = fragment.userActionsListener.onBackPressed();
                        if (!eventConsumed) {
                            // the view controller didn't react to the back button press
                            // react with the default behaviour
                            NavHostFragment.findNavController(fragment).popBackStack();
                        }
                    }
                });
    }

    /**
     * The helpers run in a fixed order. Children added later draw above earlier ones, so the
     * search view ends up on top. addSearchView reads the toolbar field, so addToolbar must run
     * before it. The root view is cast to ViewGroup in each helper.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // note: the PdfFragment already adds the PdfView to the view
        super.onViewCreated(view, savedInstanceState);

        // the view controller indicates that it needs NavigationView.getThumbnailBarView()
        addBottomThumbnailBar(view);
        // the view controller indicates that it needs getThumBnailGridView()
        addThumbnailGrid(view);
        // contextual toolbars for annotation creation/editing and text selection
        addToolbarCoordinator(view);
        // the view controller indicates that it needs NavigationView.getToolbarView()
        addToolbar(view);
        // the view controller indicates that it needs NavigationView.getSearchView
        addSearchView(view);

        // The background colour is set only after all children have been added.
        view.setBackgroundColor(getResources().getColor(android.R.color.background_light));
        // Without this, onCreateOptionsMenu is never called, and the stored title would not be
        // reapplied there.
        setHasOptionsMenu(true);
    }

    /**
     * Creates and adds a toolbar
     *
     * @param view
     */
    private void addToolbar(@NonNull View view) {
        // Inflated with a null parent, so root layout attributes from the XML are ignored. The
        // FrameLayout parameters below decide its size and position instead.
        toolbar = (Toolbar) getLayoutInflater().inflate(2131624426, null);
        toolbar.setId(R.id.fragment_toolbar_id);
        // Reads the theme's navigation_bar.background_color as text. If parseColorOrNull cannot
        // parse it, it returns null and the toolbar keeps its inflated background.
        String backgroundColor = ThemeHelper.shared()
                .getCurrentTheme()
                .getDefault()
                .path("navigation_bar")
                .path("background_color")
                .asText();
        final Number integerColor = ThemeHelper.shared().parseColorOrNull(backgroundColor);
        if (integerColor != null) {
            toolbar.setBackgroundColor(integerColor.intValue());
        }

        // Full width at the top of the root. The toolbar then becomes the activity's support
        // action bar, which the ViewerControls action-bar methods read. This requires the host
        // activity to be a PrireRoActivity.
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.gravity = Gravity.TOP;
        ((ViewGroup) view).addView(toolbar, layout);

        ((PrireRoActivity) requireActivity()).setSupportActionBar(toolbar);
    }

    /**
     * Creates and adds a thumbnailBar
     *
     * @param view
     */
    private void addBottomThumbnailBar(@NonNull View view) {
        // Full-width bar pinned to the bottom. Choosing a thumbnail moves the viewer through
        // setPageIndex.
        pspdfThumbnailBar = new PdfThumbnailBar(requireContext());
        pspdfThumbnailBar.setId(R.id.pspdf_thumbnailbar_id);

        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.gravity = Gravity.BOTTOM;
        pspdfThumbnailBar.setOnPageChangedListener((thumbnailBar, page) -> setPageIndex(page));

        pspdfThumbnailBar.setBackgroundColor(0x60000000);

        ((ViewGroup) view).addView(pspdfThumbnailBar, layout);

        // The bar's mode field must already be set. Its RemoteActionCompatParcelizer() result is
        // registered for document events. If the mode is null, an AssertionError aborts view
        // creation.
        PdfThumbnailBar.Mode mode = pspdfThumbnailBar.AudioAttributesCompatParcelizer;
        if (mode != null) {
            registerDocumentListener(mode.RemoteActionCompatParcelizer());
        } else {
            throw new AssertionError("Thumbnail bar mode not set");
        }
    }


    /**
     * Creates and adds a searchView
     *
     * @param view
     */
    private void addSearchView(View view) {

        // Highlighter listens to our search view for selecting and clearing the current search results.
        highlighter = new SearchResultHighlighter(requireContext());
        // Without this registration, the highlighter's selected and result marks would not be
        // drawn on the pages.
        addDrawableProvider(highlighter);

        // Fills the root and starts GONE, so it takes no space until showSearchView.
        pspdfSearchViewModular = new PdfSearchViewModular(requireContext());
        //internal use, don't re-create
        pspdfSearchViewModular.setId(R.id.pspdf_searchview_modular_id);
        pspdfSearchViewModular.setVisibility(View.GONE);

        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        pspdfSearchViewModular.setLayoutParams(layout);

        // Waits for the first pre-draw, when the toolbar has been measured, then pads the top by
        // its height so results start below it. Because the listener fires once, a later change in
        // toolbar height is not reflected.
        OneShotPreDrawListener.add(toolbar,
                () -> pspdfSearchViewModular.setPadding(0, toolbar.getMeasuredHeight(), 0, 0));

        ((ViewGroup) view).addView(pspdfSearchViewModular);

        // Registered so the search view is told about the loaded document.
        registerDocumentListener(pspdfSearchViewModular);
        final ShowPdfFragment fragment = this;

        // Connects search events to the highlighter. A cleared search removes all marks, a
        // selected result is marked and scrolled to, and new result batches replace the marked
        // set.
        pspdfSearchViewModular.setSearchViewListener(new PdfSearchViewModular.Listener() {
            @Override
            public final void onSearchCleared() {
                fragment.highlighter.clearResults();
            }


            @Override
            public final void onSearchResultSelected(SearchResult searchResult) {
                // Only highlight selected result, as no other results are known on current page.
                fragment.highlighter.setSelected(searchResult);
                // A null selection is still passed to the highlighter, but scrolling is skipped
                // because there is no area to show.
                if (searchResult != null) {
                    // Scrolls to the union of the result's rectangles on the page named by its
                    // AudioAttributesCompatParcelizer field. The animation takes 250 ms, and the
                    // last argument is passed as false.
                    fragment.scrollTo(PdfUtils.createPdfRectUnion(searchResult.write.write),
                            searchResult
                                    .AudioAttributesCompatParcelizer,
                            250L, false);
                }
            }


            @Override
            public final void onMoreSearchResults(@NonNull final List<SearchResult> searchResults) {
                // Highlight search results, not using selected results
                fragment.highlighter.setResults(searchResults);
            }

        });
    }


    /**
     * Creates and add a thumbnail grid view
     *
     * @param view
     */
    private void addThumbnailGrid(@NonNull View view) {
        // Fills the root but starts INVISIBLE, unlike the GONE search view, so it keeps its layout
        // until show() is called.
        pspdfThumbnailGrid = new PdfThumbnailGrid(requireContext());
        //internal use, don't re-create
        pspdfThumbnailGrid.setId(R.id.pspdf_thumbnail_grid_id);
        // Lets grid items draw into the padding area. Layout direction is forced to left-to-right
        // whatever the locale.
        pspdfThumbnailGrid.setClipToPadding(false);
        pspdfThumbnailGrid.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);

        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        pspdfThumbnailGrid.setVisibility(View.INVISIBLE);
        ((ViewGroup) view).addView(pspdfThumbnailGrid, layout);

        this.registerDocumentListener(pspdfThumbnailGrid);

        // Tapping a page jumps to it and then hides the grid, so the viewer is visible again.
        pspdfThumbnailGrid.setOnPageClickListener((grid, page) -> {
            setPageIndex(page);
            grid.hide();
        });
    }

    /**
     * Creates and add a bottom toolbar for annotation creation/editing
     *
     * @param view
     */
    private void addToolbarCoordinator(@NonNull View view) {
        // A full-size FrameLayout wraps the ToolbarCoordinatorLayout. The three contextual
        // toolbars are only created here and are shown later, when a bind method hands one to the
        // coordinator.
        final FrameLayout contextualToolbarContainer = new FrameLayout(requireContext());
        //internal use, don't re-create
        contextualToolbarContainer.setId(R.id.pspdf_toolbar_coordinator_container_id);
        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        final ToolbarCoordinatorLayout toolbarCoordinatorLayout = new ToolbarCoordinatorLayout(requireContext());
        this.toolbarCoordinatorLayout = toolbarCoordinatorLayout;
        contextualToolbarContainer.addView(toolbarCoordinatorLayout);
        ((ViewGroup) view).addView(contextualToolbarContainer, layout);

        annotationCreationToolbar = new AnnotationCreationToolbar(requireContext());
        textSelectionToolbar = new TextSelectionToolbar(requireContext());
        annotationEditingToolbar = new canWriteBinaryNatively(requireContext());

        // One inspector container is shared by the editing and creation inspector controllers. Its
        // 16f elevation makes it draw above siblings with lower elevation.
        PropertyInspectorCoordinatorLayout mEditorContainer = new PropertyInspectorCoordinatorLayout(requireContext());
        mEditorContainer.setElevation(16f);
        ((ViewGroup) view).addView(mEditorContainer);
        annotationEditingInspectorController = new DefaultAnnotationEditingInspectorController(requireContext(), mEditorContainer);
        annotationCreationInspectorController = new DefaultAnnotationCreationInspectorController(requireContext(), mEditorContainer);
    }


    /**
     * Each lifecycle callback calls super first. onStart forwards to the presenter's onCreate and
     * onStop to its onDestroy, so that pair follows start and stop and can repeat within one
     * fragment instance.
     */
    @Override
    public void onStart() {
        super.onStart();
        userActionsListener.onCreate();

    }

    @Override
    public void onResume() {
        super.onResume();
        userActionsListener.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        userActionsListener.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        userActionsListener.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Drops any items added by super or the host, then restores the remembered title.
        menu.clear();
        setToolbarTitle(toolbarTitle);
    }


    // region View Methods

    @Override
    public boolean isToolbarVisible() {
        // Returns false while detached. When attached, the support action bar is dereferenced
        // without a null check.
        if (getActivity() != null) {
            return ((PrireRoActivity) getActivity()).getSupportActionBar().isShowing();
        }
        return false;

    }

    @Override
    public void showToolbar() {
        if (getActivity() != null) {
            ((PrireRoActivity) getActivity()).getSupportActionBar().show();
        }
    }

    @Override
    public void hideToolbar() {
        if (getActivity() != null) {
            ((PrireRoActivity) getActivity()).getSupportActionBar().hide();
        }
    }

    /**
     * Visibility is checked against VISIBLE, so both GONE and INVISIBLE count as hidden.
     */
    @Override
    public boolean isThumbnailBarVisible() {
        return pspdfThumbnailBar
                .getVisibility() == View.VISIBLE;
    }

    @Override
    public void showThumbnailBar() {
        pspdfThumbnailBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideThumbnailBar() {
        pspdfThumbnailBar.setVisibility(View.GONE);
    }

    /**
     * Puts five image buttons into the action bar as a custom view. Grid, edit and share clicks go
     * directly to the callbacks held in the button holder's AudioAttributesCompatParcelizer field.
     * Search and QA clicks go through mark and markSupported. If there is no activity or action
     * bar, nothing happens and pdfToolbar stays unset.
     */
    @Override
    public void addToolbar() {
        if (getActivity() != null) {
            final ActionBar actionBar = ((PrireRoActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowCustomEnabled(true);
                // change toolbar custom HomeAsUp
                actionBar.setDisplayHomeAsUpEnabled(true);
                // create, inflate view and set listeners for action bar buttons
                final quoteAsString toolbarButtons = new quoteAsString(this);
                pdfToolbar = toolbarButtons;
                // Inflated with a null parent. The MATCH_PARENT ActionBar parameters passed to
                // setCustomView size it instead.
                View buttonView = getActivity().getLayoutInflater().inflate(2131624227, null);
                toolbarButtons.read = (ImageView) buttonView.findViewById(R.id.searchButton);
                toolbarButtons.IconCompatParcelizer = (ImageView) buttonView.findViewById(R.id.gridButton);
                toolbarButtons.write = (ImageView) buttonView.findViewById(R.id.annotateButton);
                toolbarButtons.RemoteActionCompatParcelizer = (ImageView) buttonView.findViewById(R.id.qaButton);
                toolbarButtons.MediaBrowserCompat$ItemReceiver = (ImageView) buttonView.findViewById(R.id.shareButton);
                toolbarButtons.read.setOnClickListener(new mark(toolbarButtons));
                toolbarButtons.IconCompatParcelizer.setOnClickListener(v -> toolbarButtons.AudioAttributesCompatParcelizer.onGridClicked());
                toolbarButtons.write.setOnClickListener(v -> toolbarButtons.AudioAttributesCompatParcelizer.onEditClicked());
                toolbarButtons.RemoteActionCompatParcelizer.setOnClickListener(new markSupported(toolbarButtons));
                toolbarButtons.MediaBrowserCompat$ItemReceiver.setOnClickListener(v -> toolbarButtons.AudioAttributesCompatParcelizer.onShareClicked());
                actionBarButtonView = buttonView;
                ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
                actionBar.setCustomView(actionBarButtonView, layoutParams);
            }
        }
    }

    @Override
    public void removeToolbar() {
        // The check covers a view that was never created or is already detached. pdfToolbar is
        // kept, so later enable/disable calls still reach the detached buttons.
        if (actionBarButtonView != null && actionBarButtonView.getParent() != null) {
            ((ViewGroup) actionBarButtonView.getParent()).removeView(actionBarButtonView);
        }
    }


    @Override
    public void setToolbarTitle(String title) {
        // The title is stored before the activity check, so a title set while detached is applied
        // in the next onCreateOptionsMenu.
        toolbarTitle = title;
        if (getActivity() != null) {
            ((PrireRoActivity) getActivity()).getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void enableGrid() {
        // The enable/disable pairs only change button visibility. GONE also removes the button
        // from layout.
        pdfToolbar.IconCompatParcelizer.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableGrid() {
        pdfToolbar.IconCompatParcelizer.setVisibility(View.GONE);
    }

    @Override
    public void enableSearch() {
        pdfToolbar.read.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableSearch() {
        pdfToolbar.read.setVisibility(View.GONE);
    }

    @Override
    public void enableSharing() {
        pdfToolbar.MediaBrowserCompat$ItemReceiver.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableSharing() {
        pdfToolbar.MediaBrowserCompat$ItemReceiver.setVisibility(View.GONE);
    }

    @Override
    public void enableEdit() {
        pdfToolbar.write.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableEdit() {
        pdfToolbar.write.setVisibility(View.GONE);
    }

    @Override
    public void enableTextHighlight() {
        // The flag takes effect only in enableOrDisableTextHighlight, which runs during the next
        // bindAnnotationCreationController.
        isTextHighlightEnabled = true;
    }

    @Override
    public void disableTextHighlight() {
        isTextHighlightEnabled = false;
    }

    public void enableQnA() {
        pdfToolbar.RemoteActionCompatParcelizer.setVisibility(View.VISIBLE);
    }

    @Override
    public void disableQnA() {
        pdfToolbar.RemoteActionCompatParcelizer.setVisibility(View.GONE);
    }

    @Override
    public boolean isGridViewVisible() {
        // Grid and search visibility come from the PSPDFKit views' isDisplayed, not from View
        // visibility, since both views are laid out hidden.
        return pspdfThumbnailGrid
                .isDisplayed();
    }

    @Override
    public void showGridView() {
        pspdfThumbnailGrid.show();
    }

    @Override
    public void hideGridView() {
        pspdfThumbnailGrid.hide();
    }

    @Override
    public boolean isSearchViewVisible() {
        return pspdfSearchViewModular.isDisplayed();
    }

    @Override
    public void showSearchView() {
        pspdfSearchViewModular.show();
    }

    @Override
    public void hideSearchView() {
        pspdfSearchViewModular.hide();
    }

    @Override
    public boolean isCreationViewVisible() {
        // Counts as visible whenever the coordinator's AudioAttributesCompatParcelizer field is
        // non-null.
        return toolbarCoordinatorLayout.AudioAttributesCompatParcelizer != null;
    }

    @Override
    public void showCreationView() {
        // Creation mode is entered through the PdfFragment. hideCreationView exits whatever mode
        // is currently active, not only creation.
        this.enterAnnotationCreationMode();
    }

    @Override
    public void hideCreationView() {
        this.exitCurrentlyActiveMode();
    }


    @Override
    public void showShareView(@NonNull String pdfTitle) {
        // Sends the file URI as the stream, typed application/pdf, with the title as subject and
        // text. The read-URI grant lets the chosen app open the content URI.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, pdfTitle);
        shareIntent.putExtra(Intent.EXTRA_TEXT, pdfTitle);
        shareIntent.putExtra(Intent.EXTRA_STREAM, pdfFileUri);
        shareIntent.setType("application/pdf");
        shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (getActivity() != null) {
            // Started from the activity, so the result with request code 27083 reaches the
            // activity's onActivityResult, not this fragment. The chooser title is a translated
            // string key.
            getActivity().startActivityForResult(
                    Intent.createChooser(shareIntent, JsonToken.MediaDescriptionCompat().translate("general.share_using")),
                    27083
            );
        }
    }

    @Override
    public void showToastMessage(@NonNull String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void lockScreenInPortraitMode() {
        if (getActivity() != null) {
            // Portrait is locked until clearScreenOrientationMode sets UNSPECIFIED, which hands
            // the choice back to the system.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void clearScreenOrientationMode() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public void bindAnnotationCreationController(@NonNull getOutputDecorator modeController) {
        // Each part is bound only if it already exists. The toolbar is handed to the coordinator
        // to be shown. The highlight item is shown or hidden afterwards, against the toolbar as
        // just bound.
        if (annotationCreationInspectorController != null) {
            annotationCreationInspectorController.RemoteActionCompatParcelizer(modeController);
        }
        if (annotationCreationToolbar != null && toolbarCoordinatorLayout != null) {
            annotationCreationToolbar.AudioAttributesCompatParcelizer(modeController);
            toolbarCoordinatorLayout.IconCompatParcelizer(annotationCreationToolbar);
        }
        enableOrDisableTextHighlight();
    }

    private void enableOrDisableTextHighlight() {
        // If the toolbar has no highlight item, findViewById returns null and the flag is ignored.
        View highlightView = annotationCreationToolbar.findViewById(
                R.id.pspdf__annotation_creation_toolbar_item_highlight);
        if (highlightView != null) {
            if (isTextHighlightEnabled) {
                highlightView.setVisibility(View.VISIBLE);
            } else {
                highlightView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void unbindAnnotationCreationController() {
        // Not null-checked, unlike the bind methods, so it needs the views from onViewCreated. The
        // coordinator is called first, then the toolbar and inspector are released.
        toolbarCoordinatorLayout.write(true);
        annotationCreationToolbar.AudioAttributesCompatParcelizer();
        annotationCreationInspectorController.write();
    }

    @Override
    public void bindAnnotationEditingController(@NonNull requiresCustomCodec modeController) {
        // Same pattern as creation binding: the inspector is bound if present, then the editing
        // toolbar is bound and displayed through the coordinator. No highlight adjustment happens
        // here.
        if (annotationEditingInspectorController != null) {
            annotationEditingInspectorController.RemoteActionCompatParcelizer(modeController);
        }
        if (annotationEditingToolbar != null && toolbarCoordinatorLayout != null) {
            annotationEditingToolbar.AudioAttributesCompatParcelizer(modeController);
            toolbarCoordinatorLayout.IconCompatParcelizer(annotationEditingToolbar);
        }
    }

    @Override
    public void unbindAnnotationEditingController() {
        // Same order as the creation unbind, and likewise it requires the views to exist.
        toolbarCoordinatorLayout.write(true);
        annotationEditingToolbar.write();
        annotationEditingInspectorController.IconCompatParcelizer();
    }

    @Override
    public void bindTextSelectionController(@NonNull TextSelectionController modeController) {
        // Before storing the new controller, the flag is reset to false and the toolbar's
        // AudioAttributesCompatParcelizer() is called. The toolbar is then handed to the
        // coordinator.
        if (textSelectionToolbar != null && toolbarCoordinatorLayout != null) {
            // drop the previously bound controller before binding the new one
            if (textSelectionToolbar.AudioAttributesImplApi26Parcelizer != null) {
                textSelectionToolbar.AudioAttributesImplApi26Parcelizer = null;
                kp.a();
            }
            textSelectionToolbar.AudioAttributesCompatParcelizer = false;
            textSelectionToolbar.AudioAttributesImplApi26Parcelizer = modeController;
            textSelectionToolbar.AudioAttributesCompatParcelizer();
            toolbarCoordinatorLayout.IconCompatParcelizer(textSelectionToolbar);
        }
    }

    @Override
    public void unbindTextSelectionController() {
        toolbarCoordinatorLayout.write(true);
        // Clears the stored controller, calling kp.a() only if one was set, and resets the flag.
        // The coordinator is told first.
        if (textSelectionToolbar.AudioAttributesImplApi26Parcelizer != null) {
            textSelectionToolbar.AudioAttributesImplApi26Parcelizer = null;
            kp.a();
        }
        textSelectionToolbar.AudioAttributesCompatParcelizer = false;
    }

    // endregion

    // region PrireRo-UI Methods
    @Override
    public void setThumbnailBarDocument(CustomVersionedParcelable document) {
        // Uses the shared static configuration, which onCreate sets from the fragment's arguments.
        pspdfThumbnailBar.setDocument(document, pspdfConfiguration);
    }

    /**
     * Like the thumbnail bar, the search view and the grid receive the shared static configuration
     * along with the document.
     */
    @Override
    public void setModularSearchViewDocument(CustomVersionedParcelable document) {
        pspdfSearchViewModular.setDocument(document, pspdfConfiguration);
    }

    @Override
    public void setThumbnailGridDocument(CustomVersionedParcelable document) {
        pspdfThumbnailGrid.setDocument(document, pspdfConfiguration);
    }

    /**
     * Thin wrappers over the PdfFragment add/remove document-listener methods. They let the
     * presenter register listeners through the ViewerControls interface.
     */
    @Override
    public void registerDocumentListener(Size listener) {
        this.addDocumentListener(listener);
    }

    @Override
    public void unregisterDocumentListener(Size listener) {
        this.removeDocumentListener(listener);
    }

    /**
     * The creation, editing and text-selection mode listeners are delegated in the same way.
     */
    @Override
    public void registerAnnotationCreationModeChangeListener(JsonFactory$Feature.AnnotationCreationModeChangeListener listener) {
        this.addOnAnnotationCreationModeChangeListener(listener);
    }

    @Override
    public void unregisterAnnotationCreationModeChangeListener(JsonFactory$Feature.AnnotationCreationModeChangeListener listener) {
        this.removeOnAnnotationCreationModeChangeListener(listener);
    }

    @Override
    public void registerAnnotationEditingModeChangeListener(JsonFactory$Feature.AnnotationEditingModeChangeListener listener) {
        this.addOnAnnotationEditingModeChangeListener(listener);
    }

    @Override
    public void unregisterAnnotationEditingModeChangeListener(JsonFactory$Feature.AnnotationEditingModeChangeListener listener) {
        this.removeOnAnnotationEditingModeChangeListener(listener);
    }

    @Override
    public void registerTextSelectionModeChangeListener(TextSelectionModeListener listener) {
        this.addOnTextSelectionModeChangeListener(listener);
    }

    @Override
    public void unregisterTextSelectionModeChangeListener(TextSelectionModeListener listener) {
        this.removeOnTextSelectionModeChangeListener(listener);
    }
    // endregion

    // region UserActionsListener
    @Override
    public void onSearchClicked() {
        // The button callbacks from MenuActions forward to the presenter, which decides whether to
        // call back into show or hide methods, binding methods or showShareView.
        userActionsListener.toggleSearch();
    }

    @Override
    public void onGridClicked() {
        userActionsListener.toggleGrid();
    }

    @Override
    public void onEditClicked() {
        userActionsListener.onAddAnnotation();
    }

    @Override
    public void onShareClicked() {
        userActionsListener.onShare();
    }

    @Override
    public void onQnAClicked() {
    }


    // endregion


}

/*
 * A page-editing toolbar view. Construction reads colors and drawable IDs from the theme, sets up
 * the back item, dragging and docking position, and then builds the menu items from those values.
 * A menu item passed to the overridden AudioAttributesCompatParcelizer(menuItem) is forwarded to
 * the controller in the public AudioAttributesCompatParcelizer field. After that,
 * IconCompatParcelizer() sets each item's enabled state and the export item's visibility from the
 * same controller. This class never assigns the controller, so while it is null, item actions and
 * refreshes do nothing, and undo and redo are built disabled.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;

import com.bosch.boschevent.R;
import com.pspdfkit.internal.l6;
import com.pspdfkit.internal.ye;
import com.pspdfkit.ui.toolbar.ContextualToolbarMenuItem;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class getFeatureMask extends canWriteFormattedNumbers<hasFormat> implements version.IconCompatParcelizer {

    /**
     * Attribute array read in initToolbar; the numeric indexes passed to getColor and
     * getResourceId there are positions in this array.
     */
    private static final int[] styleableAttrs = isTmpDetached.RatingCompat.setSupportProgressBarIndeterminate;

    /**
     * Default style attribute used for every construction path, whatever defStyleAttr a
     * constructor receives.
     */
    private static final int DEF_STYLE_ATTR = 2130969533;

    /**
     * Tint for the back item and for every menu item; the theme value falls back to an inherited
     * default.
     */
    @ColorInt
    private int iconColor;

    @ColorInt
    private int accentColor;

    /**
     * Receives every toolbar action and supplies undo, redo, selection, export and empty-document
     * state; null means no controller is attached.
     */
    @Nullable
    public hasFormat AudioAttributesCompatParcelizer;

    /**
     * This and the following drawable IDs come from the theme in initToolbar and fall back to the
     * built-in pspdf__ic_* drawables. createMenuItems turns them into drawables, so they must be
     * set before it runs.
     */
    @DrawableRes
    private int undoIcon;

    @DrawableRes
    private int redoIcon;

    @DrawableRes
    private int rotateIcon;

    @DrawableRes
    private int deleteIcon;

    @DrawableRes
    private int exportIcon;

    @DrawableRes
    private int importIcon;

    @DrawableRes
    private int duplicateIcon;

    @DrawableRes
    private int moreIcon;

    @DrawableRes
    private int doneIcon;

    /**
     * All three constructors call super and then initToolbar, so each construction path gets the
     * same setup.
     */
    @UiThread
    public getFeatureMask(@NonNull final Context context) {
        super(context);
        initToolbar(context);
    }

    @UiThread
    public getFeatureMask(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        initToolbar(context);
    }

    /**
     * defStyleAttr reaches only the superclass; initToolbar reads its values with a null
     * AttributeSet and DEF_STYLE_ATTR, so attributes on the view's XML tag do not change these
     * colors or icons.
     */
    @UiThread
    public getFeatureMask(@NonNull final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initToolbar(context);
    }

    @UiThread
    private void initToolbar(@NonNull final Context context) {
        setId(R.id.pspdf__document_editing_toolbar);

        // Passing null attributes means only the theme and the default style supply values.
        final TypedArray styledAttributes =
                context.getTheme().obtainStyledAttributes(null, styleableAttrs, DEF_STYLE_ATTR, 0);

        // Indexes into the styleable attribute array.
        iconColor = styledAttributes.getColor(
                3,
                MediaBrowserCompat$CustomActionResultReceiver());
        accentColor = styledAttributes.getColor(
                4,
                AudioAttributesImplApi21Parcelizer());
        undoIcon = styledAttributes.getResourceId(
                10,
                R.drawable.pspdf__ic_undo);
        redoIcon = styledAttributes.getResourceId(
                7,
                R.drawable.pspdf__ic_redo);
        rotateIcon = styledAttributes.getResourceId(
                9,
                R.drawable.pspdf__ic_rotate_page);
        deleteIcon = styledAttributes.getResourceId(
                8,
                R.drawable.pspdf__ic_delete);
        exportIcon = styledAttributes.getResourceId(
                2,
                R.drawable.pspdf__ic_export_pages);
        importIcon = styledAttributes.getResourceId(
                5,
                R.drawable.pspdf__ic_import_document);
        duplicateIcon = styledAttributes.getResourceId(
                1,
                R.drawable.pspdf__ic_duplicate_page);
        moreIcon = styledAttributes.getResourceId(
                6,
                R.drawable.pspdf__ic_more_horizontal);
        doneIcon = styledAttributes.getResourceId(
                0,
                R.drawable.pspdf__ic_done);

        // The TypedArray may not be read after recycle, so every value is copied into fields
        // first.
        styledAttributes.recycle();

        // The inherited IconCompatParcelizer item gets the back arrow; the item handler compares
        // against it by identity to exit active mode.
        IconCompatParcelizer.setIconColor(iconColor);
        IconCompatParcelizer.setIcon(getOnBackPressedDispatcher.write(context, R.drawable.pspdf__ic_arrow_back));
        AudioAttributesCompatParcelizer(iconColor);

        setDraggable(true);

        // Wide screens place the toolbar on the left, others on top.
        final ToolbarCoordinatorLayout.LayoutParams.Position position = l6.a(getContext(), 540)
                ? ToolbarCoordinatorLayout.LayoutParams.Position.LEFT
                : ToolbarCoordinatorLayout.LayoutParams.Position.TOP;
        // The default from the width check is handed, with this view, to a lookup whose returned
        // position is the one actually used.
        final ToolbarCoordinatorLayout.LayoutParams.Position bestPosition = ImageHeaderParser$ImageType.RemoteActionCompatParcelizer(
                getContext())
                .AudioAttributesCompatParcelizer(this, position);

        // Every Position value is allowed, which together with setDraggable(true) lets the toolbar
        // be moved to any edge.
        setLayoutParams(new ToolbarCoordinatorLayout.LayoutParams(bestPosition,
                EnumSet.allOf(ToolbarCoordinatorLayout.LayoutParams.Position.class)));

        setUseBackButtonForCloseWhenHorizontal(false);
        setMenuItemGroupingRule(new overrideFormatFeatures(context));

        // Runs last because the items read the colors and icon IDs assigned above.
        setMenuItems(createMenuItems());
    }

    /**
     * Builds the items in this order: rotate, duplicate, remove, done (the only END item), undo,
     * redo, the more group, export and import. Each uses the themed icon, a localized title,
     * iconColor and accentColor.
     */
    @NonNull
    private List<ContextualToolbarMenuItem> createMenuItems() {
        final Context context = getContext();
        final List<ContextualToolbarMenuItem> menuItems = new ArrayList<>();

        menuItems.add(ContextualToolbarMenuItem.write(
                context,
                R.id.pspdf__document_editing_toolbar_item_rotate_pages,
                getOnBackPressedDispatcher.write(context, rotateIcon),
                ye.a(context, 2132017727, null),
                iconColor,
                accentColor,
                ContextualToolbarMenuItem.Position.START,
                false));
        menuItems.add(ContextualToolbarMenuItem.write(
                context,
                R.id.pspdf__document_editing_toolbar_item_duplicate_pages,
                getOnBackPressedDispatcher.write(context, duplicateIcon),
                ye.a(context, 2132017581, null),
                iconColor,
                accentColor,
                ContextualToolbarMenuItem.Position.START,
                false));
        menuItems.add(ContextualToolbarMenuItem.write(
                context,
                R.id.pspdf__document_editing_toolbar_item_remove_pages,
                getOnBackPressedDispatcher.write(context, deleteIcon),
                ye.a(context, 2132017524, null),
                iconColor,
                accentColor,
                ContextualToolbarMenuItem.Position.START,
                false));
        menuItems.add(ContextualToolbarMenuItem.write(
                context,
                R.id.pspdf__document_editing_toolbar_item_done,
                getOnBackPressedDispatcher.write(context, doneIcon),
                ye.a(context, 2132017729, null),
                iconColor,
                accentColor,
                ContextualToolbarMenuItem.Position.END,
                false));

        final ContextualToolbarMenuItem undo = ContextualToolbarMenuItem.write(
                context,
                R.id.pspdf__document_editing_toolbar_item_undo,
                getOnBackPressedDispatcher.write(context, undoIcon),
                ye.a(context, 2132017790, null),
                iconColor,
                accentColor,
                ContextualToolbarMenuItem.Position.START,
                false);
        // Undo and redo start enabled only when a controller is attached and reports that the
        // action is available; later changes come from IconCompatParcelizer().
        undo.setEnabled(AudioAttributesCompatParcelizer != null && AudioAttributesCompatParcelizer.isUndoEnabled());
        menuItems.add(undo);

        final ContextualToolbarMenuItem redo = ContextualToolbarMenuItem.write(
                context,
                R.id.pspdf__document_editing_toolbar_item_redo,
                getOnBackPressedDispatcher.write(context, redoIcon),
                ye.a(context, 2132017716, null),
                iconColor,
                accentColor,
                ContextualToolbarMenuItem.Position.START,
                false);
        redo.setEnabled(AudioAttributesCompatParcelizer != null && AudioAttributesCompatParcelizer.isRedoEnabled());
        menuItems.add(redo);

        final ContextualToolbarMenuItem more = ContextualToolbarMenuItem.write(
                context,
                R.id.pspdf__document_editing_toolbar_group_more,
                getOnBackPressedDispatcher.write(context, moreIcon),
                ye.a(context, 2132017640, null),
                iconColor,
                accentColor,
                ContextualToolbarMenuItem.Position.START,
                false);
        // The overflow entry is a group that shares the more item's ID, starts with an empty
        // sub-item list and takes the more item as its last argument. Export and import are then
        // added as plain items.
        menuItems.add(ContextualToolbarMenuItem.read(
                R.id.pspdf__document_editing_toolbar_group_more,
                ContextualToolbarMenuItem.Position.START,
                false,
                new ArrayList<ContextualToolbarMenuItem>(),
                more));

        menuItems.add(ContextualToolbarMenuItem.write(
                context,
                R.id.pspdf__document_editing_toolbar_item_export_pages,
                getOnBackPressedDispatcher.write(context, exportIcon),
                ye.a(context, 2132017610, null),
                iconColor,
                accentColor,
                ContextualToolbarMenuItem.Position.START,
                false));
        menuItems.add(ContextualToolbarMenuItem.write(
                context,
                R.id.pspdf__document_editing_toolbar_item_import_document,
                getOnBackPressedDispatcher.write(context, importIcon),
                ye.a(context, 2132017625, null),
                iconColor,
                accentColor,
                ContextualToolbarMenuItem.Position.START,
                false));

        return menuItems;
    }

    /**
     * Matches the back item by identity before testing IDs. An ID that matches no branch does
     * nothing, but the refresh still runs.
     */
    @UiThread
    @Override
    protected final void AudioAttributesCompatParcelizer(@NonNull final ContextualToolbarMenuItem menuItem) {
        if (AudioAttributesCompatParcelizer != null) {
            final int id = menuItem.getId();
            if (menuItem == IconCompatParcelizer) {
                AudioAttributesCompatParcelizer.exitActiveMode();
            } else if (id == R.id.pspdf__document_editing_toolbar_item_remove_pages) {
                AudioAttributesCompatParcelizer.removeSelectedPages();
            } else if (id == R.id.pspdf__document_editing_toolbar_item_undo) {
                AudioAttributesCompatParcelizer.undo();
            } else if (id == R.id.pspdf__document_editing_toolbar_item_redo) {
                AudioAttributesCompatParcelizer.redo();
            } else if (id == R.id.pspdf__document_editing_toolbar_item_export_pages) {
                AudioAttributesCompatParcelizer.exportSelectedPages(getContext());
            } else if (id == R.id.pspdf__document_editing_toolbar_item_import_document) {
                AudioAttributesCompatParcelizer.importDocument(getContext());
            } else if (id == R.id.pspdf__document_editing_toolbar_item_done) {
                // The done item itself is passed along with the context when saving.
                AudioAttributesCompatParcelizer.performSaving(getContext(), menuItem);
            } else if (id == R.id.pspdf__document_editing_toolbar_item_rotate_pages) {
                AudioAttributesCompatParcelizer.rotateSelectedPages();
            } else if (id == R.id.pspdf__document_editing_toolbar_item_duplicate_pages) {
                AudioAttributesCompatParcelizer.duplicateSelectedPages();
            }
            // Refreshes after every action, so items follow the new controller state; for example,
            // removing pages can leave the selection empty and disable the selection-based items.
            IconCompatParcelizer();
        }
    }

    /**
     * Returns at once without a controller. The four selection-based items are enabled only when
     * at least one page is selected. Export is shown or removed from the layout as a whole. Done
     * needs undo to be available and a non-empty document: with undo available but all pages
     * removed, the test is true && !true, so done is disabled.
     */
    public final void IconCompatParcelizer() {
        if (AudioAttributesCompatParcelizer == null) {
            return;
        }

        final boolean selectedPagesEmpty = AudioAttributesCompatParcelizer.getSelectedPages().isEmpty();

        RemoteActionCompatParcelizer(R.id.pspdf__document_editing_toolbar_item_duplicate_pages, !selectedPagesEmpty);
        RemoteActionCompatParcelizer(R.id.pspdf__document_editing_toolbar_item_rotate_pages, !selectedPagesEmpty);
        RemoteActionCompatParcelizer(R.id.pspdf__document_editing_toolbar_item_export_pages, !selectedPagesEmpty);
        RemoteActionCompatParcelizer(R.id.pspdf__document_editing_toolbar_item_remove_pages, !selectedPagesEmpty);

        read(R.id.pspdf__document_editing_toolbar_item_export_pages, AudioAttributesCompatParcelizer.isExportEnabled() ? View.VISIBLE : View.GONE);
        RemoteActionCompatParcelizer(R.id.pspdf__document_editing_toolbar_item_undo, AudioAttributesCompatParcelizer.isUndoEnabled());
        RemoteActionCompatParcelizer(R.id.pspdf__document_editing_toolbar_item_redo, AudioAttributesCompatParcelizer.isRedoEnabled());
        RemoteActionCompatParcelizer(R.id.pspdf__document_editing_toolbar_item_done, AudioAttributesCompatParcelizer.isUndoEnabled() && !AudioAttributesCompatParcelizer.isDocumentEmpty());
    }

    /**
     * Reports whether a controller is attached.
     */
    @Override
    public final boolean RemoteActionCompatParcelizer() {
        return AudioAttributesCompatParcelizer != null;
    }

    /**
     * The controller argument is ignored; the refresh reads the field instead.
     */
    @Override
    public void onDocumentEditingPageSelectionChanged(@NonNull final hasFormat controller) {
        IconCompatParcelizer();
    }

}

package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.boschevent.R;
import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.configuration.PdfConfiguration;
import com.pspdfkit.internal.dq;
import com.pspdfkit.internal.h5;
import com.pspdfkit.internal.i9;
import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.l6;
import com.pspdfkit.internal.uf;
import com.pspdfkit.internal.ye;
import com.pspdfkit.ui.PdfFragment;
import com.pspdfkit.ui.special_mode.controller.AnnotationTool;
import com.pspdfkit.ui.special_mode.controller.AnnotationToolVariant;
import com.pspdfkit.ui.toolbar.AnnotationCreationToolMenuItem;
import com.pspdfkit.ui.toolbar.ContextualToolbarMenuItem;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Default annotation creation specific toolbar implementation for annotation creation mode.
 */
public class AnnotationCreationToolbar extends ToolbarBase<AnnotationCreationController> implements AnnotationManager.OnAnnotationCreationModeChangeListener, AnnotationManager.OnAnnotationCreationModeSettingsChangeListener, OnUndoHistoryChangeListener {
    /**
     * Helper to provide custom mapping between menu items and annotation tools.
     */
    public interface ItemToolMapper {
        /**
         * @return <code>true</code> if every menu item should be treated as colorable.
         */
        boolean isCustomMappingEnabled();

        /**
         * Return a mapping between tool menu item ids and tuples consisting of annotation types / annotation tool variants.
         */
        @NonNull SparseArray<Pair<AnnotationTool, AnnotationToolVariant>> getToolMapping();
    }

    private static final int[] ATTRS = ToolbarStyleable.ATTRS;

    private static final int DEFAULT_STYLE_ATTR = 2130969476;

    /** Default item id to tool mapper. */
    private SparseArray<Pair<AnnotationTool, AnnotationToolVariant>> defaultToolMap = new SparseArray<>();
    private Set<Integer> colorableItemIds = new HashSet<>();

    private int iconColor;
    private int disabledColor;
    private int undoIconRes;
    private int redoIconRes;

    /**
     * Non-null exactly between bind and unbind; isBound reports this.
     */
    private @Nullable AnnotationCreationController controller;
    private @Nullable UndoManager undoManager;
    private @Nullable ItemToolMapper itemToToolMapper;

    private @Nullable dq undoRedoView;

    /**
     * Creates a new annotation creation toolbar.
     * @param context the context to create the toolbar in.
     */
    public AnnotationCreationToolbar(@NonNull Context context) {
        // Every constructor ends with initAttributes, which sets the id, colors, icons and layout
        // params.
        super(context);
        initAttributes(context);
    }

    public AnnotationCreationToolbar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context);
    }

    public AnnotationCreationToolbar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context);
    }

    private void updatePickerItem() {
        // With no controller the picker is left as it is.
        if (controller == null) { return; }

        final boolean hasActiveTool = controller.shouldDisplayPicker();

        final ContextualToolbarMenuItem editItem = findMenuItem(R.id.pspdf__annotation_creation_toolbar_item_picker);

        // Style picker.
        if (editItem != null && hasActiveTool) {
            // The icon is only rebuilt while a tool is active; when hidden it keeps its previous
            // icon.
            editItem.setIcon(h5.a(getContext(), iconColor, controller.getColor()));
        }

        // INVISIBLE rather than GONE keeps the picker's slot in the layout.
        setItemVisibility(R.id.pspdf__annotation_creation_toolbar_item_picker, hasActiveTool ? View.VISIBLE : View.INVISIBLE);
    }

    private List<ContextualToolbarMenuItem> createMenuItems() {
        final Context context = getContext();
        closeItem.setIconColor(this.iconColor);

        final i9 configurationAdapter = uf.j();
        final PdfConfiguration configuration = controller != null ? controller.getConfiguration() : null;

        List<ContextualToolbarMenuItem> menuItems = new ArrayList<>(20);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(null, ATTRS, DEFAULT_STYLE_ATTR, 0);
        for (AnnotationCreationToolMenuItem menuItem : AnnotationCreationToolMenuItem.values()) {

            final boolean hasTool;
            if (menuItem == AnnotationCreationToolMenuItem.ERASER_ITEM) {
                // The eraser needs both the INK type and the ERASER tool enabled; with no
                // configuration, as before binding, every item is shown.
                hasTool = configuration == null || (configurationAdapter.a(configuration, AnnotationType.INK) && configurationAdapter.a(configuration, AnnotationTool.ERASER));
            } else {
                hasTool = configuration == null || configurationAdapter.a(configuration, menuItem.write);
            }

            // Skipped items get no default mapping and are not colorable, so their tools never
            // find a menu item.
            if (!hasTool) { continue; }

            final Drawable toolDrawable = DrawableUtils.getDrawable(context, typedArray.getResourceId(menuItem.AudioAttributesImplBaseParcelizer, menuItem.IconCompatParcelizer));
            // An item without a drawable is dropped and left out of the default mapping as well.
            if (toolDrawable != null) {
                menuItems.add(ContextualToolbarMenuItem.write(context, menuItem.read, toolDrawable,
                        ye.a(context, menuItem.MediaBrowserCompat$ItemReceiver, null),
                        iconColor, disabledColor, ContextualToolbarMenuItem.Position.START, true));

                // Update the default mapping
                defaultToolMap.put(menuItem.read, new Pair<>(menuItem.write, menuItem.AudioAttributesCompatParcelizer));
                if (menuItem.AudioAttributesImplApi21Parcelizer) {
                    colorableItemIds.add(menuItem.read);
                }
            }
        }
        // Recycled only after the loop, since every item reads its icon resource from this array.
        typedArray.recycle();

        // Get the drawables for undo / redo and setup the buttons.
        final boolean undoEnabled = configuration == null || configuration.ComponentActivity$3();
        if (undoEnabled) {
            addContextualToolbarUndoRedoActionItem(context, menuItems);
        }

        final ContextualToolbarMenuItem pickerItem = ContextualToolbarMenuItem.write(context, R.id.pspdf__annotation_creation_toolbar_item_picker,
                h5.a(context, iconColor, disabledColor),
                ye.a(context, 2132017584, null), iconColor,
                disabledColor, ContextualToolbarMenuItem.Position.END, false);
        // The picker icon is rebuilt from the controller color in updatePickerItem, so tinting is
        // turned off.
        pickerItem.setTintingEnabled(false);
        // Stays hidden until updatePickerItem finds a tool to display.
        pickerItem.setVisibility(View.INVISIBLE);
        menuItems.add(pickerItem);

        return menuItems;
    }

    private void addContextualToolbarUndoRedoActionItem(Context context, List<ContextualToolbarMenuItem> menuItems) {
        // Add undo and redo item action.
        Drawable undoDrawable = DrawableUtils.getDrawable(context, undoIconRes);
        menuItems.add(ContextualToolbarMenuItem.write(context, R.id.pspdf__annotation_creation_toolbar_item_undo, undoDrawable,
                ye.a(context, 2132017790, null),
                iconColor, disabledColor, ContextualToolbarMenuItem.Position.END, false));

        // If the configuration disables redo, don't show the redo button.
        PdfConfiguration configuration = controller != null ? controller.getConfiguration() : null;
        // The redo item is added only when the configuration allows redo or there is no
        // configuration.
        if (configuration == null || configuration.removeOnContextAvailableListener()) {
            Drawable redoDrawable = DrawableUtils.getDrawable(context, redoIconRes);
            menuItems.add(ContextualToolbarMenuItem.write(context, R.id.pspdf__annotation_creation_toolbar_item_redo, redoDrawable, ye.a(context, 2132017716, null),
                    iconColor, disabledColor, ContextualToolbarMenuItem.Position.END, false));
        }

        // With no configuration both undo and redo are shown.
        boolean showUndo = configuration == null ? true : configuration.ComponentActivity$3();
        boolean showRedo = configuration == null ? true : configuration.removeOnContextAvailableListener();
        undoRedoView = new dq(context, showUndo, showRedo, undoIconRes, redoIconRes);
        // Shares the undo item id, so setItemEnabled and click handling for the undo id reach this
        // action too.
        ContextualToolbarMenuItem undoRedoAction = ContextualToolbarMenuItem.write(context, R.id.pspdf__annotation_creation_toolbar_item_undo, undoRedoView, ye.a(context, 2132017790, null), iconColor,
                disabledColor, ContextualToolbarMenuItem.Position.END, false);
        ContextualToolbarMenuItem undoRedoItem = ContextualToolbarMenuItem.read(R.id.pspdf__annotation_creation_toolbar_group_undo_redo, ContextualToolbarMenuItem.Position.END, false, new ArrayList<>(), undoRedoAction);
        // The group neither opens a submenu nor closes one; its click goes straight to
        // onItemClick, which treats the group id as undo.
        undoRedoItem.setOpenSubmenuOnClick(false);
        undoRedoItem.setCloseSubmenuOnItemClick(false);

        menuItems.add(undoRedoItem);

        updateUndoRedoState();
    }

    /**
     * Returns tool to item mapping. Custom mapping overrides the default mapping. If custom mapping doesn't have entry for {@code itemId} default mapping is returned.
     */
    private @Nullable Pair<AnnotationTool, AnnotationToolVariant> getToolForItem(int itemId) {
        final Pair<AnnotationTool, AnnotationToolVariant> item;
        if (itemToToolMapper != null) {
            item = itemToToolMapper.getToolMapping().get(itemId);
        } else {
            item = null;
        }

        // A custom entry wins; an id missing from the custom mapping falls back to the default
        // map, and the result is null when neither has it.
        return item != null ? item : defaultToolMap.get(itemId);
    }

    private void initAttributes(@NonNull Context context) {
        setId(R.id.pspdf__annotation_creation_toolbar);

        // The attribute set passed here is null, so these colors and icons come only from the
        // theme and DEFAULT_STYLE_ATTR; XML attributes given to the constructors do not change
        // them.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(null, ATTRS, DEFAULT_STYLE_ATTR, 0);

        // These defaults apply when the theme does not define the attribute.
        iconColor = typedArray.getColor(6, defaultIconColor());
        disabledColor = typedArray.getColor(7, defaultDisabledColor());

        undoIconRes = typedArray.getResourceId(27, R.drawable.pspdf__ic_undo);
        redoIconRes = typedArray.getResourceId(19, R.drawable.pspdf__ic_redo);

        typedArray.recycle();

        // Set up close drawable color.
        closeItem.setIconColor(iconColor);

        // Apply the icon color to the toolbar.
        applyIconColor(iconColor);

        // We allow the toolbar to move.
        setDraggable(true);

        // Use the stored preferred position, falling back to a default one.
        final ToolbarCoordinatorLayout.LayoutParams.Position defaultPosition = l6.a(getContext(), 540) ? ToolbarCoordinatorLayout.LayoutParams.Position.LEFT : ToolbarCoordinatorLayout.LayoutParams.Position.TOP;
        // A stored position wins; defaultPosition is used only when none is stored.
        final ToolbarCoordinatorLayout.LayoutParams.Position preferredPosition = AnnotationToolManager.getInstance(getContext()).getPreferredPosition(this, defaultPosition);
        // Every position is allowed, so the toolbar can be dragged to any edge.
        setLayoutParams(new ToolbarCoordinatorLayout.LayoutParams(preferredPosition, EnumSet.allOf(ToolbarCoordinatorLayout.LayoutParams.Position.class)));

        // Setup grouping rule for config elements.
        setMenuItemGroupingRule(new ToolbarGroupingRule(getContext()));

        // Make sure the back button is not used to close this toolbar.
        setUseBackButtonForCloseWhenHorizontal(false);
    }

    private void bindUndoManager(@NonNull AnnotationCreationController controller) {
        PdfFragment pdfFragment = controller.getFragment();
        PdfConfiguration configuration = pdfFragment.getConfiguration();
        // The undo manager is only bound when this flag is set; otherwise undoManager stays null
        // and undo/redo clicks do nothing.
        if (configuration.ComponentActivity$3()) {
            undoManager = pdfFragment.getUndoManager();
            undoManager.addOnUndoHistoryChangeListener(this);
        }
    }

    private void updateUndoRedoState() {
        // Check whether the undo /redo actions should be enabled.
        if (undoManager == null) { return; }

        final PdfConfiguration configuration = controller != null ? controller.getConfiguration() : null;

        final boolean undoEnabledByConfig = configuration == null || configuration.ComponentActivity$3();
        final boolean redoEnabledByConfig = configuration == null || configuration.removeOnContextAvailableListener();

        final boolean canUndo = undoManager.canUndo();
        final boolean canRedo = undoManager.canRedo();

        // The group is enabled if either action is allowed by the configuration and available; the
        // single items follow only canUndo and canRedo.
        setItemEnabled(R.id.pspdf__annotation_creation_toolbar_group_undo_redo, (undoEnabledByConfig && canUndo) || (redoEnabledByConfig && canRedo));
        setItemEnabled(R.id.pspdf__annotation_creation_toolbar_item_undo, canUndo);
        setItemEnabled(R.id.pspdf__annotation_creation_toolbar_item_redo, canRedo);

        // Expects undoRedoView to exist whenever undoManager is set; it is created in
        // addContextualToolbarUndoRedoActionItem.
        undoRedoView.b(canUndo);
        undoRedoView.a(canRedo);
    }

    /**
     * Finds the item id associated with {@param tool}.
     * If the tool can't be found null is returned.
     */
    private @Nullable Integer findItemIdForTool(@NonNull Pair<AnnotationTool, AnnotationToolVariant> tool) {
        Integer itemId = null;

        if (itemToToolMapper != null) {
            final SparseArray<Pair<AnnotationTool, AnnotationToolVariant>> toolMapping = itemToToolMapper.getToolMapping();
            for (int i = 0; i < toolMapping.size(); i++) {
                final int id = toolMapping.keyAt(i);
                final Pair<AnnotationTool, AnnotationToolVariant> item = toolMapping.get(id);
                // There is no break, so when several ids map to the same pair the last one found
                // wins; SparseArray iterates keys in ascending order, so that is the highest id.
                if (item.equals(tool)) { itemId = id; }
            }
        }

        // Custom mapping is searched first; the default map is only consulted when no custom entry
        // equals the pair.
        if (itemId == null) {
            // Try to search the default mapping.
            for (int i = 0; i < defaultToolMap.size(); i++) {
                final int id = defaultToolMap.keyAt(i);
                final Pair<AnnotationTool, AnnotationToolVariant> item = defaultToolMap.get(id);
                if (item.equals(tool)) { itemId = id; }
            }
        }

        return itemId;
    }

    private boolean isColorableItem(int itemId) {
        final boolean customToolMappingEnabled = itemToToolMapper != null ? itemToToolMapper.isCustomMappingEnabled() : false;
        // With custom mapping enabled every id is colorable, even ids that map to no tool.
        return customToolMappingEnabled ? customToolMappingEnabled : colorableItemIds.contains(itemId);
    }

    /**
     * Updates tool selection in the toolbar to highlight the selected item.
     */
    private void updateSelection() {
        // Unbound toolbars keep their current selection and colors.
        if (controller == null) { return; }
        updateUndoRedoState();
        updatePickerItem();

        if (controller != null) {
            final AnnotationTool tool = controller.getActiveAnnotationTool();
            final AnnotationToolVariant toolVariant = controller.getActiveAnnotationToolVariant();

            if (tool != null && toolVariant != null) {
                // NONE clears the selection instead of looking up an item.
                if (tool == AnnotationTool.NONE) {
                    clearSelection();
                } else {
                    // Try to find the menu item that matches the current active tool.
                    final Pair<AnnotationTool, AnnotationToolVariant> item = new Pair<>(tool, toolVariant);
                    final Integer itemId = findItemIdForTool(item);
                    if (itemId != null) {
                        final ContextualToolbarMenuItem menuItem = findMenuItem(itemId);
                        if (menuItem != null) { selectItem(menuItem); }
                    }
                }
            }
        }

        // Runs even when no item matches the active tool, so tile colors always follow the
        // preferences.
        updateItemColors(menuItems);
    }

    /**
     * Checks whether the menu item with the given id maps to an annotation tool. For items with sub items,
     * the result of the last checked sub item is returned.
     *
     * @param itemId The menu item id that should be checked.
     * @param menuItems The starting point of the search.
     * @return {@code true} if the item (or its last sub item) maps to an annotation tool. {@code false} otherwise.
     */
    private boolean checkSelectedItem(int itemId, @Nullable List<ContextualToolbarMenuItem> menuItems) {
        // An item with a tool mapping counts directly; otherwise a group's result is that of its
        // last sub item.
        final Pair<AnnotationTool, AnnotationToolVariant> item = getToolForItem(itemId);
        if (item != null) { return true; }

        final ContextualToolbarMenuItem menuItem = findItemById(itemId, menuItems);

        boolean checkedState = false;
        if (menuItem != null && menuItem.MediaBrowserCompat$CustomActionResultReceiver != null && !menuItem.MediaBrowserCompat$CustomActionResultReceiver.isEmpty()) {
            // Check all sub items
            for (ContextualToolbarMenuItem subItem : menuItem.MediaBrowserCompat$CustomActionResultReceiver) {
                // The recursion searches only within the group's own sub items.
                checkedState = checkSelectedItem(subItem.getId(), menuItem.MediaBrowserCompat$CustomActionResultReceiver);
            }
        }

        return checkedState;
    }

    /**
     * Clears the tile color shown on the given menu item.
     */
    private static void resetItemColor(@NonNull ContextualToolbarMenuItem menuItem) {
        final ContextualToolbarMenuItem.AudioAttributesCompatParcelizer tileColor = menuItem.AudioAttributesImplApi26Parcelizer;
        tileColor.read = null;
        tileColor.RemoteActionCompatParcelizer = null;
        menuItem.AudioAttributesImplApi21Parcelizer = false;
        menuItem.AudioAttributesCompatParcelizer();
    }

    // region AnnotationCreationModeListener

    @Override
    public void onEnterAnnotationCreationMode(@NonNull AnnotationCreationController controller) {
    }

    @Override
    public void onExitAnnotationCreationMode(@NonNull AnnotationCreationController controller) {
    }

    @Override
    public void onChangeAnnotationCreationMode(@NonNull AnnotationCreationController controller) {
        updateSelection();
    }

    @Override
    public void onAnnotationCreationModeSettingsChange(@NonNull AnnotationCreationController controller) {
        updatePickerItem();

        // updatePickerItem does its own null check, so it runs before this guard.
        if (this.controller == null) { return; }

        // Check if we have a active tool.
        final AnnotationTool tool = this.controller.getActiveAnnotationTool();
        final AnnotationToolVariant toolVariant = this.controller.getActiveAnnotationToolVariant();

        if (tool == null || toolVariant == null) { return; }

        final Pair<AnnotationTool, AnnotationToolVariant> annotationTool = new Pair<>(tool, toolVariant);
        final Integer itemId = findItemIdForTool(annotationTool);

        if (itemId == null) { return; }

        Integer parentItemId = null;
        // Find a menu item with a submenu
        for (ContextualToolbarMenuItem menuItem : menuItems) {
            ContextualToolbarMenuItem defaultMenuItem = menuItem.IconCompatParcelizer;
            if (defaultMenuItem != null && defaultMenuItem.getId() == itemId) { parentItemId = menuItem.getId(); }
        }

        final ContextualToolbarMenuItem menuItem = findMenuItem(itemId);
        final ContextualToolbarMenuItem parent = parentItemId != null ? findMenuItem(parentItemId) : null;

        // Check if we should apply the selected color.
        if (isColorableItem(itemId)) {
            // Update tile color.
            int color = this.controller.getColor();
            float thickness = this.controller.getThickness();

            if (menuItem != null) { menuItem.read(color, thickness); }
            if (parent != null) { parent.read(color, thickness); }
        } else {
            // Reset tile color if we don't support colors.
            if (menuItem != null) { resetItemColor(menuItem); }
            if (parent != null) { resetItemColor(parent); }
        }
    }

    // endregion

    // region UndoHistoryChangeListener

    @Override
    public void onUndoHistoryChanged() {
        updateUndoRedoState();
    }

    // endregion

    // region Toolbar callbacks

    @Override
    public @NonNull List<ContextualToolbarMenuItem> onPrepareMenuItems(@NonNull List<ContextualToolbarMenuItem> menuItem) {
        // Update selection.
        List<Pair<AnnotationTool, AnnotationToolVariant>> toolOrder = AnnotationToolManager.getInstance(getContext()).getToolOrder();
        for (ContextualToolbarMenuItem item : menuItem) {
            if (checkSelectedItem(item.getId(), menuItem)) {
                if (item.MediaBrowserCompat$CustomActionResultReceiver == null || item.MediaBrowserCompat$CustomActionResultReceiver.isEmpty()) { continue; }

                ContextualToolbarMenuItem menuItemToApply = null;
                // Starts at MAX_VALUE so the first sub item found in the order is always taken.
                int minIndex = Integer.MAX_VALUE;
                for (ContextualToolbarMenuItem subMenuItem : item.MediaBrowserCompat$CustomActionResultReceiver) {
                    // The sub item whose tool comes earliest in the stored tool order becomes the
                    // group's default; sub items whose pair is not in that order give -1 and are
                    // skipped.
                    int index = toolOrder.indexOf(getToolForItem(subMenuItem.getId()));
                    if (index != -1 && index < minIndex) {
                        menuItemToApply = subMenuItem;
                        minIndex = index;
                    }
                }

                if (menuItemToApply != null) {
                    item.setDefaultSelectedMenuItem(menuItemToApply);
                } else if (item.IconCompatParcelizer == null) {
                    item.setDefaultSelectedMenuItem(item.MediaBrowserCompat$CustomActionResultReceiver.get(0));
                }
            }
        }

        // Run the follow-up update on the next animation frame.
        postOnAnimation(new SelectionUpdateRunnable(this));

        return menuItem;
    }

    final void updateItemColors(List<ContextualToolbarMenuItem> menuItems) {
        if (controller == null) { return; }
        for (ContextualToolbarMenuItem menuItem : menuItems) {
            // Update the sub items first.
            final boolean hasSubItems = menuItem.MediaBrowserCompat$CustomActionResultReceiver != null && !menuItem.MediaBrowserCompat$CustomActionResultReceiver.isEmpty();
            // Sub items are colored first; the group then takes its color from its selected
            // default item, and a group with no selected item is reset.
            if (hasSubItems) { updateItemColors(menuItem.MediaBrowserCompat$CustomActionResultReceiver); }

            final Pair<AnnotationTool, AnnotationToolVariant> item;

            final boolean hasColorableSubItems = menuItem.MediaBrowserCompat$CustomActionResultReceiver != null && !menuItem.MediaBrowserCompat$CustomActionResultReceiver.isEmpty();
            if (hasColorableSubItems) {
                View selectedItem = menuItem.IconCompatParcelizer;
                item = selectedItem != null && isColorableItem(selectedItem.getId()) ? getToolForItem(selectedItem.getId()) : null;
            } else {
                item = isColorableItem(menuItem.getId()) ? getToolForItem(menuItem.getId()) : null;
            }

            if (item != null) {
                AnnotationPreferencesManager annotationPreferences = controller.getAnnotationPreferences();
                // Colors come from the saved preferences for that tool and variant, not from the
                // controller's current color.
                menuItem.read(annotationPreferences.getColor(item.first, item.second),
                        annotationPreferences.getThickness(item.first, item.second));
            } else {
                // If we don't want to display the tile color reset the color.
                resetItemColor(menuItem);
            }
        }
    }

    @Override
    public boolean isBound() {
        return controller != null;
    }

    // endregion

    public void setItemToAnnotationToolMapper(@Nullable ItemToolMapper itemToToolMapper) {
        this.itemToToolMapper = itemToToolMapper;
    }

    /**
     * Binds this annotation toolbar to {@param controller}. A currently bound annotation controller is unbound first by calling {@link AnnotationCreationToolbar#unbind()}.
     */
    public final void bind(@NonNull AnnotationCreationController controller) {
        // Unbinding first keeps listeners from staying registered on a previous controller.
        unbind();

        // Keep a reference to the annotation controller since we implement the undo / redo buttons.
        this.controller = controller;
        this.controller.getAnnotationManager().addOnAnnotationCreationModeSettingsChangeListener(this);
        this.controller.getAnnotationManager().addOnAnnotationCreationModeChangeListener(this);

        // Must run before createMenuItems, which ends in updateUndoRedoState; that call returns
        // early while undoManager is still null.
        bindUndoManager(controller);

        setMenuItems(createMenuItems());
        updateSelection();
    }

    /**
     * Unbinds this annotation toolbar from the bound annotation controller.
     */
    public final void unbind() {
        if (controller != null) {
            controller.getAnnotationManager().removeOnAnnotationCreationModeSettingsChangeListener(this);
            controller.getAnnotationManager().removeOnAnnotationCreationModeChangeListener(this);
            controller = null;

            // The undo listener is only removed here, while a controller is still bound.
            if (undoManager != null) {
                undoManager.removeOnUndoHistoryChangeListener(this);
                undoManager = null;
            }
        }
    }

    @Override
    protected final void onItemClick(@NonNull ContextualToolbarMenuItem outerItem) {
        ik.b(controller != null, "Controller must be bind to the AnnotationCreationToolbar before menu clicks can be handled.");
        // Flag of the clicked item that allows toggling the active tool off.
        boolean allowToggleOff = outerItem.read;

        // Grab actual menu item.
        ContextualToolbarMenuItem menuItem = outerItem.IconCompatParcelizer != null ? outerItem.IconCompatParcelizer : outerItem;

        // If item is disabled, ignore click.
        if (!menuItem.isEnabled()) {
            return;
        }

        // Order matters: picker, close, undo (with the group), redo, then tool items.
        if (menuItem.getId() == R.id.pspdf__annotation_creation_toolbar_item_picker) {
            controller.toggleAnnotationInspector();
            return;
        }

        // Compared by identity with the toolbar's own close item.
        if (menuItem == closeItem) {
            controller.exitActiveMode();
            return;
        }

        // The group id counts as undo because clicking the group does not open its submenu.
        if (menuItem.getId() == R.id.pspdf__annotation_creation_toolbar_item_undo || menuItem.getId() == R.id.pspdf__annotation_creation_toolbar_group_undo_redo) {
            if (undoManager != null && undoManager.canUndo()) {
                undoManager.undo();
            }
            return;
        }

        if (menuItem.getId() == R.id.pspdf__annotation_creation_toolbar_item_redo) {
            if (undoManager != null && undoManager.canRedo()) {
                undoManager.redo();
            }
            return;
        }

        // Try to find the matching tool / variant combination for the given item id.
        Pair<AnnotationTool, AnnotationToolVariant> annotationTool = getToolForItem(menuItem.getId());

        if (annotationTool != null) {
            AnnotationTool tool = annotationTool.first;
            AnnotationToolVariant variant = annotationTool.second;

            // When both the active tool and the clicked tool are NONE, nothing changes.
            boolean shouldIterate = controller.getActiveAnnotationTool() != AnnotationTool.NONE || tool != AnnotationTool.NONE;

            if (!shouldIterate) { return; }

            // Whether the clicked item maps to the currently active tool and variant.
            final boolean isCurrentTool = tool == controller.getActiveAnnotationTool() && variant.equals(controller.getActiveAnnotationToolVariant());

            // Selecting the active tool again switches to no tool at all, if the item allows it.
            if (isCurrentTool && allowToggleOff) {
                // Clicking the active tool again turns it off, but only for items whose flag
                // allows it.
                tool = AnnotationTool.NONE;
            }

            // Default variant for the tool.
            if (tool == AnnotationTool.NONE) { variant = AnnotationToolVariant.write(); }

            controller.changeAnnotationCreationMode(tool, variant);
        }
    }
}

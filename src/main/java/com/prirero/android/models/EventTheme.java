/*
 * Keeps the layouts, navs and activation_screens sections of a theme JSON and builds merged
 * styling nodes for navs, rows and blocks. Each lookup collects a list of JsonNode layers in a
 * fixed order, from the shared section down to the most specific override, and hands that list to
 * Themer.merge.
 */
package com.prirero.android.models;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.MissingNode;
import com.prirero.android.NavDirectionsType;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.block.BlockType;
import com.prirero.android.models.navdoc.NavDoc;
import com.prirero.android.models.navdoc.RowRenderType;

import java.util.ArrayList;
import java.util.List;

public class EventTheme {

    protected boolean mBundledTheme = false;

    protected JsonNode mLayouts;
    protected JsonNode mNavs;
    protected JsonNode activationScreens;

    /**
     * JsonNode.path never returns null, so an absent section is stored as MissingNode rather than
     * null.
     */
    public EventTheme(JsonNode theme, boolean bundledTheme) {
        mBundledTheme = bundledTheme;

        mLayouts = theme.path("layouts");
        mNavs = theme.path("navs");
        activationScreens = theme.path("activation_screens");
    }

    public JsonNode getDefault() {
        return mLayouts;
    }

    public JsonNode getNav(NavDoc navDoc) {
        // A null nav doc gives MissingNode without merging. Otherwise the layers are, in order:
        // all layouts, the navs entry keyed by the nav's direction string, the navs entry keyed by
        // its id, and the doc's own override when it has one.
        if(navDoc == null){
            return MissingNode.getInstance();
        }
        List<JsonNode> cascadingNodes = new ArrayList<>();
        NavDirectionsType crudStringKey = navDoc.getNavDirectionsType();
        cascadingNodes.add(mLayouts);
        if(mNavs != null){
            cascadingNodes.add(mNavs.path(crudStringKey.getNavString()));
            cascadingNodes.add(mNavs.path(navDoc.getId()));
        }
        if(navDoc.getNavThemeOverride()!=null){
            cascadingNodes.add(navDoc.getNavThemeOverride());
        }
        return Themer.merge(cascadingNodes);
    }

    public JsonNode getNav(String navId) {
        // Only two layers here: layouts and the navs entry for the given id.
        return Themer.merge(mLayouts, mNavs.path(navId));
    }

    public JsonNode getRow(RowRenderType rowType, JsonNode rowParams, JsonNode navOverride) {
        // The row-type layer is skipped only when rowType is null; navOverride is appended last
        // even when it is null.
        List<JsonNode> cascadingNodes = new ArrayList<>();
        cascadingNodes.add(rowParams.path("list_row"));
        if(rowType != null) {
            cascadingNodes.add(rowParams.path(rowType.getRowType()));
        }
        cascadingNodes.add(navOverride);
        return Themer.merge(cascadingNodes);
    }

    public JsonNode getBlock(BlockType blockType, JsonNode rowParams, JsonNode navOverride) {
        // Same layering as getRow, keyed by the block's type string instead of the row type.
        List<JsonNode> cascadingNodes = new ArrayList<>();
        cascadingNodes.add(rowParams.path("list_row"));
        if(blockType != null) {
            cascadingNodes.add(rowParams.path(blockType.getTypeString()));
        }
        cascadingNodes.add(navOverride);
        return Themer.merge(cascadingNodes);
    }

    public boolean isBundled() {
        return mBundledTheme;
    }

    public JsonNode getActivationScreens() {
        return activationScreens;
    }
}

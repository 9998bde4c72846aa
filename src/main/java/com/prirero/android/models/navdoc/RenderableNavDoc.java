package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.Collections;
import java.util.Map;

import o.JsonReadFeature;

/**
 * A document whose content is drawn as rows: the row type, the templates the rows fill and the
 * theme override of its rows.
 */
public class RenderableNavDoc extends NavDoc {

    @JsonProperty("render_info") RenderInfo mRenderInfo;
    @JsonProperty("mustache_templates") Map<String, Object> mMustacheTemplates;
    @JsonProperty("row_theme_override") JsonNode mRowThemeOverride;
    @JsonProperty("use_grid_layout") boolean mUseGridLayout;

    /** Made on first use for the row type; not part of the saved state. */
    private transient JsonReadFeature inflater;

    public RenderInfo getRenderInfo() {
        if (mRenderInfo == null) {
            mRenderInfo = new RenderInfo();
        }
        return mRenderInfo;
    }

    public RowRenderType getRowRenderType() {
        return RowRenderType.fromString(getRenderInfo().getRowNavRenderType());
    }

    /** The row type for a row of the given agenda type ("" for none). */
    public RowRenderType getRowRenderType(String agendaType) {
        return RowRenderType.fromString(getRenderInfo().getRowNavRenderType(agendaType));
    }

    public JsonReadFeature getInflater() {
        if (inflater == null) {
            inflater = getRowRenderType().getInflater(this);
        }
        return inflater;
    }

    public Map<String, Object> getMustacheTemplates() {
        return mMustacheTemplates != null ? mMustacheTemplates : Collections.<String, Object>emptyMap();
    }

    public JsonNode getRowThemeOverride() {
        return mRowThemeOverride;
    }

    /** The row theme override for rows of the given session type, else the document's own. */
    public JsonNode getSessionRowThemeOverride(com.prirero.android.fragments.SessionsNavFragment.SessionType type) {
        JsonNode typed = mRowThemeOverride != null ? mRowThemeOverride.get(type.getTypeName()) : null;
        return typed != null ? typed : mRowThemeOverride;
    }

    public boolean useGridLayout() {
        return mUseGridLayout;
    }
}

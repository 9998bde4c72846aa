/*
 * Describes one server-driven screen and lets Jackson pick the subclass that a JSON object
 * becomes. The existing "navtype" property selects the subtype, and any name not listed falls back
 * to NavDoc itself. Most list and map getters replace an absent value with an immutable empty one.
 * Nested-object getters hand out a fresh empty holder when the object is absent, so callers
 * null-check only the holder's fields, never the holder.
 */
package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.NavDirectionsType;
import com.prirero.android.models.AppScriptInfo;
import com.prirero.android.models.DataSource;
import com.prirero.android.models.NavEvent;
import com.prirero.android.models.ToolbarItem;
import com.prirero.android.models.actions.NavigationBarAction;
import com.prirero.android.models.ds.SourceLoader;
import com.prirero.android.modules.meeting.data.MeetingNavDoc;
import com.prirero.android.notes.model.NoteNavDoc;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A navigation document: one server-driven screen. Its "navtype" names the screen and picks the
 * subclass it is read into; a navtype without a subclass of its own (blocks_nav, ...)
 * is read as a plain NavDoc. Only the annotated fields bind to JSON.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "navtype",
        visible = true, defaultImpl = NavDoc.class)
@JsonSubTypes({
        // Adding a subclass needs an entry here with its exact navtype string; MessageNavDoc is
        // the only entry bound to two names, and carousel_nav reads straight into
        // RenderableNavDoc.
        @JsonSubTypes.Type(value = EnumNavDoc.class, name = "enum_nav"),
        @JsonSubTypes.Type(value = BlocksListNavDoc.class, name = "blocks_list_nav"),
        @JsonSubTypes.Type(value = DecoratedNavDoc.class, name = "list_nav"),
        @JsonSubTypes.Type(value = RenderableNavDoc.class, name = "carousel_nav"),
        @JsonSubTypes.Type(value = SessionsNavDoc.class, name = "sessionslist_nav"),
        @JsonSubTypes.Type(value = AgendaNavDoc.class, name = "agenda_nav"),
        @JsonSubTypes.Type(value = MessageNavDoc.class, names = {"conversation_nav", "newmessage_nav"}),
        @JsonSubTypes.Type(value = ScannerNavDoc.class, name = "scanner_nav"),
        @JsonSubTypes.Type(value = NoteNavDoc.class, name = "note_nav"),
        @JsonSubTypes.Type(value = WebViewNavDoc.class, name = "webview_nav"),
        @JsonSubTypes.Type(value = DocumentNavDoc.class, name = "document_nav"),
        @JsonSubTypes.Type(value = MediaNavDoc.class, name = "media_nav"),
        @JsonSubTypes.Type(value = BottomNavDoc.class, name = "navigation_bar_nav"),
        @JsonSubTypes.Type(value = MeetingNavDoc.class, name = "newmeeting_nav"),
})
@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class NavDoc implements Serializable {

    @JsonProperty("id") String mId;
    // Without visible = true Jackson would consume this property for choosing the type and leave
    // this field null.
    @JsonProperty("navtype") String mNavtype;
    @JsonProperty("title") String mTitle;
    @JsonProperty("fullscreen") boolean mFullscreen;
    // A primitive, so an absent "bottom_nav_index" reads as 0, the same as an explicit first
    // position.
    @JsonProperty("bottom_nav_index") int mBottomNavIndex;
    @JsonProperty("ds") DataSource mDataSource;
    @JsonProperty("ds_context") Map<String, Object> mDsContext;
    // Its getter, like those of remote_ds_filters, analytic_params, i18n and nav_theme_override,
    // returns the raw field, so an absent key gives null.
    @JsonProperty("remote_ds") Map<String, Object> mRemoteDs;
    @JsonProperty("remote_ds_filters") Map<String, Object> mRemoteDsFilters;
    @JsonProperty("page_params") Map<String, Object> mPageParams;
    @JsonProperty("analytic_params") Map<String, Object> mAnalyticParams;
    @JsonProperty("i18n") Map<String, Object> mI18n;
    // Kept as an untyped JSON tree; its shape is left to whoever reads it.
    @JsonProperty("nav_theme_override") JsonNode mNavThemeOverride;
    @JsonProperty("on") List<NavEvent> mNavEventSpecs;
    @JsonProperty("toolbar") List<ToolbarItem> mToolbar;
    @JsonProperty("navigation_bar_actions") List<NavigationBarAction> mNavigationBarActions;
    @JsonProperty("lifecycle_app_scripts") LifecycleAppScripts mLifecycleAppScripts;

    /** Made from the data source on first use; not part of the saved state. */
    private transient SourceLoader sourceLoader;

    public String getId() {
        return mId;
    }

    public String getNavtype() {
        return mNavtype;
    }

    /** The screen for this document; an unknown navtype gives NavDirectionsType.UNKNOWN. */
    public NavDirectionsType getNavDirectionsType() {
        // Parsed again on every call; nothing is cached.
        return NavDirectionsType.fromNavString(mNavtype);
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        // The field is not transient, so a replaced title is also what Java serialization saves.
        mTitle = title;
    }

    public boolean isFullscreen() {
        return mFullscreen;
    }

    /** Position of this document's item in the bottom bar. */
    public int getBottomNavIndex() {
        return mBottomNavIndex;
    }

    public DataSource getDataSource() {
        return mDataSource;
    }

    /** Null when the document has no data source. */
    public SourceLoader getSourceLoader() {
        // After Java deserialization the transient field is null again, so the next call rebuilds
        // the loader; with no data source the check fails on every call and nothing is built.
        if (sourceLoader == null && mDataSource != null) {
            sourceLoader = SourceLoader.forDataSource(mDataSource, mId);
        }
        return sourceLoader;
    }

    public Map<String, Object> getDsContext() {
        // Returns the document's own map when present, so writes through it change the document;
        // the empty map returned for an absent key is immutable, and writes to it throw
        // UnsupportedOperationException.
        return mDsContext != null ? mDsContext : Collections.<String, Object>emptyMap();
    }

    public Map<String, Object> getRemoteDs() {
        return mRemoteDs;
    }

    public Map<String, Object> getRemoteDsFilters() {
        return mRemoteDsFilters;
    }

    public Map<String, Object> getPageParams() {
        // Same rule as getDsContext: the document's own map when present, an immutable empty map
        // otherwise.
        return mPageParams != null ? mPageParams : Collections.<String, Object>emptyMap();
    }

    public Map<String, Object> getAnalyticParams() {
        return mAnalyticParams;
    }

    public Map<String, Object> getI18n() {
        return mI18n;
    }

    public JsonNode getNavThemeOverride() {
        return mNavThemeOverride;
    }

    public List<NavEvent> getNavEventSpecs() {
        return mNavEventSpecs != null ? mNavEventSpecs : Collections.<NavEvent>emptyList();
    }

    public List<ToolbarItem> getToolbar() {
        return mToolbar != null ? mToolbar : Collections.<ToolbarItem>emptyList();
    }

    public List<NavigationBarAction> getNavigationBarActions() {
        return mNavigationBarActions != null ? mNavigationBarActions : Collections.<NavigationBarAction>emptyList();
    }

    public LifecycleAppScripts getLifecycleAppScripts() {
        // When the key is absent, a new empty instance is made on each call and is not stored, so
        // its three scripts read null and two calls give different objects.
        return mLifecycleAppScripts != null ? mLifecycleAppScripts : new LifecycleAppScripts();
    }

    /** App scripts run when the screen loads, appears and disappears; each may be missing. */
    public static class LifecycleAppScripts implements Serializable {
        /**
         * Each stays null for a key missing from "lifecycle_app_scripts".
         */
        @JsonProperty("on_load") AppScriptInfo mOnLoad;
        @JsonProperty("on_appear") AppScriptInfo mOnAppear;
        @JsonProperty("on_disappear") AppScriptInfo mOnDisappear;

        public AppScriptInfo getOnLoad() {
            return mOnLoad;
        }

        public AppScriptInfo getOnAppear() {
            return mOnAppear;
        }

        public AppScriptInfo getOnDisappear() {
            return mOnDisappear;
        }
    }

    /**
     * How rows are drawn: the row type string (see RowRenderType), optionally one per agenda type
     * of a row, and the paging of session lists.
     */
    public static class RenderInfo implements Serializable {
        /**
         * The fallback row type for any agenda type without an entry in the map below.
         */
        @JsonProperty("row_nav_render_type") String mRowNavRenderType;
        @JsonProperty("row_nav_render_types") Map<String, String> mRowNavRenderTypes;
        @JsonProperty("pagination_templates") PaginationTemplates mPaginationTemplates;

        public String getRowNavRenderType() {
            return mRowNavRenderType;
        }

        /**
         * Changing it changes the result of both getRowNavRenderType overloads for every agenda
         * type that lacks its own entry.
         */
        public void setRowNavRenderType(String rowNavRenderType) {
            mRowNavRenderType = rowNavRenderType;
        }

        /** The row type for rows of the given agenda type, else the document's own. */
        public String getRowNavRenderType(String agendaType) {
            // With the map {"break": "compact"} and the document type "card", "break" gives
            // "compact" and "talk" gives "card"; with no map at all, every agenda type gives
            // "card".
            String type = mRowNavRenderTypes != null ? mRowNavRenderTypes.get(agendaType) : null;
            // A key mapped to JSON null also falls back, since the lookup returns null either way.
            return type != null ? type : mRowNavRenderType;
        }

        public PaginationTemplates getPaginationTemplates() {
            // An absent "pagination_templates" gives a fresh object whose title and start page key
            // are null.
            return mPaginationTemplates != null ? mPaginationTemplates : new PaginationTemplates();
        }

        /** Templates of a paged list: the page title and the key of the page shown first. */
        public static class PaginationTemplates implements Serializable {
            @JsonProperty("title") String mTitle;
            @JsonProperty("start_page_key") String mStartPageKey;

            public String getTitle() {
                return mTitle;
            }

            public String getStartPageKey() {
                return mStartPageKey;
            }
        }
    }
}

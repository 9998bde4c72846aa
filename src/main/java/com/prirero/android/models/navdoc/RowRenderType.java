/*
 * Maps a row type string from a nav document to a layout resource id and to the classes that build
 * an inflater and a row info calculator for that row. fromString picks the constant by a
 * case-insensitive match on the row type string. getInflater and getRowInfoCalculator then create
 * a fresh instance by reflection and hand it the document and the chosen constant. Each constant
 * is a single instance for the whole process, and its resourceId field is mutable. renderRowLayout
 * and renderCellLayout switch that field, so every caller holding the same constant sees the
 * switch.
 */
package com.prirero.android.models.navdoc;

import com.prirero.android.adapters.recyclerviews.ConversationRowInfoCalculator;
import com.prirero.android.ui.inflaters.rowinfo.RowInfo;

import java.io.Serializable;

import o.JsonReadFeature;
import o._checkMatchEnd;
import o.NavDocSpacerRow;
import o._finishKeywordToken;
import o.PersonRowInflater;
import o.MessageRowFeature;
import o.MessageRowRenderer;
import o.SessionRowInfoFactory;
import o.SessionRowFeature;
import o.SessionRowRenderer;
import o.GenericRowFeature;
import o.SessionRowBinder;
import o.SponsorRowFeature;
import o._skipAfterComma2;
import o._skipCComment;
import o._skipColon;
import o._skipColon2;
import o._skipColonFast;
import o._skipComma;
import o._skipComment;
import o._updateLocation;
import o.getDupDetector;

public enum RowRenderType implements Serializable {
    BannerRow("bannerrow_nav", 2131624361, getDupDetector.class, _skipComma.class),
    /**
     * Constants given two resource ids carry a separate cell layout that renderCellLayout can
     * switch to. Constants built with one id keep cellResourceId at 0, so renderCellLayout sets
     * their resourceId to 0.
     */
    ConversationMessageRow("conversationmessage_row", 2131624376, 2131624014, MessageRowFeature.class, MessageRowRenderer.class),
    EmptyRow("emptyrow_nav", 2131624365, NavDocSpacerRow.class, _skipComma.class),
    ImageTextDoubleRow("imgtxtdblrow_nav", 2131624370, GenericRowFeature.class, _skipComma.class),
    ImageTextRow("imgtxtrow_nav", 2131624371, GenericRowFeature.class, _skipComma.class),
    FullImageRow("fullimgrow_nav", 2131624369, GenericRowFeature.class, _skipComma.class),
    HeadingRow("headingrow_nav", 2131624368, GenericRowFeature.class, _skipComma.class),
    /**
     * PersonRowNav and PersonRow differ only in their row type string; their layouts and classes
     * are the same.
     */
    PersonRowNav("personrow_nav", 2131624379, 2131624015, PersonRowInflater.class, _checkMatchEnd.class),
    PersonRow("person_row", 2131624379, 2131624015, PersonRowInflater.class, _checkMatchEnd.class),

    /**
     * SponsorRow shares its row layout id with the person rows but has its own cell layout id and
     * classes.
     */
    SponsorRow("sponsor_row", 2131624379, 2131624016, SponsorRowFeature.class, _skipCComment.class),

    @Deprecated
    RegularSessionRow("regularsessionrow_nav", 2131624383, SessionRowFeature.class, SessionRowRenderer.class),
    RegularSession2Row("regularsession2row_nav", 2131624384, SessionRowBinder.class, SessionRowInfoFactory.class),
    MailMessageRow("mailmessagerow_nav", 2131624374, MessageRowFeature.class, MessageRowRenderer.class),
    @Deprecated
    MasterSessionRow("mastersessionrow_nav", 2131624381, SessionRowFeature.class, SessionRowRenderer.class),
    MasterSession2Row("mastersession2row_nav", 2131624382, SessionRowBinder.class, SessionRowInfoFactory.class),
    SpotManProfileRow("profilerow_nav", 2131624390, _skipAfterComma2.class, _skipComma.class),
    SpotManNewProfileRow("profile_new_row_nav", 2131624389, _skipAfterComma2.class, _skipComma.class),
    SpotManHeaderRow("spotmanheaderrow_nav", 2131624387, GenericRowFeature.class, _skipComma.class),
    SpotManItemRow("spotmanitemrow_nav", 2131624388, GenericRowFeature.class, _skipComma.class),
    SpotManSectionHeaderRow("spotmansectionheaderrow_nav", 2131624391, GenericRowFeature.class, _skipComma.class),

    TextRow("txtrow_nav", 2131624393, GenericRowFeature.class, _skipComma.class),
    TextRowApi("text_row", 2131624394, _skipComment.class, _skipColonFast.class),
    TextDoubleRow("txtdblrow_nav", 2131624395, GenericRowFeature.class, _skipComma.class),
    @Deprecated
    TrackSessionRow("tracksessionrow_nav", 2131624385, SessionRowFeature.class, SessionRowRenderer.class),
    TrackSession2Row("tracksession2row_nav", 2131624386, SessionRowBinder.class, SessionRowInfoFactory.class),

    SyncRow("syncrow_nav", 2131624392, _skipColon.class, _skipComma.class),

    /**
     * Row uses the same layout id and classes as ImageTextDoubleRow.
     */
    Row("row_nav", 2131624370, GenericRowFeature.class, _skipComma.class),
    /**
     * With no inflater class, getInflater falls back to a new _skipColon2 for this row.
     */
    ConversationRow("conversation_row", 2131624363, null, ConversationRowInfoCalculator.class),

    /**
     * fromString returns this constant for null input; having no classes, it yields a null
     * calculator and a fallback inflater.
     */
    Null("", 0, null, null);

    /**
     * Log tag used when reflective instantiation fails.
     */
    protected static final String TAG = RowRenderType.class.getSimpleName();

    private final String rowType;
    private final Class<? extends JsonReadFeature> inflaterClass;
    private final Class<? extends _updateLocation> rowInfoCalculator;
    /**
     * Currently selected layout, starting as the row layout; renderCellLayout and renderRowLayout
     * overwrite it.
     */
    private int resourceId;
    private int rowResourceId;
    private int cellResourceId;

    RowRenderType(String rowType, int resourceId, Class<? extends JsonReadFeature> inflaterClass, Class<? extends _updateLocation> rowInfoCalculator) {
        this.rowType = rowType;
        // Both fields start at the row layout, so getResourceId returns the row layout until
        // renderCellLayout is called.
        this.rowResourceId = this.resourceId = resourceId;
        this.inflaterClass = inflaterClass;
        this.rowInfoCalculator = rowInfoCalculator;
    }

    RowRenderType(String rowType, int rowResourceId, int cellResourceId, Class<? extends JsonReadFeature> inflaterClass, Class<? extends _updateLocation> rowInfoCalculator) {
        this.rowType = rowType;
        this.rowResourceId = resourceId = rowResourceId;
        this.cellResourceId = cellResourceId;
        this.inflaterClass = inflaterClass;
        this.rowInfoCalculator = rowInfoCalculator;
    }

    /**
     * Scans values() in declaration order and returns the first constant whose row type matches,
     * ignoring case. For example, "TXTROW_NAV" gives TextRow. Any unmatched string, such as "foo",
     * gives TextDoubleRow, so only null input leads to Null.
     */
    public static RowRenderType fromString(String rowType) {
        if (rowType == null) {
            return Null;
        }
        for (RowRenderType rowRenderType : values()) {
            if (rowType.equalsIgnoreCase(rowRenderType.rowType)) {
                return rowRenderType;
            }
        }
        return TextDoubleRow;
    }

    /**
     * Returns null when the constant has no calculator class or instantiation fails, so callers
     * must check for null. Otherwise init receives the document and this constant before the
     * calculator is returned.
     */
    public final <I extends RowInfo> _updateLocation<I> getRowInfoCalculator(RenderableNavDoc renderableNavDoc) {
        _updateLocation<I> rowInfoCalculator = getRowInfoCalculatorInner();
        if (rowInfoCalculator != null) {
            rowInfoCalculator.init(renderableNavDoc, this);
        }
        return rowInfoCalculator;
    }

    /**
     * The result is never null, because getInflaterInner falls back to _skipColon2.
     * IconCompatParcelizer is called on it with the document and this constant before it is
     * returned.
     */
    public final JsonReadFeature getInflater(RenderableNavDoc renderableNavDoc) {
        JsonReadFeature inflaterInner = getInflaterInner();
        inflaterInner.IconCompatParcelizer(renderableNavDoc, this);
        return inflaterInner;
    }

    /**
     * newInstance needs an accessible no-argument constructor. Any exception it throws is logged,
     * and a _skipColon2 is returned in place of the inflater.
     */
    private JsonReadFeature getInflaterInner() {
        try {
            Class<? extends JsonReadFeature> cls = inflaterClass;
            if (cls != null) {
                return cls.newInstance();
            }
            return new _skipColon2();
        } catch (Exception e) {
            _finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "No inflater could be intantiated!", e);
            return new _skipColon2();
        }
    }

    /**
     * A missing class and a failed instantiation both give null; only the failure is logged.
     */
    private <I extends RowInfo> _updateLocation<I> getRowInfoCalculatorInner() {
        try {
            Class<? extends _updateLocation> rowInfoCalculator = this.rowInfoCalculator;
            if (rowInfoCalculator == null) {
                return null;
            }
            return rowInfoCalculator.newInstance();
        } catch (Exception e) {
            _finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "No row calculator could be instantiated!", e);
            return null;
        }
    }

    public final String getRowType() {
        return rowType;
    }

    public final int getResourceId() {
        return resourceId;
    }

    /**
     * This changes the shared constant, so callers should select a layout right before reading
     * getResourceId.
     */
    public final void renderCellLayout() {
        resourceId = cellResourceId;
    }

    public final void renderRowLayout() {
        resourceId = rowResourceId;
    }

    /**
     * Returns the row type string, not the constant name. For example, TextRow prints
     * "txtrow_nav", which fromString maps back to TextRow.
     */
    @Override
    public final String toString() {
        return rowType;
    }
}

package com.prirero.android.adapters.recyclerviews;

import com.prirero.android.ui.inflaters.rowinfo.ConversationRowInfo;

import o._skipYAMLComment;

/**
 * The conversation rows' calculator (written from RowRenderType and ConversationNavFragment): each
 * message becomes a ConversationRowInfo carrying the values it was rendered from. Which template
 * fills which message field is not known here, so the fields stay unset.
 */
public final class ConversationRowInfoCalculator extends _skipYAMLComment<ConversationRowInfo> {
    @Override
    protected ConversationRowInfo createInfoObject() {
        return new ConversationRowInfo();
    }
}

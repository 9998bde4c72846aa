package com.prirero.android.adapters.recyclerviews;

import androidx.annotation.NonNull;

import com.prirero.android.ui.inflaters.rowinfo.ConversationRowInfo;
import com.prirero.android.utils.RenderValues;

import o._skipYAMLComment;

/**
 * The conversation rows' calculator (written from RowRenderType, ConversationNavFragment and
 * ConversationAdapter): each message document becomes a ConversationRowInfo read from the keys the
 * app itself writes into a message (ChatViewModel.createMessage: "_id", "body",
 * "conversation_id"; the screen's "type" and "last" on the latest call start), its sender's "pid",
 * and a mail row's "status" and "creation_formatted_time" (MessageRowRenderer).
 */
public final class ConversationRowInfoCalculator extends _skipYAMLComment<ConversationRowInfo> {
    @Override
    public ConversationRowInfo preCalculateRow(@NonNull RenderValues values) {
        ConversationRowInfo info = super.preCalculateRow(values);
        info.id = value(values, "_id");
        info.conversationId = value(values, "conversation_id");
        info.pid = value(values, "pid");
        info.text = value(values, "body");
        info.callType = value(values, "type");
        info.isJoinable = Boolean.TRUE.equals(values.get("last"));
        info.readStatus = value(values, "status");
        info.timeLabel = value(values, "creation_formatted_time");
        return info;
    }

    private static String value(RenderValues values, String key) {
        Object value = values.get(key);
        return value != null ? value.toString() : null;
    }

    @Override
    protected ConversationRowInfo createInfoObject() {
        return new ConversationRowInfo();
    }
}

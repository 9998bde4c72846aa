/*
 * Reads conversation data from the nav document's data-source context: "conversation_id" as text,
 * or "" when it is absent, and "participants" converted with CouchTyper.toMap in LOG failure mode,
 * falling back to an empty map.
 */
package com.prirero.android.fragments;

import com.prirero.android.helpers.CouchTyper;
import com.prirero.android.models.navdoc.NavDoc;

import java.util.Collections;
import java.util.Map;

import o.WriterBasedJsonGenerator;

public abstract class BaseConversationNavFragment<ND extends NavDoc,V extends WriterBasedJsonGenerator> extends NavFragment<ND,V> {


    public String getConversationId() {
        Object conversationId = navDoc.getDsContext().get("conversation_id");
        return conversationId == null ? "" : conversationId.toString();
    }

    public Map<String, String> getAllParticipants() {
        Map<String, String> participants = CouchTyper.toMap(navDoc.getDsContext().get("participants"), CouchTyper.FAIL.LOG);
        return participants == null ? Collections.emptyMap() : participants;
    }

}

package com.prirero.android.models.navdoc;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.AppScriptInfo;
import com.prirero.android.ui.inflaters.rowinfo.ConversationRowInfo;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import o._updateLocation;

/**
 * A conversation ("conversation_nav") or a new message to people ("newmessage_nav"): its messages
 * come from the data source, its participants from "details", and the app scripts in "actions"
 * send, rename, mark as read and manage participants.
 */
public class MessageNavDoc extends RenderableNavDoc {

    @JsonProperty("chat_name") String mChatName;
    @JsonProperty("max_users") Integer mMaxUsers;
    @JsonProperty("admin_pid_list") List<String> mAdminPidList;
    @JsonProperty("enable_video_calls") boolean mEnableVideoCalls;
    @JsonProperty("actions") Actions mActions;
    @JsonProperty("details") NavDoc mDetails;
    @JsonProperty("participant_list") ParticipantList mParticipantList;
    // feed
    @JsonProperty("recipients") List<Map<String, Object>> mRecipients;
    @JsonProperty("message") String mMessage;

    /** People a new message starts with; null when none are preset. */
    public List<Map<String, Object>> getRecipients() {
        return mRecipients;
    }

    /** The text a new message starts with; null when none is preset. */
    public String getMessage() {
        return mMessage;
    }

    public String getChatName() {
        return mChatName;
    }

    public void setChatName(String chatName) {
        mChatName = chatName;
    }

    /** Null when the document sets no limit. */
    public Integer getMaxUsers() {
        return mMaxUsers;
    }

    public List<String> getAdminPidList() {
        return mAdminPidList != null ? mAdminPidList : Collections.<String>emptyList();
    }

    public boolean getEnableVideoCalls() {
        return mEnableVideoCalls;
    }

    public Actions getActions() {
        return mActions != null ? mActions : new Actions();
    }

    /** The document whose data source gives the conversation's details; null without one. */
    public NavDoc getDetails() {
        return mDetails;
    }

    public ParticipantList getParticipantList() {
        return mParticipantList != null ? mParticipantList : new ParticipantList();
    }

    /** A new calculator for this document's message rows, or null (see RowRenderType). */
    public _updateLocation<ConversationRowInfo> getRowInfoCalculator() {
        return getRowRenderType().getRowInfoCalculator(this);
    }

    /** The app scripts of a conversation; each is null when the document has none. */
    public static class Actions implements Serializable {
        @JsonProperty("send_button") AppScriptInfo mSendButton;
        @JsonProperty("on_message_sent") AppScriptInfo mOnMessageSent;
        @JsonProperty("mark_message_as_read") AppScriptInfo mMarkMessageAsRead;
        @JsonProperty("rename_chat_room") AppScriptInfo mRenameChatRoom;
        @JsonProperty("participant_interactions") AppScriptInfo mParticipantInteractions;

        public AppScriptInfo getSendButton() {
            return mSendButton;
        }

        public AppScriptInfo getOnMessageSent() {
            return mOnMessageSent;
        }

        public AppScriptInfo getMarkMessageAsRead() {
            return mMarkMessageAsRead;
        }

        public AppScriptInfo getRenameChatRoom() {
            return mRenameChatRoom;
        }

        public AppScriptInfo getParticipantInteractions() {
            return mParticipantInteractions;
        }
    }

    /** The templates that turn a person found by search into a recipient. */
    public static class ParticipantList implements Serializable {
        @JsonProperty("mustache_templates") Map<String, Object> mMustacheTemplates;

        public Map<String, Object> getMustacheTemplates() {
            return mMustacheTemplates != null ? mMustacheTemplates : Collections.<String, Object>emptyMap();
        }
    }

    /** What the details data source gives: the people in the conversation. */
    public static class ConversationDetails implements Serializable {
        @JsonProperty("participants") List<ParticipantDetails> mParticipants;

        public List<ParticipantDetails> getParticipants() {
            return mParticipants != null ? mParticipants : Collections.<ParticipantDetails>emptyList();
        }
    }

    public static class ParticipantDetails implements Serializable {
        @JsonProperty("id") String mId;
        @JsonProperty("full_name") String mFullName;
        @JsonProperty("image_url") String mImageUrl;
        // feed
        @JsonProperty("description") String mDescription;

        /** A line under the name (role, company); null when none is given. */
        public String getDescription() {
            return mDescription;
        }

        public String getId() {
            return mId;
        }

        public String getFullName() {
            return mFullName;
        }

        public String getImageUrl() {
            return mImageUrl;
        }
    }
}

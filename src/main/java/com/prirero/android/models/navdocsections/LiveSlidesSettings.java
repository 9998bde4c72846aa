/*
 * Holds live slides settings read from JSON. Getters fall back to a refresh interval of 2, a
 * timeout of 30 and a default URL template when the matching fields are missing.
 */
package com.prirero.android.models.navdocsections;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.utils.RenderValues;

import java.io.Serializable;

import o.StreamReadException;

@JsonAutoDetect(getterVisibility = JsonAutoDetect.Visibility.NONE,
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class LiveSlidesSettings implements Serializable {
    private static final long serialVersionUID = -8266353928211793177L;
    /**
     * Used when session_url is null or empty; getLiveSlidesUrl puts only session_id into the
     * values it renders with.
     */
    private static final String defaultLiveSlidesUrlTemplate = "{{cloudinstanceurl}}/_fphandler/api/v1/eid/{{{eid}}}/slidesession/{{{session_id}}}/slide";
    private static final int defaultRefreshInterval = 2;
    private static final int defaultTimeOutInterval = 30;


    @JsonProperty("session_id")
    String mSessionId;

    @JsonProperty("session_url")
    String mLiveSlidesUrlTemplate;

    @JsonProperty("refresh_interval")
    Integer mRefreshInterval;

    @JsonProperty("request_timeout")
    Integer mTimeOutToCancelRequest;

    /**
     * Valid only when the session id is neither null nor empty.
     */
    public boolean isValid() {
        return !TextUtils.isEmpty(mSessionId);
    }

    public int getRefreshInterval() {
        return mRefreshInterval != null ? mRefreshInterval : defaultRefreshInterval;
    }
    /**
     * Returns a boxed Integer, but it is never null because a missing value falls back to 30.
     */
    public Integer getTimeOutToCancelRequest() {
        return mTimeOutToCancelRequest != null ? mTimeOutToCancelRequest : defaultTimeOutInterval;
    }

    /**
     * For example, if session_url is absent and session_id is set, the default template is
     * rendered with a store holding only that session_id.
     */
    public String getLiveSlidesUrl() {
        String liveSlidesTemplate = !TextUtils.isEmpty(mLiveSlidesUrlTemplate) ? mLiveSlidesUrlTemplate : defaultLiveSlidesUrlTemplate;

        RenderValues variableStore = new RenderValues();
        // A null session id is put as is; isValid is what rejects it.
        variableStore.put("session_id", mSessionId);

        return StreamReadException.RemoteActionCompatParcelizer(liveSlidesTemplate, variableStore);
    }
}

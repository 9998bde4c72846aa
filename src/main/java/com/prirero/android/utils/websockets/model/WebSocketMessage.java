/*
 * Base for messages sent over a WebSocket, with toString producing the message as JSON through the
 * mapper shared from ObjectMapperFactory.
 */
package com.prirero.android.utils.websockets.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.prirero.android.utils.ObjectMapperFactory;

import java.io.Serializable;

import timber.log.Timber;
abstract public class WebSocketMessage implements Serializable {

    private static ObjectMapper objectMapper = ObjectMapperFactory.getObjectMapper();

    abstract @JsonProperty("type") public String getType();

    /**
     * The explicit name keeps "replyId" in camel case, because by default Jackson does not apply
     * the snake-case strategy to explicitly named properties.
     */
    @JsonProperty("replyId")
    protected String replyId;

    protected String type;

    public WebSocketMessage expectResponseFromServer(String id) {
        this.replyId = id;
        return this;
    }

    @Override
    public String toString() {
        try {
            return objectMapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            Timber.e(e);
            return super.toString();
        }
    }

}

/*
 * Turns a server error response body into an error text and a numeric code by parsing it with the
 * shared mapper from ObjectMapperFactory. Field auto-detection is off, so only the annotated
 * accessors map the JSON keys "error" and "error_code", and the setters bind to the same renamed
 * properties.
 */
package com.prirero.android.dto;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.utils.ObjectMapperFactory;

import java.io.IOException;
import java.io.Serializable;

import timber.log.Timber;
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
public class ServiceErrorInfo implements Serializable {

    private static final long serialVersionUID = 8864845309405215121L;

    public static ServiceErrorInfo nullStateObject = new ServiceErrorInfo();

    protected String errorText = null;
    protected Integer errorCode = null;

    /**
     * This is the factory for ServiceErrorInfo
     */
    public static ServiceErrorInfo fromErrorResponse(String errorResponse) {
        // A null body or any parse failure returns the single shared nullStateObject, whose fields
        // are both null, so isErrorCodePresent reports false; every failing caller receives that
        // same instance.
        if (errorResponse == null) {
            return nullStateObject;
        }

        try {
            return ObjectMapperFactory.getObjectMapper().readValue(errorResponse, ServiceErrorInfo.class);
        } catch (IOException e) {
            Timber.w("Unable to parse server error response", e);
            return nullStateObject;
        }
    }

    /**
     * Ignored so that the boolean check is not written out as an extra property during
     * serialization.
     */
    @JsonIgnore
    public boolean isErrorCodePresent() {
        return errorCode != null;
    }

    @JsonProperty("error_code")
    public Integer getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int pErrorCode) {
        errorCode = pErrorCode;
    }

    @JsonProperty("error")
    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String pErrorText) {
        errorText = pErrorText;
    }

    @Override
    public String toString() {
        return "ServiceErrorInfo{" +
                "errorText='" + errorText + '\'' +
                ", errorCode=" + errorCode +
                '}';
    }
}

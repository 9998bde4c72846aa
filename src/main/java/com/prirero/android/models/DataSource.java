/*
 * Holds a data-source definition read from JSON by Jackson and answers typed questions about it.
 * The source key may be a plain string, a map or a list. Most source-related getters reduce it to
 * one map through getSource1stElement and getSourceMapping, then read a single key from that map.
 * Top-level doc_id and params take precedence over the same keys inside source. Webview and QR
 * getters return null when their map is absent.
 */
package com.prirero.android.models;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.helpers.CouchTyper;
import com.prirero.android.utils.ReloadTriggers;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

@JsonAutoDetect(
        isGetterVisibility = JsonAutoDetect.Visibility.NONE,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)

@SuppressWarnings("unused")
public class DataSource implements Serializable {
    protected static final String TAG=DataSource.class.getSimpleName();
    private static final long serialVersionUID = -2338938507426481666L;

    /**
     * Starts as true, so a definition without an enabled key counts as enabled.
     */
    @JsonProperty("enabled") protected boolean enabled = true;
    @JsonProperty("camera") Map<String, Object> mCamera;
    @JsonProperty("default") String mDefaultItem;
    @JsonProperty("doc_id") String mDocId;
    @JsonProperty("headers") Map<String, Object> mHeaders;
    @JsonProperty("library") Map<String, Object> mLibrary;
    @JsonProperty("params") Map<String, Object> mParams;
    @JsonProperty("qr") Map<String, Object> mQR;
    @JsonProperty("raw_response") boolean mRawResponse;
    @JsonProperty("reload_on") Map<String, Object> mReloadOn;
    @JsonProperty("source") Object mSource; // Either a String with the filename or an object with some more details
    @JsonProperty("type") String mType;
    @JsonProperty("url") String mUrl;
    @JsonProperty("webview") Map<String, Object> mWebview;
    @JsonProperty("force_render_response") boolean mShouldRenderResponse;

    public static enum Type {
        JavaScript("javascript"),
        Enum("enum"),
        URL("url"),
        UNDEFINED("");

        private final String type;

        Type(String type) {
            this.type = type;
        }

        public final String getType() {
            return type;
        }

        /**
         * Matching ignores case, so "URL" and "url" both give URL. A null string gives null, and
         * any unmatched text gives UNDEFINED, so callers must handle both results.
         */
        public static Type fromString(final String typeString) {
            if (typeString == null) {
                return null;
            }
            for (Type type : Type.values()) {
                if (type.type.equalsIgnoreCase(typeString)) {
                    return type;
                }
            }
            return UNDEFINED;
        }

    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean shouldRenderResponse(){
        return CouchTyper.toBoolean(mShouldRenderResponse, false);
    }


    public Map<String, Object> getCamera(){
        return mCamera;
    }


    public String getDefault() {
        return mDefaultItem;
    }


    public String getDesignDoc() {
        return (String) getSourceMapping().get("design_doc");
    }


    public String getDocId() {
        // A top-level doc_id wins; the doc_id key of the source map is read only when the field is
        // null.
        if(mDocId != null){
            return mDocId;
        }
        return (String) getSourceMapping().get("doc_id");
    }


    public String getMethod() {
        return (String) getSourceMapping().get("method");
    }

    public Map<String, Object> getBody() {
        // A source that isn't itself a Map, including a list, yields a new mutable empty map. A
        // map source without a body key yields the immutable Collections.emptyMap, so callers must
        // not add to the result.
        if (!(mSource instanceof Map)) {
            return new HashMap<>();
        }
        Map<String, Object> body = (Map<String, Object>) getSourceMapping().get("body");
        return body==null?Collections.<String,Object>emptyMap():body;
    }


    /**
     * Same shape rules as getBody: a fresh HashMap for a non-Map source, and an immutable empty
     * map when the headers key is missing.
     */
    public Map<String, String> getSourceHeaders() {
        if (!(mSource instanceof Map)) {
            return new HashMap();
        }
        Map<String, String> headers = (Map<String, String>) getSourceMapping().get("headers");
        return headers==null?Collections.<String,String>emptyMap():headers;
    }


    public String getSourceUrl() {
        return CouchTyper.toText(getSource1stElement().get("url"));
    }

    /**
     * A string source is the script path itself; otherwise the path key of the first source
     * element is converted with CouchTyper.toText.
     */
    public String getJsPath() {
        if(mSource instanceof String){
            return (String)mSource;
        }
        return CouchTyper.toText(getSource1stElement().get("path"));
    }

    @JsonIgnore
    public AppScriptInfo getAppScriptInfo() {
        return AppScriptInfo.fromPathAndParams(getJsPath(), getParams());
    }


    public String getRemoteDbName() {
        return CouchTyper.toText(getSource1stElement().get("db"));
    }


    public String getRemoteDbUrl() {
        return CouchTyper.toText(getSource1stElement().get("db_url"));
    }


    public Map<String, Object> getHeaders() {
        return mHeaders;
    }


    public Map<String, Object> getLibrary() {
        return mLibrary;
    }


    public String getList() {
        return (String) getSourceMapping().get("list");
    }


    public String getMapping(String k) {
        return (String) getSourceMapping().get(k);
    }


    @SuppressWarnings("unchecked")
    public Map<String, Object> getParams() {
        if (mParams != null)
            return mParams;
        if (!(mSource instanceof Map)) {
            return new HashMap<String, Object>();
        }
        try {
            return getSourceMapping().get("params") != null ? (Map<String, Object>) getSourceMapping().get("params") : new HashMap<String, Object>();
        }catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            return new HashMap<String, Object>();
        }
    }

    @SuppressWarnings("unchecked")
    public String getQRMapping(String k) {
        String result = null;
        // Returns null when there is no qr map, no mapping entry inside it, or no value for k.
        if (mQR != null) {
            Map<String, String> mapping = (Map<String, String>) mQR.get("mapping");
            if(mapping != null){
                result = mapping.get(k);
        }
        }
        return result;
    }


    /**
     * Builds a new ReloadTriggers on every call, passing null through when reload_on was absent.
     */
    public ReloadTriggers getReloadTriggers() {
        return new ReloadTriggers(mReloadOn);
    }


    public Map<String, Object> getReloadOn() {
        return mReloadOn;
    }


    public String getShow() {
        return (String) getSourceMapping().get("show");
    }


    public Object getSource() {
        return mSource;
    }


    public List<Map<String, Object>> getSourceAsList() {
        return CouchTyper.toList(mSource);
    }


    /**
     * The cast to Map fails at run time for any other value CouchTyper.firstOf returns. The source
     * is then logged, the exception recorded and an empty map returned instead of throwing. A null
     * from firstOf passes through unchanged.
     */
    public Map<String, Object> getSource1stElement() {
        Map<String, Object> s = null;
        try {
            s = (Map<String, Object>) CouchTyper.firstOf(mSource);
        }catch(ClassCastException e) {
            FirebaseCrashlytics.getInstance().log("ds.source is not a Map, but: "+ mSource);
            FirebaseCrashlytics.getInstance().recordException(e);
            s = Collections.emptyMap();
        }

        return s;
    }


    public boolean isSourceList(){
        return mSource instanceof List;
    }

    /**
     * Turns a null first element into an empty map, so getView, getShow, getList and getMapping
     * see null for a missing key instead of failing on a null map.
     */
    public Map<String, Object> getSourceMapping() {
        Map<String, Object> firstElem = getSource1stElement();
        if(firstElem != null){
            return firstElem;
        }
        return Collections.EMPTY_MAP;
    }


    public String getUrl() {
        return mUrl;
    }


    public String getView() {
        return (String) getSourceMapping().get("view");
    }


    @SuppressWarnings("unchecked")
    public Map<String, Object> getWebviewHeaders() {
        try {
            // Any exception, such as a headers value that isn't a Map, is swallowed and reported
            // as null, just like a missing webview map.
            return mWebview == null ? null : (Map<String, Object>) mWebview.get("headers");
        }catch(Exception e) {
            return null;
        }
    }


    public String getWebviewHeight() {
        return mWebview == null ? null : (String) mWebview.get("height");
    }


    public String getWebviewHeightPhone() {
        return mWebview == null ? null : (String) mWebview.get("height_iPhone");
    }


    public String getWebviewHeightTablet() {
        return mWebview == null ? null : (String) mWebview.get("height_iPad");
    }


    public String getWebviewSource() {
        String url;
        if(mWebview == null){
            return null;
    }
        // The source key is preferred; url is read only when source is null or absent.
        url = (String) mWebview.get("source");
        return url == null ? (String) mWebview.get("url") : url;
    }


    public String getWebviewPosition() {
        return mWebview == null ? null : (String) mWebview.get("position");
    }

    public Map<String, Object> getWebview() {
        return mWebview;
    }


    public boolean hasQRCode() {
        return mQR != null;
    }


    public boolean hasWebview() {
        return mWebview != null;
    }


    /**
     * An unset type makes fromString return null, so it counts as not an enum source.
     */
    public boolean isEnumSource() {
        return Type.fromString(mType) == Type.Enum;
    }

    public Type getSourceType() {
        return Type.fromString(mType);
    }

    public boolean isRawResponse() {
        return mRawResponse;
    }

    /**
     * Equality compares twelve configuration fields and ignores enabled, mRawResponse and
     * mShouldRenderResponse, so two sources that differ only in those flags are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof DataSource))
            return false;
        DataSource other = (DataSource) obj;
        return Objects.equals(mCamera, other.mCamera) &&
                Objects.equals(mDefaultItem, other.mDefaultItem) &&
                Objects.equals(mDocId, other.mDocId) &&
                Objects.equals(mHeaders, other.mHeaders) &&
                Objects.equals(mLibrary, other.mLibrary) &&
                Objects.equals(mParams, other.mParams) &&
                Objects.equals(mQR, other.mQR) &&
                Objects.equals(mReloadOn, other.mReloadOn) &&
                Objects.equals(mSource, other.mSource) &&
                Objects.equals(mType, other.mType) &&
                Objects.equals(mUrl, other.mUrl) &&
                Objects.equals(mWebview, other.mWebview);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares; a field added to one must be added to the
        // other to keep them consistent.
        return Arrays.hashCode(new Object[]{mCamera, mDefaultItem, mDocId, mHeaders, mLibrary, mParams, mQR,
                mReloadOn, mSource, mType, mUrl, mWebview});
    }

    @Override
    public String toString() {
        // Unlike equals, this includes the three boolean flags.
        return "DataSource{" + "enabled=" + enabled + ", mCamera=" + mCamera + ", mDefaultItem='" + mDefaultItem
                + '\'' + ", mDocId='" + mDocId + '\'' + ", mHeaders=" + mHeaders + ", mLibrary=" + mLibrary
                + ", mParams=" + mParams + ", mQR=" + mQR + ", mRawResponse=" + mRawResponse + ", mReloadOn="
                + mReloadOn + ", mSource=" + mSource + ", mType='" + mType + '\'' + ", mUrl='" + mUrl + '\''
                + ", mWebview=" + mWebview + ", mShouldRenderResponse=" + mShouldRenderResponse + '}';
    }
}

/*
 * Represents a message recipient whose id, token, name, sender and search text come from templates
 * rendered against one row's values. toString returns the search text, rendering it once and
 * keeping the result.
 */
package com.prirero.android.models;

import com.prirero.android.utils.RenderValues;

import java.util.Map;

import o.StreamReadException;

public class Recipient {

    protected String idTemplate;
    protected String searchTemplate;
    protected String tokenTemplate;
    protected String nameTemplate;
    protected String senderTemplate;

    private String cachedSearchString;

    private RenderValues localRenderValues;

    /**
     * This form keeps no row values and seeds the cached search string with the raw token
     * template. toString therefore returns tokenT unrendered, and searchTemplate is never
     * rendered.
     */
    public Recipient(String idT, String tokenT){
        this.idTemplate = idT;
        this.tokenTemplate = tokenT;
        this.cachedSearchString = tokenT;
    }

    public Recipient(Map<String, Object> rowValues, Map<String, Object> rowTemplateValues) {
        localRenderValues = new RenderValues(rowValues);
        // The template map is read by the keys pid, search, token, name and sender. Each value
        // must be a String or null, or the cast throws.
        idTemplate = (String)rowTemplateValues.get("pid");
        searchTemplate = (String)rowTemplateValues.get("search");
        tokenTemplate = (String)rowTemplateValues.get("token");
        nameTemplate = (String)rowTemplateValues.get("name");
        senderTemplate = (String)rowTemplateValues.get("sender");
    }

    public String getId(){
        return StreamReadException.RemoteActionCompatParcelizer(idTemplate, localRenderValues);
    }

    public String getToken(){
        return StreamReadException.RemoteActionCompatParcelizer(tokenTemplate, localRenderValues);
    }

    public String getName(){
        return StreamReadException.RemoteActionCompatParcelizer(nameTemplate, localRenderValues);
    }

    public String getSenderName(){
        return StreamReadException.RemoteActionCompatParcelizer(senderTemplate, localRenderValues);
    }

    private String getSearchTarget() {
        return StreamReadException.RemoteActionCompatParcelizer(searchTemplate, localRenderValues);
    }

    @Override
    public String toString() {
        // Rendered lazily and cached on first use
        if(cachedSearchString == null) {
            cachedSearchString = getSearchTarget();
        }
        return cachedSearchString;
    }
}

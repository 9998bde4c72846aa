/*
 * Holds a person document as typed fields read from a raw map and keeps that map as the backing
 * data. newInstance copies known keys into fields, using defaults when a key is absent, null or of
 * the wrong type, and keeps the given map by reference. updateInstance merges new values into that
 * map and builds a fresh instance from it. The auth key and private key setters write only into
 * the map, so they change mapRepresentation and getVaultEmail but no typed field.
 */
package com.prirero.android.models;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.api.PrireRoDocument;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Activated person document, backed by its raw map representation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ActivatedPerson extends PrireRoDocument {

    @JsonProperty("fname")
    private String fName;
    @JsonProperty("do_not_track")
    private boolean doNotTrack;
    @JsonProperty("fp_status")
    private String fpStatus;
    @JsonProperty("email")
    private String email;
    @JsonProperty("lname")
    private String lName;
    @JsonProperty("_ext")
    private Map<String, Object> activatedPersonExtensionsMap;
    /**
     * Jackson skips this field; it holds the full source map, including keys that have no field of
     * their own.
     */
    @JsonIgnore
    private Map<String, Object> activatedPersonMap;

    private ActivatedPerson() {
    }

    public static ActivatedPerson newInstance(Map values) {
        ActivatedPerson person = new ActivatedPerson();
        // id and revision are inherited fields; revision defaults to null rather than empty, so an
        // absent _rev can still be told apart.
        person.id = getStringValueOrDefault(values, "_id", "");
        person.revision = getStringValueOrDefault(values, "_rev", null);
        person.fName = getStringValueOrDefault(values, "fname", "");
        person.fpStatus = getStringValueOrDefault(values, "fp_status", "");
        person.lName = getStringValueOrDefault(values, "lname", "");
        person.doNotTrack = getBooleanValueOrDefault(values, "do_not_track", false);
        person.email = getStringValueOrDefault(values, "email", "");
        person.activatedPersonExtensionsMap = getMapValueOrDefault(values, "_ext", new HashMap<>());
        // The map is stored as given, not copied, so later writes through setServerAuthKey,
        // setPrivateKey or updateInstance also change the caller's map.
        person.setActivatedPersonMap(values);
        return person;
    }

    /**
     * Any non-null value is turned into text with String.valueOf, so a number 5 becomes the string
     * 5 rather than the default.
     */
    public static String getStringValueOrDefault(Map documentToMap, Object key, String defaultValue) {
        if (documentToMap.containsKey(key) && documentToMap.get(key) != null) {
            return String.valueOf(documentToMap.get(key));
        }
        return defaultValue;
    }

    /**
     * Only a real Boolean comes back; a string such as true fails the cast, is recorded to
     * Crashlytics, and the default is returned.
     */
    public static Boolean getBooleanValueOrDefault(Map documentToMap, Object key, Boolean defaultValue) {
        try {
            if (documentToMap.containsKey(key) && documentToMap.get(key) != null) {
                return (Boolean) documentToMap.get(key);
            }
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return defaultValue;
    }

    /**
     * A value that is not a Map fails the cast, is recorded, and the default is returned; a map
     * that passes is the same object held in documentToMap.
     */
    public static Map getMapValueOrDefault(Map documentToMap, Object key, Map defaultValue) {
        try {
            if (documentToMap.containsKey(key) && documentToMap.get(key) != null) {
                return (Map) documentToMap.get(key);
            }
        } catch (ClassCastException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return defaultValue;
    }

    /**
     * The merge changes the existing instance's map in place. For example, updating with fname Ann
     * overwrites fname in that map, then newInstance rereads every field, while the old instance's
     * typed fields keep their previous values.
     */
    public static ActivatedPerson updateInstance(ActivatedPerson documentToUpdate, Map values) throws NullPointerException {
        if(documentToUpdate == null || values == null) {
            throw new NullPointerException("documentToUpdate or values are NULL");
        }
        Map<String, Object> mergedDocumentValues = documentToUpdate.mapRepresentation();
        mergedDocumentValues.putAll(values);
        return newInstance(mergedDocumentValues);
    }

    public Map<String, Object> mapRepresentation() {
        return activatedPersonMap;
    }

    public boolean isDoNotTrack() {
        return doNotTrack;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Reads email from the raw map on every call, so unlike getEmail it reflects changes made to
     * the map after construction.
     */
    public String getVaultEmail(){
        return getStringValueOrDefault(activatedPersonMap, "email", "");
    }

    public String getFName() {
        return fName;
    }

    public String getFpStatus() {
        return fpStatus;
    }

    public String getLName() {
        return lName;
    }

    public Map<String, Object> getActivatedPersonExtensionsMap() {
        return activatedPersonExtensionsMap;
    }

    /**
     * Replaces only the field; the _ext entry in the backing map keeps its old value.
     */
    public void setActivatedPersonExtensionsMap(Map activatedPersonExtensionsMap) {
        this.activatedPersonExtensionsMap = activatedPersonExtensionsMap;
    }

    public void setServerAuthKey(String authKey) {
        // Stored only in the backing map; no typed field holds this value.
        activatedPersonMap.put("auth_key", authKey);
    }

    public void setPrivateKey(String privateKey) {
        activatedPersonMap.put("private_key", privateKey);
    }

    public void setActivatedPersonMap(Map values) {
        this.activatedPersonMap = values;
    }
}

package com.prirero.android.api;

import com.fasterxml.jackson.annotation.JsonProperty;

/** A stored document's id and revision, which its subclasses (ActivatedPerson) fill from "_id" and "_rev". */
public abstract class PrireRoDocument {
    @JsonProperty("_id")
    protected String id;
    @JsonProperty("_rev")
    protected String revision;
}

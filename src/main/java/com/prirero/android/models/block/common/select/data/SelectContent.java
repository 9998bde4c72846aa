package com.prirero.android.models.block.common.select.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.block.BlockContent;

import java.util.ArrayList;
import java.util.List;

/** A select block's content: the text shown before a pick, the sheet's title and the items to pick from. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectContent extends BlockContent {
    @JsonProperty("placeholder") protected String placeHolder;
    @JsonProperty("list_title") protected String listTitle;
    @JsonProperty("items") protected List<SelectableContent> items = new ArrayList<>();

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getListTitle() {
        return listTitle == null ? "" : listTitle;
    }

    public List<SelectableContent> getItems() {
        return items;
    }
}

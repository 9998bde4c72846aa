package com.prirero.android.modules.feed.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.prirero.android.models.block.BlockContent;
import com.prirero.android.models.block.BlockInfo;

import java.util.ArrayList;
import java.util.List;

/** A feed entry's content: its replies (nested blocks) and the page of earlier replies to load next. */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TopLevelFeedContent extends BlockContent {
    @JsonProperty("previous_page") protected List<Object> previousPage;
    @JsonProperty("blocks") protected List<BlockInfo<?, ?>> inlineBlocks = new ArrayList<>();

    public List<Object> getPreviousPage() {
        return previousPage;
    }

    public List<BlockInfo<?, ?>> getInlineBlocks() {
        return inlineBlocks;
    }
}

package com.prirero.android.models.block;

import com.fasterxml.jackson.annotation.JsonProperty;

/** The info of a feed block, whose data carries the feed actions. */
public class AdjustableSizeBlockInfo<C> extends BlockInfo<C, MultipleActionBlockData<C>.Actions> {

    @JsonProperty("data")
    protected void setEmbeddedBlockData(MultipleActionBlockData<C> data) {
        embeddedBlockData = data;
    }

    @Override
    public MultipleActionBlockData<C> getEmbeddedBlockData() {
        return (MultipleActionBlockData<C>) embeddedBlockData;
    }
}

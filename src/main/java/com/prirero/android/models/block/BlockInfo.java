package com.prirero.android.models.block;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.prirero.android.cardblock.data.CardBlockInfo;
import com.prirero.android.models.DataSource;
import com.prirero.android.models.block.common.AttachmentContent;
import com.prirero.android.models.block.common.ListHeaderContent;
import com.prirero.android.models.block.common.ToggleActions;
import com.prirero.android.models.block.common.ToggleContent;
import com.prirero.android.models.block.common.select.data.SelectContent;
import com.prirero.android.models.ds.SourceLoader;
import com.prirero.android.modules.feed.InlineBlockInfo;
import com.prirero.android.modules.feed.TopicBlockInfo;

import java.util.Map;

/**
 * One block of a blocks page or list, as the server describes it: its type, its place in the
 * grid, its data (embedded, or loaded from its data source) and the key its input is sent under.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.EXISTING_PROPERTY, property = "type", visible = true, defaultImpl = BlockInfo.class)
@JsonSubTypes({@JsonSubTypes.Type(value = CardBlockInfo.class, names = {"card", "text", "banner_image"}),
        @JsonSubTypes.Type(value = InlineBlockInfo.class, name = "feed_inline"),
        @JsonSubTypes.Type(value = TopicBlockInfo.class, name = "feed_topic"),
        @JsonSubTypes.Type(value = BlockInfo.Toggle.class, name = "toggle"),
        @JsonSubTypes.Type(value = BlockInfo.Select.class, name = "select"),
        @JsonSubTypes.Type(value = BlockInfo.Attachment.class, name = "attachment"),
        @JsonSubTypes.Type(value = BlockInfo.ListHeader.class, name = "list_header"),
        @JsonSubTypes.Type(value = BlockInfo.Slider.class, name = "slider"),
        @JsonSubTypes.Type(value = BlockInfo.Plain.class, names = {"separator", "edit_text"})})
public class BlockInfo<C, A> {
    @JsonProperty("id") protected String id;
    @JsonProperty("type") protected BlockType blockType;
    @JsonProperty("ui") protected UiInfo uiInfo;
    @JsonProperty("data") protected BlockData<C, A> embeddedBlockData;
    @JsonProperty("ds") protected DataSource dataSource;
    @JsonProperty("input_key") protected String blockInputKey;
    @JsonProperty("next_page") protected Map<String, Object> nextPage;

    public String getId() {
        return id;
    }

    public BlockType getBlockType() {
        return blockType;
    }

    public UiInfo getUiInfo() {
        return uiInfo;
    }

    public BlockData<C, A> getEmbeddedBlockData() {
        return embeddedBlockData;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    /** The loader of the block's data source, or null when its data is embedded. */
    public SourceLoader getSourceLoader() {
        return dataSource == null ? null : SourceLoader.forDataSource(dataSource, id);
    }

    public String getBlockInputKey() {
        return blockInputKey;
    }

    /** The page parameters to load after this block, set on a list's last block when more follow. */
    public Map<String, Object> getNextPage() {
        return nextPage;
    }

    /** A new creator of this block's type, holding this info. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public BlockCreator<?, ?, ?> getNewBlockCreator() {
        BlockCreator creator = blockType.newBlockCreator();
        return creator.initInfo(this);
    }

    /** Where a block sits in the two-column grid: its width and its height in rows. */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UiInfo {
        @JsonProperty("width") protected Width width = Width.FULL;
        @JsonProperty("height") protected Height height = Height.SINGLE;
        @JsonProperty("below") protected boolean nextBlockBelowRequired;

        public Width getWidth() {
            return width;
        }

        public Height getHeight() {
            return height;
        }

        /** Whether the next block goes below this one rather than beside it. */
        public boolean isNextBlockBelowRequired() {
            return nextBlockBelowRequired;
        }

        public enum Width {
            @JsonProperty("full") FULL,
            @JsonProperty("half") HALF
        }

        public enum Height {
            @JsonProperty("single") SINGLE(1),
            @JsonProperty("double") DOUBLE(2),
            @JsonProperty("triple") TRIPLE(3);

            private final int heightMultiplier;

            Height(int heightMultiplier) {
                this.heightMultiplier = heightMultiplier;
            }

            public int getHeightMultiplier() {
                return heightMultiplier;
            }
        }
    }

    /** The infos of the other block types, typed by the content (and actions) their creators read. */
    public static class Toggle extends BlockInfo<ToggleContent, ToggleActions> { }

    public static class Select extends BlockInfo<SelectContent, Object> { }

    public static class Attachment extends BlockInfo<AttachmentContent, Object> { }

    public static class ListHeader extends BlockInfo<ListHeaderContent, Object> { }

    public static class Plain extends BlockInfo<BlockContent, Object> { }

    public static class Slider extends BlockInfo<SliderContent, Object> {
        @JsonProperty("data")
        protected void setEmbeddedBlockData(SliderBlockData data) {
            embeddedBlockData = data;
        }
    }
}

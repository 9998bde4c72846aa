/*
 * Maps each block type string the server sends to the layout its view is inflated from, its
 * default elevation, and the factories for its creator and its view holder. Jackson writes a
 * constant as its type string and reads it back through fromTypeString, so each string must stay
 * unique. The layout id also serves as the list's view type: fromViewType turns a view type back
 * into a constant, and createBlockViewHolder on that constant builds the row.
 */
package com.prirero.android.models.block;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.prirero.android.cardblock.CardBlockCreator;
import com.prirero.android.models.block.common.AttachmentBlockCreator;
import com.prirero.android.models.block.common.ListHeaderBlockCreator;
import com.prirero.android.models.block.common.SeparatorBlockCreator;
import com.prirero.android.models.block.common.ToggleBlockCreator;
import com.prirero.android.models.block.common.select.SelectBlockCreator;
import com.prirero.android.modules.feed.InlineBlockCreator;
import com.prirero.android.modules.feed.TopicBlockCreator;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A block's type, as the server names it: the layout its view is inflated from (the view type),
 * whether it is elevated as a card by default, its creator and its view holder.
 */
public enum BlockType {
    /**
     * CARD, TEXT and BANNER_IMAGE share one layout, creator and holder, and BANNER_IMAGE also
     * differs in its elevation default. Because fromViewType returns the first constant in
     * declaration order, R.layout.block_card always resolves to CARD, so keep CARD first or keep
     * the three interchangeable.
     */
    CARD("card", R.layout.block_card, true, CardBlockCreator::new, CardBlockCreator.CardBlockViewHolder::new),
    TEXT("text", R.layout.block_card, true, CardBlockCreator::new, CardBlockCreator.CardBlockViewHolder::new),
    BANNER_IMAGE("banner_image", R.layout.block_card, false, CardBlockCreator::new, CardBlockCreator.CardBlockViewHolder::new),
    SELECT("select", R.layout.block_select, true, SelectBlockCreator::new, SelectBlockCreator.SelectBlockViewHolder::new),
    // No edit-text block creator in the app yet: creating its creator or view fails.
    EDIT_TEXT("edit_text", 0, true, null, null),
    TOGGLE("toggle", R.layout.block_toggle, false, ToggleBlockCreator::new, ToggleBlockCreator.ToggleViewHolder::new),
    LIST_HEADER("list_header", R.layout.block_list_header, false, ListHeaderBlockCreator::new, ListHeaderBlockCreator.ListHeaderBlockViewHolder::new),
    SEPARATOR("separator", R.layout.block_separator, false, SeparatorBlockCreator::new, SeparatorBlockCreator.SeparatorBlockViewHolder::new),
    SLIDER("slider", R.layout.block_slider, false, SliderBlockCreator::new, SliderBlockCreator.SliderBlockViewHolder::new),
    ATTACHMENT("attachment", R.layout.block_attachment, true, AttachmentBlockCreator::new, AttachmentBlockCreator.AttachmentViewHolder::new),
    FEED_TOPIC("feed_topic", R.layout.block_feed_topic, true, TopicBlockCreator::new, TopicBlockCreator.FeedTopicViewHolder::new),
    FEED_INLINE("feed_inline", R.layout.block_feed_inline, false, InlineBlockCreator::new, InlineBlockCreator.InlineBlockViewHolder::new);

    private final String typeString;
    private final int viewType;
    private final boolean defaultElevation;
    /**
     * A factory rather than an instance, so each newBlockCreator call returns a fresh creator and
     * no state is shared between blocks of one type.
     */
    private final Supplier<BlockCreator<?, ?, ?>> creator;
    /**
     * Receives the already inflated root view, not the container.
     */
    private final Function<ViewGroup, BlockCreator.BlockViewHolder> holder;

    BlockType(String typeString, int viewType, boolean defaultElevation, Supplier<BlockCreator<?, ?, ?>> creator,
              Function<ViewGroup, BlockCreator.BlockViewHolder> holder) {
        this.typeString = typeString;
        this.viewType = viewType;
        this.defaultElevation = defaultElevation;
        this.creator = creator;
        this.holder = holder;
    }

    /**
     * Jackson writes a constant as this string, so FEED_TOPIC is serialized as "feed_topic".
     * fromTypeString reverses it.
     */
    @JsonValue
    public String getTypeString() {
        return typeString;
    }

    public int getViewType() {
        return viewType;
    }

    public boolean isDefaultElevation() {
        return defaultElevation;
    }

    public BlockCreator<?, ?, ?> newBlockCreator() {
        // Only EDIT_TEXT has a null supplier, so this fails fast with the type's name instead of
        // throwing a NullPointerException on get().
        if (creator == null) throw new IllegalStateException("No creator for block type " + typeString);
        return creator.get();
    }

    /** Inflates this type's layout into the container (not attached) and wraps it in its holder. */
    public BlockCreator.BlockViewHolder createBlockViewHolder(ViewGroup container, boolean elevated) {
        if (holder == null) throw new IllegalStateException("No view for block type " + typeString);
        // With attachToRoot false, the container only supplies layout params and the view is not
        // added to it. The cast requires each layout's root to be a ViewGroup.
        ViewGroup view = (ViewGroup) LayoutInflater.from(container.getContext()).inflate(viewType, container, false);
        // An unelevated block has its elevation forced to 0. An elevated one keeps whatever
        // elevation its layout sets.
        if (!elevated) {
            view.setElevation(0);
        }
        return holder.apply(view);
    }

    @JsonCreator
    public static BlockType fromTypeString(String typeString) {
        // The match is exact and case-sensitive, so "Card" finds nothing. A null or unknown string
        // falls through to null instead of throwing, which lets a block of an unrecognised type
        // still be parsed.
        for (BlockType type : values()) {
            if (type.typeString.equals(typeString)) return type;
        }
        return null;
    }

    /** The type whose layout is the given view type; the first type using it. */
    public static BlockType fromViewType(int viewType) {
        // The first match wins: block_card gives CARD, never TEXT or BANNER_IMAGE.
        for (BlockType type : values()) {
            if (type.viewType == viewType) return type;
        }
        // An unmatched view type throws, unlike an unknown type string, which yields null.
        throw new IllegalArgumentException("Unknown block view type: " + viewType);
    }
}

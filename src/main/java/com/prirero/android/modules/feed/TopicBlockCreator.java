/*
 * Binds a topic feed block into its view holder and then colors it. setupBlockView fills the views
 * from the block content and its embedded action data, and themeBlockView applies fonts and
 * colors. Colors come from keys in the block theme, with hex defaults when a key is missing or
 * empty. When the contrast helper reports an appearance other than Default, the background comes
 * from the helper instead. Text color and icon tint are applied by walking the view tree
 * recursively.
 */
package com.prirero.android.modules.feed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.ContrastModeHelper;
import com.prirero.android.helpers.FeedHelper;
import com.prirero.android.models.block.MultipleActionBlockData;
import com.prirero.android.modules.feed.data.TopicContent;

import o.JsonToken;
import androidx.constraintlayout.widget.ConstraintLayout;

public class TopicBlockCreator extends TopLevelFeedBlockCreator<TopicContent, TopicBlockCreator.FeedTopicViewHolder> {


    /**
     * Fallback hex colors: white for the background, and fully transparent for icon tint.
     */
    static final String DEFAULT_WHITE_BACKGROUND_COLOR = "#FFFFFF";
    static final String DEFAULT_TRANSPARENT_BACKGROUND_COLOR = "#00000000";

    /**
     * Keys read from the block theme object returned by getBlockData().getBlockTheme().
     */
    static final String THEME_BACKGROUND_COLOR_TOPIC_KEY = "background_color_topic";
    static final String THEME_TEXT_COLOR_TOPIC_KEY = "text_color_topic";
    static final String THEME_ICON_COLOR_TOPIC_KEY = "icon_color";

    /**
     * Set once in the constructor; applyBackgroundColor reads its appearance on every call.
     */
    protected ContrastModeHelper  contrastModeHelper;

    public TopicBlockCreator() {
        this.contrastModeHelper = JsonToken.MediaBrowserCompat$CustomActionResultReceiver();
    }

    @Override
    public TopicBlockCreator setupBlockView() {
        // Called first so the base class has bound its shared views before the topic-specific
        // views are filled.
        super.setupBlockView();

        // TextUtils.isEmpty treats null as empty, so a missing title also hides the view.
        if (TextUtils.isEmpty(getBlockContent().getTitleText())) {
            viewHolder.titleView.setVisibility(View.GONE);
        } else {
            viewHolder.titleView.setVisibility(View.VISIBLE);
            setupPaxNameAndFeedChannel(viewHolder.titleView);
        }


        // The time text is set even when hidden, so the view never keeps text left over from an
        // earlier bind.
        viewHolder.tvTime.setVisibility(!TextUtils.isEmpty(getBlockContent().getTime()) ? View.VISIBLE : View.GONE);
        viewHolder.tvTime.setText(getBlockContent().getTime());
        viewHolder.btnExpand.setText(JsonToken.MediaDescriptionCompat().AudioAttributesCompatParcelizer("feed.text_expand"));

        // Layout params are adjusted before bindImage so the image loads into the resized view.
        updateImageViewLayoutParamsWhenImageContent();
        setupVideoView();

        placeText(getBlockContent().getDescription(), viewHolder.tvDescription, viewHolder.btnExpand, viewHolder.llAttachments, getBlockContent().isShowFullText());
        FeedHelper.bindImage(getBlockContent().getImageUrl(), viewHolder.imageLayout, viewHolder.imageView, viewHolder.imageProgress, getBlockContent().isVideoContent(), viewHolder.videoUrlWithPath,  getBlockContent().getImageAspectRatio());

        addAttachments(viewHolder.llAttachments, getBlockContent().getAttachments());

        // Assumes the block info is a TopicBlockInfo; any other type throws ClassCastException.
        MultipleActionBlockData<TopicContent> data = ((TopicBlockInfo) getBlockInfo()).getEmbeddedBlockData();
        setupContextualMenu(viewHolder.contextualMenuIcon, data.getActions().getFeedContextualMenu());
        setupSupplementaryImage(viewHolder.supplementaryImage);

        setupFooter(data, viewHolder.llFooterBlock);
        setupModeratorToolbar(viewHolder.moderatorFooter, data.getActions().getModeratorActions());
        applyBottomPadding();
        initListeners(data);

        return this;
    }

    /**
     * Only image content is changed. Video content keeps its existing layout params.
     */
    protected void updateImageViewLayoutParamsWhenImageContent() {
        if (!getBlockContent().isVideoContent()) {
            viewHolder.playerVideoView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder.imageView.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            viewHolder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            viewHolder.imageView.setAdjustViewBounds(true);
        }
    }

    public void initListeners(final MultipleActionBlockData<TopicContent> data) {
        // The lambda captures this data, so the menu shown on click comes from the same bind that
        // set the listener.
        viewHolder.contextualMenuIcon.setOnClickListener(v ->  showContextualMenu(v, data.getActions().getFeedContextualMenu()));
    }

    @Override
    public TopicBlockCreator themeBlockView() {
        super.themeBlockView();
        viewHolder.titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        applyBackgroundColor();
        applyTextColor();
        applyActionIconTintColor();
        applySupplementaryTintColor();

        return this;
    }

    public void applyBackgroundColor() {
        // Any appearance other than Default counts as night mode. There, Background3 is resolved
        // with white as the fallback and the theme key is ignored.
        boolean isNightMode = contrastModeHelper.getAppearance() != ContrastModeHelper.Appearance.Default;
        if (isNightMode) {
            viewHolder.mainLayout.setBackgroundColor(contrastModeHelper.resolveColor(ContrastModeColor.Background3, Color.WHITE));
        } else {
            String colorHexString = getThemeColorOrDefault(THEME_BACKGROUND_COLOR_TOPIC_KEY, DEFAULT_WHITE_BACKGROUND_COLOR);
            viewHolder.mainLayout.setBackgroundColor(parseColor(colorHexString, DEFAULT_WHITE_BACKGROUND_COLOR));
        }
    }

    public void applyTextColor() {
        int colorInt = getTextTopicColor();
        applyColorToAllTextViewInTheMainContainer(viewHolder.mainLayout, colorInt);
    }

    /**
     * A key that is present but holds empty text still returns the default, because hasThemeColor
     * requires non-empty text.
     */
    public String getThemeColorOrDefault(final String themeColorKey,final String defaultColorHexString) {
        if (hasThemeColor(themeColorKey)) {
            return getBlockData().getBlockTheme().get(themeColorKey).asText();
        }
        return defaultColorHexString;
    }

    public boolean hasThemeColor(final String themeColorKey) {
        return (getBlockData().getBlockTheme().has(themeColorKey) && !getBlockData().getBlockTheme().get(themeColorKey).asText().isEmpty());
    }

    @Override
    public boolean hasTextColor() {
        // Unlike hasThemeColor, this checks only that the key exists, so an empty value still
        // counts as having a text color.
        return getBlockData().getBlockTheme().has(THEME_TEXT_COLOR_TOPIC_KEY);
    }

    /**
     * Recurses depth-first and colors every TextView found. It does not descend into the inner
     * blocks, attachments or moderator footer containers, so their text keeps its own colors.
     */
    public void applyColorToAllTextViewInTheMainContainer(final ViewGroup viewGroup, int colorInt) {
        int childCount = viewGroup.getChildCount();
        for(int i = 0; i < childCount; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup  && child.getId() != R.id.llInnerBlocks && child.getId() != R.id.llAttachments && child.getId() != R.id.llModeratorFooter ) {
                ViewGroup childViewGroup = (ViewGroup) child;
                // Empty groups are skipped because there is nothing inside them to color.
                if (childViewGroup.getChildCount() > 0 ) {
                    applyColorToAllTextViewInTheMainContainer(childViewGroup, colorInt);
                }
            }
            if (child instanceof TextView) {
                ((TextView)child).setTextColor(ColorStateList.valueOf(colorInt));
            }
        }
    }

    /**
     * Has an effect only when icon_color is set. Otherwise these containers keep their existing
     * icon tints.
     */
    public void applyActionIconTintColor() {
        applyColorToAllImageViewInTheContainer(viewHolder.mLeftActions);
        applyColorToAllImageViewInTheContainer(viewHolder.mRightActions);
        applyColorToAllImageViewInTheContainer(viewHolder.llFooterBlock);
    }

    /**
     * The supplementary image is tinted with the topic text color whether or not icon_color is
     * set.
     */
    public void applySupplementaryTintColor() {
        int colorInt = getTextTopicColor();
        viewHolder.supplementaryImage.setColorFilter(colorInt);
    }

    public void applyColorToAllImageViewInTheContainer(final ViewGroup viewGroup) {
        // The check runs again at each recursion level, but it reads the same key, so it passes or
        // fails for the whole tree.
        if (hasThemeColor(THEME_ICON_COLOR_TOPIC_KEY)) {
            int childCount = viewGroup.getChildCount();
            for(int i = 0; i < childCount; i++) {
                View child = viewGroup.getChildAt(i);
                if (child instanceof ViewGroup) {
                    applyColorToAllImageViewInTheContainer((ViewGroup) child);
                }
                if (child instanceof ImageView) {
                    // Since hasThemeColor already passed, the theme value is always returned here
                    // and the transparent default is not reached.
                    String colorHexString = getThemeColorOrDefault(THEME_ICON_COLOR_TOPIC_KEY, DEFAULT_TRANSPARENT_BACKGROUND_COLOR);
                    ((ImageView)child).setColorFilter(parseColor(colorHexString, DEFAULT_TRANSPARENT_BACKGROUND_COLOR));
                }
            }
        }
    }

    /**
     * Extends the base feed view holder with the time, description, expand button and contextual
     * menu views looked up from the item view.
     */
    public static class FeedTopicViewHolder extends TopLevelFeedBlockCreator.FeedViewHolder {
        final TextView tvTime;
        final TextView tvDescription;
        final TextView btnExpand;
        final ImageView contextualMenuIcon;

        public FeedTopicViewHolder(ViewGroup itemView) {
            super(itemView);

            tvTime = (TextView) itemView.findViewById(R.id.tvTime);
            tvDescription = (TextView) itemView.findViewById(R.id.tvDescription);
            btnExpand = (TextView) itemView.findViewById(R.id.btnExpand);
            contextualMenuIcon = (ImageView) itemView.findViewById(R.id.ivContextualMenu);
        }

        @Override
        public int getBlockTitleId() {
            return R.id.tvTitle;
        }
    }
}

/*
 * Describes one action button read from JSON and builds its view. addAction inflates a button
 * layout and applies padding, text style, size, colour and side margins taken from a
 * FooterToolbarText. It shows the icon only when iconUrl is non-empty and places icon and label
 * side by side according to labelPosition. An enabled button gets a fully opaque icon and an
 * AppScriptButtonClickListener; a disabled one gets a half-transparent icon and no click handler.
 * The finished view is tagged with the action path and appended to the container.
 */
package com.prirero.android.models;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.prirero.android.models.block.BlockCreator;
import com.prirero.android.models.block.BlockInfo;
import com.prirero.android.modules.feed.toolbar.FooterToolbarText;

import java.io.Serializable;

import o.ImageLoader;

public class AppScriptButton implements Serializable {
    private static final long serialVersionUID = -1260681823461781157L;

    /**
     * Bound from the JSON key icon_url through the annotated setter rather than on the field;
     * label is bound the same way.
     */
    private String iconUrl;
    @JsonProperty("order")
    private int order;
    private String label;
    @JsonProperty("selected")
    private boolean selected;
    @JsonProperty("disabled")
    private boolean disabled;
    @JsonProperty("action")
    private AppScriptInfo action;
    /**
     * RIGHT applies when label_position is absent from the JSON.
     */
    @JsonProperty("label_position")
    private LabelPosition labelPosition = LabelPosition.RIGHT;
    /**
     * Icon alpha on the 0 to 255 scale: 255 is fully opaque for enabled buttons and 127 about half
     * for disabled ones.
     */
    private static final int NO_OPACITY = 255;
    private static final int HALF_OPACITY = 127;

    public String getIconUrl() {
        return iconUrl;
    }

    @JsonProperty("icon_url")
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public int getOrder() {
        return order;
    }

    public String getLabel() {
        return label;
    }

    @JsonProperty("label")
    @JsonDeserialize(as = String.class)
    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public AppScriptInfo getAction() {
        return action;
    }

    public void addAction(ViewGroup container, BlockCreator.BlockViewHolder holder, BlockInfo blockInfo, AppScriptButtonClickListener.OnResult onAppScriptResult) {
        // Takes its default styling from a FooterToolbarText built with the container's context.
        addAction(container, holder, blockInfo, onAppScriptResult, new FooterToolbarText(container.getContext()));
    }

    public void addAction(ViewGroup container, BlockCreator.BlockViewHolder holder, BlockInfo blockInfo, AppScriptButtonClickListener.OnResult onAppScriptResult, FooterToolbarText toolbarText) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        RelativeLayout actionButton = (RelativeLayout) inflater.inflate(2131624162, container, false);

        // Each flag zeroes only its own side and keeps the other three paddings from the layout.
        if (toolbarText.getRemoveLeftParentPadding())
            actionButton.setPadding(0, actionButton.getPaddingTop(), actionButton.getPaddingRight(), actionButton.getPaddingBottom());
        if (toolbarText.getRemoveRightParentPadding())
            actionButton.setPadding(actionButton.getPaddingLeft(), actionButton.getPaddingTop(), 0, actionButton.getPaddingBottom());

        // Add ripple
        TypedValue touchFeedback = new TypedValue();
        // Resolves the theme's borderless selectable background with references followed, so
        // touchFeedback holds a resource id that setBackgroundResource can use.
        container.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, touchFeedback, true);
        actionButton.setBackgroundResource(touchFeedback.resourceId);

        TextView text = (TextView) actionButton.findViewById(R.id.tvActionLabel);
        // A label style of 0 means no style, and the layout's own appearance stays; the size and
        // colour set afterwards override whatever appearance is applied.
        if (toolbarText.getLabelStyle() != 0)
            TextViewCompat.setTextAppearance(text, toolbarText.getLabelStyle());
        text.setText(label);
        text.setContentDescription(label);
        // The size is applied as raw pixels, not scaled units.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, toolbarText.getTextSize());
        text.setTextColor(toolbarText.getTextColor());
        ImageView image = (ImageView) actionButton.findViewById(R.id.ivActionIcon);

        // The button itself gets fresh wrap-content params, while the text and icon keep the
        // params they were inflated with and these are changed in place.
        RelativeLayout.LayoutParams parentLp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams textLp = (RelativeLayout.LayoutParams) text.getLayoutParams();
        RelativeLayout.LayoutParams imageLp = (RelativeLayout.LayoutParams) image.getLayoutParams();

        if (!TextUtils.isEmpty(iconUrl)) {
            image.setVisibility(View.VISIBLE);
            ImageLoader.show(iconUrl, image);
            // The icon's content description is the action path, not the label, so action must be
            // non-null here and again at setTag below.
            image.setContentDescription(action.getPath());
        } else {
            image.setVisibility(View.GONE);
        }


        // For LEFT, the label sits at the parent's left with the spacing on its right, and the
        // icon follows it. RIGHT, and any other value, puts the icon first with the spacing after
        // it and the label to its right.
        switch (labelPosition) {
            case LEFT:
                textLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                textLp.rightMargin = (int) container.getContext().getResources().getDimension(2131165432);
                imageLp.addRule(RelativeLayout.RIGHT_OF, text.getId());
                break;
            case RIGHT:
            default:
                imageLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                imageLp.rightMargin = (int) container.getContext().getResources().getDimension(2131165432);
                textLp.addRule(RelativeLayout.RIGHT_OF, image.getId());
        }

        // Only the left and right margins come from the toolbar text; top and bottom stay 0.
        parentLp.leftMargin = toolbarText.getMarginLeft();
        parentLp.rightMargin = toolbarText.getMarginRight();

        image.setLayoutParams(imageLp);
        text.setLayoutParams(textLp);
        actionButton.setLayoutParams(parentLp);
        actionButton.setTag(action.getPath());

        // A disabled button still shows its label and faded icon but gets no click listener.
        if (!isDisabled()) {
            image.setImageAlpha(NO_OPACITY);
            actionButton.setOnClickListener(new AppScriptButtonClickListener(null, blockInfo, this, holder, onAppScriptResult));
        } else {
            image.setImageAlpha(HALF_OPACITY);
        }
        container.addView(actionButton);
    }

    /**
     * Maps the label_position strings left and right to constants, and toString returns the same
     * lower-case string.
     */
    enum LabelPosition {
        @JsonProperty("left")
        LEFT("left"),
        @JsonProperty("right")
        RIGHT("right");

        private String value;

        LabelPosition(String value) {
            this.value = value;
        }

        @Override
        public final String toString() {
            return this.value;
        }
    }
}

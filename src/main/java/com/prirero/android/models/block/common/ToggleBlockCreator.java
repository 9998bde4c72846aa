/*
 * Renders a toggle block as either a SwitchCompat or an AppCompatCheckBox, chosen from the
 * content's type string through the Type enum. setupBlockView shows the matching control and
 * positions the title and subtitle around it with RelativeLayout rules. It also sets the checked
 * and enabled state and attaches the toggle app script. themeBlockView then applies directive
 * colours and text size, plus tint lists built by getTint and getTrackTint. The holder reports the
 * checked state of the visible control as the block's input value.
 */
package com.prirero.android.models.block.common;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.helpers.Themer;
import com.prirero.android.models.AppScriptInfo;
import com.prirero.android.models.block.BlockCreator;
import com.prirero.android.models.block.NewBlockCreator;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.graphics.ColorUtils;
import o.JsonToken;
import o.StreamReadException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class ToggleBlockCreator extends NewBlockCreator<ToggleContent, ToggleBlockCreator.ToggleViewHolder> {

    /**
     * Directive keys. color_label and text_size are applied only to the switch, whichever type the
     * block has.
     */
    private static final String THEME_LABEL_COLOR = "color_label";
    private static final String THEME_TOGGLE_ON = "color_toggle_on";
    private static final String THEME_TOGGLE_OFF = "color_toggle_off";
    private static final String THEME_TRACK_ON = "color_track_on";
    private static final String THEME_TRACK_OFF = "color_track_off";
    private static final String THEME_TEXT_SIZE = "text_size";

    public ToggleBlockCreator() { }

    @Override
    public ToggleBlockCreator setupBlockView() {
        super.setupBlockView();
        CompoundButton toggle;

        // fromValue returns null for any string that matches no constant, including null, so an
        // unsupported type fails here with the raw value in the message.
        Type type = Type.fromValue(getBlockContent().getType());
        if (type == null) {
            throw new RuntimeException("Toggle Block unsupported type (" + getBlockContent().getType() + ")");
        }
        // The default branch cannot be reached with two constants, but it keeps toggle definitely
        // assigned for the code below.
        switch (type) {
            case SWITCH:
                viewHolder.mSwitch.setVisibility(View.VISIBLE);
                viewHolder.mCheckbox.setVisibility(View.GONE);
                toggle = viewHolder.mSwitch;
                break;
            case CHECKBOX:
                viewHolder.mSwitch.setVisibility(View.GONE);
                viewHolder.mCheckbox.setVisibility(View.VISIBLE);
                toggle = viewHolder.mCheckbox;
                break;
            default:
                throw new RuntimeException("Toggle Block unsupported type (" + getBlockContent().getType() + ")");
        }

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) viewHolder.titleView.getLayoutParams();
        RelativeLayout.LayoutParams subtitleParams = (RelativeLayout.LayoutParams) viewHolder.subtitle.getLayoutParams();

        // With a title, the title ends at the toggle's start edge and the subtitle sits below it.
        // Without one, the subtitle is centred vertically on its own.
        if (!TextUtils.isEmpty(getBlockContent().getTitleText())) {
            viewHolder.titleView.setVisibility(View.VISIBLE);
            viewHolder.titleView.setText(getBlockContent().getTitleText());
            titleParams.addRule(RelativeLayout.START_OF, toggle.getId());
            subtitleParams.addRule(RelativeLayout.BELOW, viewHolder.titleView.getId());
        } else {
            viewHolder.titleView.setVisibility(View.GONE);
            subtitleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }

        // With a subtitle, the title is pinned to the parent top so the pair stacks. Without one,
        // the title is centred. For example, a title alone gets START_OF toggle plus
        // CENTER_VERTICAL.
        if (!TextUtils.isEmpty(getBlockContent().getSubtitle())) {
            viewHolder.subtitle.setVisibility(View.VISIBLE);
            viewHolder.subtitle.setText(getBlockContent().getSubtitle());
            subtitleParams.addRule(RelativeLayout.START_OF, toggle.getId());
            titleParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        } else {
            viewHolder.subtitle.setVisibility(View.GONE);
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
        }

        // The params were edited in place; reassigning them makes the views take up the added
        // rules.
        viewHolder.titleView.setLayoutParams(titleParams);
        viewHolder.subtitle.setLayoutParams(subtitleParams);

        // A block only shows as checked while enabled: selected true with enabled false renders
        // unchecked. Because this runs before the listener is attached, restoring the stored state
        // does not fire the app script.
        toggle.setChecked(getBlockContent().isSelected() && getBlockContent().isEnabled());
        toggle.setEnabled(getBlockContent().isEnabled());
        if (getBlockContent().isEnabled()) {
            // getActions() is cast to ToggleActions, so this block's actions must be of that type.
            // A null toggle script leaves the control without any change listener.
            AppScriptInfo toggleAppScriptInfo = ((ToggleActions) getActions()).getToggle();
            if (toggleAppScriptInfo != null) {
                toggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Script failures are recorded to Crashlytics and swallowed, so the control
                    // keeps its new checked state even when the script throws.
                    try {
                        JsonToken.IconCompatParcelizer().executeAppScript(toggleAppScriptInfo);
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                });
            }
        } else {
            // A disabled block also clears any click listener on its whole view.
            viewHolder.getBlockView().setOnClickListener(null);
        }

        return this;
    }

    @Override
    public ToggleBlockCreator themeBlockView() {
        JsonNode directives = getBlockDirectives();
        View blockView = viewHolder.getBlockView();

        // Directives are first written to the whole block view. The control and the subtitle are
        // then written under the "title" and "subtitle" keys.
        Themer.write(blockView, directives, null);

        if (directives.has(THEME_LABEL_COLOR)) {
            // The label string is first passed through
            // StreamReadException.RemoteActionCompatParcelizer with getRenderValues(). The
            // switch's current text colour is the fallback, so an unparsable value leaves the
            // colour unchanged.
            int labelColor = ThemeHelper.shared().parseColorOr(StreamReadException.RemoteActionCompatParcelizer(directives.path(THEME_LABEL_COLOR).asText(), getRenderValues()), viewHolder.mSwitch.getCurrentTextColor());
            viewHolder.mSwitch.setTextColor(labelColor);
        }

        if (directives.has(THEME_TEXT_SIZE)) {
            // setTextSize(float) interprets the value in sp, and asInt() gives 0 for a non-numeric
            // value.
            viewHolder.mSwitch.setTextSize(directives.path(THEME_TEXT_SIZE).asInt());
        }

        Type type = Type.fromValue(getBlockContent().getType());
        // Only the switch gets a track tint list, since the checkbox has no track.
        switch (type) {
            case SWITCH:
                viewHolder.mSwitch.setThumbTintList(getTint(directives, type));
                viewHolder.mSwitch.setTrackTintList(getTrackTint(directives));
                Themer.write("title", viewHolder.mSwitch, directives, null);
                break;
            case CHECKBOX:
                viewHolder.mCheckbox.setSupportButtonTintList(getTint(directives, type));
                Themer.write("title", viewHolder.mCheckbox, directives, null);
                break;
        }
        Themer.write("subtitle", viewHolder.subtitle, directives, null);

        return this;
    }

    /**
     * Builds the thumb tint for a switch or the button tint for a checkbox. A malformed directive
     * colour such as "#12345" falls back to the default colour.
     */
    private ColorStateList getTint(JsonNode directives, Type type) {
        // colorOff is overwritten for both types. The checkbox's off colour is black with alpha
        // 138 of 255, about 54% opacity.
        int colorOff = 0;
        switch (type) {
            case SWITCH:
                colorOff = Color.parseColor("#FAFAFA");
                break;
            case CHECKBOX:
                int colorBlack = Color.parseColor("#000000");
                colorOff = ColorUtils.setAlphaComponent(colorBlack, 138);
                break;
        }

        // The checked colour defaults to Themer.IconCompatParcelizer(), which is also the fallback
        // when the directive fails to parse.
        int colorOn = directives.has(THEME_TOGGLE_ON)
                ? ThemeHelper.shared().parseColorOr(directives.path(THEME_TOGGLE_ON).asText(), Themer.IconCompatParcelizer())
                : Themer.IconCompatParcelizer();

        colorOff = directives.has(THEME_TOGGLE_OFF) ? ThemeHelper.shared().parseColorOr(directives.path(THEME_TOGGLE_OFF).asText(), colorOff) : colorOff;

        // ColorStateList uses the first state set that matches. Row one matches any unchecked
        // state and row two any checked state, so every state maps to one of the two colours.
        int[][] states = {
                {-android.R.attr.state_checked},
                {android.R.attr.state_checked}
        };

        int[] colors = {
                colorOff, // default color
                colorOn // selected color
        };

        return new ColorStateList(states, colors);
    }

    /**
     * By default, the on track is the accent colour passed through ColorUtils.setAlphaComponent with 128,
     * and the off track is black with 56. The track directives replace either default.
     */
    private ColorStateList getTrackTint(JsonNode directives) {
        // For example, with no track directives the on track is the accent colour at alpha 128,
        // about 50%, and the off track is 0x38000000, which is black at alpha 56.
        int colorOn = directives.has(THEME_TRACK_ON)
                ? ThemeHelper.shared().parseColorOr(directives.path(THEME_TRACK_ON).asText(), ColorUtils.setAlphaComponent(Themer.IconCompatParcelizer(), 128))
                : ColorUtils.setAlphaComponent(Themer.IconCompatParcelizer(), 128);

        int colorOff = directives.has(THEME_TRACK_OFF)
                ? ThemeHelper.shared().parseColorOr(directives.path(THEME_TRACK_OFF).asText(), ColorUtils.setAlphaComponent(Color.parseColor("#000000"), 56))
                : ColorUtils.setAlphaComponent(Color.parseColor("#000000"), 56);

        // Same order as in getTint: the unchecked colour comes first, paired by index with the
        // colors array.
        final int[][] states = {
                {-android.R.attr.state_checked},
                {android.R.attr.state_checked}
        };

        int[] colors = {
                colorOff, // default color
                colorOn // selected color
        };

        return new ColorStateList(states, colors);
    }

    public static class ToggleViewHolder extends BlockCreator.BlockViewHolder {

        private final SwitchCompat mSwitch;
        private final AppCompatCheckBox mCheckbox;
        private final TextView subtitle;

        public ToggleViewHolder(ViewGroup view) {
            super(view);
            mSwitch = view.findViewById(R.id.toggleSwitch);
            mCheckbox = view.findViewById(R.id.toggleCheckbox);
            subtitle = view.findViewById(R.id.toggleSubtitle);
        }

        /**
         * Visibility stands in for the type here, so the result reflects the control that
         * setupBlockView made visible. The boolean is returned boxed as a Boolean.
         */
        @Override
        public Object getInputValue() {
            // Only the toggle matching the block type is visible
            return mCheckbox.getVisibility() == View.VISIBLE ? mCheckbox.isChecked() : mSwitch.isChecked();
        }

        @Override
        public int getBlockTitleId() {
            return R.id.toggleTitle;
        }
    }

    /**
     * Maps the content's type string to a control. Matching uses String.equals, so it is exact and
     * case-sensitive: "Switch" returns null.
     */
    enum Type {
        CHECKBOX("checkbox"),
        SWITCH("switch");

        private String value;

        Type(String value) {
            this.value = value;
        }

        public static Type fromValue(String value) {
            for (Type t : Type.values()) {
                if (t.value.equals(value)) {
                    return t;
                }
            }
            return null;
        }
    }

}

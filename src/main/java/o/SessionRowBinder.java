/*
 * Binds session rows in three steps. One method looks up the row's views into a holder. A theming
 * method edits the theme JSON with each row's tag colors and end-date flag and then styles each
 * view. A binding method fills in text, visibility and layout rules. Any holder field is null when
 * the layout lacks that id, so every use is guarded. Both per-row methods call the base version
 * first and cast to the session types, so they need holders made here and Session2RowInfo rows.
 */
package o;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.prirero.android.helpers.Themer;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.Session2RowInfo;

/**
 * Mapping between raw values in <code>String</code> and binded (pasted) values with
 * <code>TextView</code>, <code>ImageView</code> etc...
 */
public final class SessionRowBinder extends JsonWriteContext {
    // title, subtitle, image and badge views are inherited from the base holder.
    public static final class ViewHolder extends JsonWriteContext.RemoteActionCompatParcelizer {
        /**
         * Shown only when the row's registered string is non-empty.
         */
        public ImageView checkmark;

        /**
         * Styled from the secondary part of the datetime theme node, unlike start.
         */
        public TextView end;

        public ImageView expander;

        /**
         * Hidden for rows with a full-line title and shown for all others.
         */
        public LinearLayout hoursLayout;

        /**
         * Shares the tag style.
         */
        public TextView number;

        public View separator;

        public View sideBar;

        public TextView start;

        public TextView tag;

        public ViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public JsonReadFeature.write AudioAttributesCompatParcelizer(View view) {
        // findViewById returns null for ids the layout lacks, which is why every field is
        // null-checked later instead of being assumed present.
        ViewHolder viewHolder = new ViewHolder(view);
        // The four base fields are filled here as well, since this method builds the whole holder.
        viewHolder.MediaBrowserCompat$CustomActionResultReceiver = (TextView) view.findViewById(com.bosch.boschevent.R.id.title);
        viewHolder.AudioAttributesImplApi21Parcelizer = (TextView) view.findViewById(com.bosch.boschevent.R.id.subtitle);
        viewHolder.AudioAttributesImplApi26Parcelizer = (ImageView) view.findViewById(com.bosch.boschevent.R.id.image);
        viewHolder.read = (TextView) view.findViewById(com.bosch.boschevent.R.id.badge);
        viewHolder.start = (TextView) view.findViewById(com.bosch.boschevent.R.id.start);
        viewHolder.end = (TextView) view.findViewById(com.bosch.boschevent.R.id.end);
        viewHolder.tag = (TextView) view.findViewById(com.bosch.boschevent.R.id.tag);
        viewHolder.hoursLayout = (LinearLayout) view.findViewById(com.bosch.boschevent.R.id.layout_hours);
        viewHolder.checkmark = (ImageView) view.findViewById(com.bosch.boschevent.R.id.checkmark);
        viewHolder.expander = (ImageView) view.findViewById(com.bosch.boschevent.R.id.expander);
        viewHolder.number = (TextView) view.findViewById(com.bosch.boschevent.R.id.number);
        viewHolder.separator = view.findViewById(com.bosch.boschevent.R.id.separator);
        viewHolder.sideBar = view.findViewById(com.bosch.boschevent.R.id.side_bar);
        return viewHolder;
    }

    @Override
    public void IconCompatParcelizer(JsonReadFeature.write holder, BaseRowInfo baseRowInfo) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Session2RowInfo session2RowInfo = (Session2RowInfo) baseRowInfo;
        super.IconCompatParcelizer(viewHolder, session2RowInfo);
        // The edits below change this node in place before it is handed to Themer.
        JsonNode theme = read();
        // path() and asText() never return null: a missing node gives an empty string, so
        // contains() below is simply false and neither branch runs.
        String backgroundColor = theme.path("image_view").path("background_color").asText();
        // A value holding "tag_color" is replaced by the row's color when there is one, and any
        // other value containing "{" is removed so an unfilled placeholder isn't applied. Example:
        // "{tag_color}" with mTagColor "#FF0000" becomes "#FF0000"; with no tag color it is
        // removed.
        if (!TextUtils.isEmpty(session2RowInfo.mTagColor) && backgroundColor.contains("tag_color")) {
            ((ObjectNode) theme.get("image_view")).put("background_color", session2RowInfo.mTagColor);
        } else if (backgroundColor.contains("{")) {
            ((ObjectNode) theme.get("image_view")).remove("background_color");
        }
        String fontColor = theme.path("tag").path("font_color").asText();
        // Same rule for the tag's font color, keyed on "tag_font_color".
        if (!TextUtils.isEmpty(session2RowInfo.mTagFontColor) && fontColor.contains("tag_font_color")) {
            ((ObjectNode) theme.get("tag")).put("font_color", session2RowInfo.mTagFontColor);
        } else if (fontColor.contains("{")) {
            ((ObjectNode) theme.get("tag")).remove("font_color");
        }
        String hidden = theme.path("datetime").path("_secondary").path("hidden").asText();
        // A null mEndDateHidden means the row has no value. Only then, or when the value lacks the
        // key, is a "{" placeholder removed, and that branch also checks that both parent nodes
        // exist.
        if (session2RowInfo.mEndDateHidden != null && hidden.contains("end_date_hidden")) {
            ((ObjectNode) theme.get("datetime").get("_secondary")).put("hidden", session2RowInfo.mEndDateHidden);
        } else if (hidden.contains("{") && theme.get("datetime") != null && theme.get("datetime").get("_secondary") != null) {
            ((ObjectNode) theme.get("datetime").get("_secondary")).remove("hidden");
        }
        if (viewHolder.start != null) {
            // Start gets the datetime style as a whole, and end below gets its secondary part.
            Themer.write("datetime", viewHolder.start, theme, null);
        }
        if (viewHolder.end != null) {
            // theme.get("datetime") is null when the theme has no datetime node, which makes .path
            // throw. The catch logs it and leaves the end view unstyled instead of failing the
            // bind.
            try {
                Themer.write("datetime", viewHolder.end,
                        theme.get("datetime").path(Themer.SpecificThemeSelector.Secondary.RemoteActionCompatParcelizer),
                        null);
            } catch (Exception e) {
                _finishKeywordToken.read((Object) holder, "unable to apply secondary on datetime");
            }
        }
        if (viewHolder.tag != null) {
            Themer.write("tag", viewHolder.tag, theme, null);
        }
        if (viewHolder.sideBar != null) {
            Themer.write("image_view", viewHolder.sideBar, theme, null);
        }
        if (viewHolder.checkmark != null) {
            // Calls read() again instead of passing the edited theme variable.
            Themer.RemoteActionCompatParcelizer(viewHolder.checkmark, read());
        }
        if (viewHolder.number != null) {
            Themer.write("tag", viewHolder.number, theme, null);
        }
        if (viewHolder.expander != null) {
            // The expander takes its style from the title node.
            Themer.AudioAttributesCompatParcelizer("title", viewHolder.expander, theme);
        }
        if (viewHolder.separator != null) {
            Themer.read(viewHolder.separator, theme);
        }
    }

    @Override
    public void write(JsonReadFeature.write holder, BaseRowInfo baseRowInfo) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Session2RowInfo session2RowInfo = (Session2RowInfo) baseRowInfo;
        // The base bind runs first; everything below adds only the session-specific parts.
        super.write(viewHolder, session2RowInfo);
        String startText = session2RowInfo.mStart;
        String endText = session2RowInfo.mEnd;
        String fullLineTitle = session2RowInfo.mFullLineTitle;
        String tagText = session2RowInfo.mTag;
        String registered = session2RowInfo.mRegisteredString;
        // The subtitle gets two lines only when title and subtitle both exist and the title takes
        // exactly one line, and one line otherwise. getLineCount() is 0 before the title has been
        // laid out, so a fresh view falls to one line. A one-line title gives 1+2 lines and a
        // two-line title 2+1.
        if (viewHolder.MediaBrowserCompat$CustomActionResultReceiver == null || viewHolder.AudioAttributesImplApi21Parcelizer == null || viewHolder.MediaBrowserCompat$CustomActionResultReceiver.getLineCount() != 1) {
            if (viewHolder.AudioAttributesImplApi21Parcelizer != null) {
                viewHolder.AudioAttributesImplApi21Parcelizer.setMaxLines(1);
            }
        } else {
            viewHolder.AudioAttributesImplApi21Parcelizer.setMaxLines(2);
        }
        if (viewHolder.start != null) {
            // A view is shown when its text is present and hidden otherwise, on every rebind of a
            // recycled view.
            if (!TextUtils.isEmpty(startText)) {
                viewHolder.start.setText(startText);
                viewHolder.start.setVisibility(0);
            } else {
                // 8 is View.GONE and 0 is View.VISIBLE, so a hidden view takes no space in the
                // row.
                viewHolder.start.setVisibility(8);
            }
        }
        if (viewHolder.end != null) {
            if (!TextUtils.isEmpty(endText)) {
                viewHolder.end.setText(endText);
                viewHolder.end.setVisibility(0);
            } else {
                viewHolder.end.setVisibility(8);
            }
        }
        if (viewHolder.tag != null) {
            if (!TextUtils.isEmpty(tagText)) {
                viewHolder.tag.setText(tagText);
                viewHolder.tag.setVisibility(0);
            } else {
                viewHolder.tag.setVisibility(8);
            }
        }
        // A full-line title hides the hours column, puts the tag below the title (rule 3) and the
        // subtitle to the right of the tag (rule 1). Other rows show the hours column and drop
        // rule 1; the tag stays below the title, as in the row layouts.
        if (!TextUtils.isEmpty(fullLineTitle)) {
            if (viewHolder.hoursLayout != null) {
                viewHolder.hoursLayout.setVisibility(8);
            }
            if (viewHolder.tag != null) {
                // The params are changed in place and then set back, so the view requests a new
                // layout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHolder.tag.getLayoutParams();
                layoutParams.addRule(3, com.bosch.boschevent.R.id.title);
                viewHolder.tag.setLayoutParams(layoutParams);
                if (viewHolder.AudioAttributesImplApi21Parcelizer != null) {
                    RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) viewHolder.AudioAttributesImplApi21Parcelizer.getLayoutParams();
                    layoutParams2.addRule(1, com.bosch.boschevent.R.id.tag);
                    viewHolder.AudioAttributesImplApi21Parcelizer.setLayoutParams(layoutParams2);
                }
            }
        } else {
            if (viewHolder.hoursLayout != null) {
                viewHolder.hoursLayout.setVisibility(0);
            }
            if (viewHolder.AudioAttributesImplApi21Parcelizer != null) {
                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) viewHolder.AudioAttributesImplApi21Parcelizer.getLayoutParams();
                // A subject of 0 removes the RIGHT_OF rule. Without this, a recycled view that
                // last showed a full-line title would keep its subtitle beside the tag.
                layoutParams2.addRule(1, 0);
                viewHolder.AudioAttributesImplApi21Parcelizer.setLayoutParams(layoutParams2);
            }
        }
        // Any non-empty registered string shows the checkmark; its content is not checked.
        if (!TextUtils.isEmpty(registered)) {
            if (viewHolder.checkmark != null) {
                viewHolder.checkmark.setVisibility(0);
            }
        } else if (viewHolder.checkmark != null) {
            viewHolder.checkmark.setVisibility(8);
        }
        if (viewHolder.expander != null) {
            // The expander is made visible on every bind and is never hidden here.
            viewHolder.expander.setVisibility(0);
        }
    }
}

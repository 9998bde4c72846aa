/*
 * Binds message rows. AudioAttributesCompatParcelizer looks up a layout's views into a
 * MessageHolder, write fills them with the text and status a MessageRowRenderer placed in a
 * MessageRowInfo, and IconCompatParcelizer applies the level colors. Each binding method runs its
 * superclass version first, for the shared title, subtitle, image and badge views, and then
 * handles the message-specific ones. Each optional message view is checked for null, so a layout
 * may leave any of them out.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.prirero.android.helpers.CouchTyper;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.MessageRowInfo;

public final class MessageRowFeature extends JsonReadFeature {
    /**
     * The casts throw ClassCastException unless the holder came from
     * AudioAttributesCompatParcelizer here and the info is a MessageRowInfo. The label background
     * must be a GradientDrawable: its fill takes the level color and the label text takes the text
     * color.
     */
    @Override
    public final void IconCompatParcelizer(JsonReadFeature.write rowHolder, BaseRowInfo rowInfo) {
        MessageHolder messageHolder2 = (MessageHolder) rowHolder;
        MessageRowInfo messageRowInfo2 = (MessageRowInfo) rowInfo;
        super.IconCompatParcelizer(messageHolder2, messageRowInfo2);
        if (messageHolder2.labelView != null) {
            ((GradientDrawable) messageHolder2.labelView.getBackground()).setColor(ColorStateList.valueOf(messageRowInfo2.AudioAttributesImplApi26Parcelizer));
            messageHolder2.labelView.setTextColor(ColorStateList.valueOf(messageRowInfo2.MediaBrowserCompat$SearchResultReceiver));
        }
    }

    /**
     * A text view gets visibility 0 (VISIBLE) when it has text and 4 (INVISIBLE) when the text is
     * empty or null, so the row keeps its layout space; the orb uses 8 (GONE) instead.
     */
    @Override
    public final void write(JsonReadFeature.write rowHolder, BaseRowInfo rowInfo) {
        MessageHolder messageHolder2 = (MessageHolder) rowHolder;
        MessageRowInfo messageRowInfo2 = (MessageRowInfo) rowInfo;
        super.write(messageHolder2, messageRowInfo2);
        String str = messageRowInfo2.read;
        if (messageHolder2.bodyView != null) {
            if (!TextUtils.isEmpty(str)) {
                messageHolder2.bodyView.setText(str);
                messageHolder2.bodyView.setVisibility(0);
            } else {
                messageHolder2.bodyView.setVisibility(4);
            }
        }
        String str2 = messageRowInfo2.MediaBrowserCompat$MediaItem;
        if (messageHolder2.timeView != null) {
            if (!TextUtils.isEmpty(str2)) {
                messageHolder2.timeView.setText(str2);
                messageHolder2.timeView.setVisibility(0);
            } else {
                messageHolder2.timeView.setVisibility(4);
            }
        }
        // The orb marks messages that have not been read yet
        if (messageHolder2.orbView != null) {
            // Any status other than exactly "read", including null, shows the orb. A placeholder
            // is set only when no drawable is present, so an existing image is kept.
            if (!"read".equals(messageRowInfo2.MediaMetadataCompat)) {
                messageHolder2.orbView.setVisibility(0);
                if (messageHolder2.orbView.getDrawable() == null) {
                    messageHolder2.orbView.setImageDrawable(new PlaceholderDrawable());
                }
            } else {
                messageHolder2.orbView.setVisibility(8);
            }
        }
        String str3 = messageRowInfo2.AudioAttributesImplBaseParcelizer;
        if (messageHolder2.labelView != null) {
            if (!TextUtils.isEmpty(str3)) {
                messageHolder2.labelView.setText(str3);
                // The content description joins MediaBrowserCompat$ItemReceiver and the level text
                // with a space, so the values "Alert" and "HIGH" read as "Alert HIGH".
                messageHolder2.labelView.setContentDescription(messageRowInfo2.MediaBrowserCompat$ItemReceiver + " " + messageRowInfo2.AudioAttributesImplBaseParcelizer);
                messageHolder2.labelView.setVisibility(0);
            } else {
                messageHolder2.labelView.setVisibility(4);
            }
        }
        // Templates can hide the sender image
        Boolean hideImage = CouchTyper.toBoolean(IconCompatParcelizer().getMustacheTemplates().get("hide_img"));
        if (hideImage != null && hideImage.booleanValue()) {
            messageHolder2.AudioAttributesImplApi26Parcelizer.setVisibility(8);
        }
    }

    /**
     * When the inflated layout lacks one of these ids, that field ends up null; the binding
     * methods tolerate this for the four message-specific fields.
     */
    @Override
    public final JsonReadFeature.write AudioAttributesCompatParcelizer(View view) {
        MessageHolder messageHolder = new MessageHolder(view);
        messageHolder.MediaBrowserCompat$CustomActionResultReceiver = (TextView) view.findViewById(R.id.title);
        messageHolder.AudioAttributesImplApi21Parcelizer = (TextView) view.findViewById(R.id.subtitle);
        messageHolder.AudioAttributesImplApi26Parcelizer = (ImageView) view.findViewById(R.id.image_sender);
        messageHolder.read = (TextView) view.findViewById(R.id.badge);
        messageHolder.bodyView = (TextView) view.findViewById(R.id.body);
        messageHolder.timeView = (TextView) view.findViewById(R.id.time);
        messageHolder.orbView = (ImageView) view.findViewById(R.id.image_orb);
        messageHolder.labelView = (TextView) view.findViewById(R.id.label);
        return messageHolder;
    }

    public static final class MessageHolder extends JsonReadFeature.write {
        TextView bodyView;
        TextView labelView;
        ImageView orbView;
        TextView timeView;

        public MessageHolder(View view) {
            super(view);
        }
    }
}

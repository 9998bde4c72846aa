/*
 * Row inflater for person rows. AudioAttributesCompatParcelizer(View) builds a PersonViewHolder by
 * finding the title, subtitle, image, badge and position views. The overridden write and
 * IconCompatParcelizer first let the base class act, then fill and style those views from a
 * PersonRowInfo. The image override decides whether to load an image with a placeholder or to
 * clear it.
 */
package o;

import com.makeramen.roundedimageview.RoundedImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bosch.boschevent.R;
import com.fasterxml.jackson.databind.JsonNode;
import com.prirero.android.helpers.Themer;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.PersonRowInfo;

public final class PersonRowInflater extends JsonReadFeature {

    @Override
    public final void write(JsonReadFeature.write baseViewHolder, BaseRowInfo item) {
        PersonViewHolder viewHolder = (PersonViewHolder) baseViewHolder;
        PersonRowInfo personRowInfo = (PersonRowInfo) item;
        super.write(viewHolder, personRowInfo);
        // The row info's read field is shown in the holder's body view, which is bound to the
        // position view. A null or empty value hides that view with GONE, so it takes no space.
        String title = personRowInfo.read;
        if (viewHolder.body != null) {
            if (!TextUtils.isEmpty(title)) {
                viewHolder.body.setText(title);
                viewHolder.body.setVisibility(View.VISIBLE);
            } else {
                viewHolder.body.setVisibility(View.GONE);
            }
        }
        String subtitle = personRowInfo.AudioAttributesImplApi21Parcelizer;
        // findViewById yields null when a layout lacks a view, so a missing view is simply
        // skipped.
        if (viewHolder.AudioAttributesImplApi21Parcelizer != null) {
            if (!TextUtils.isEmpty(subtitle)) {
                viewHolder.AudioAttributesImplApi21Parcelizer.setText(subtitle);
                viewHolder.AudioAttributesImplApi21Parcelizer.setVisibility(View.VISIBLE);
                return;
            }
            viewHolder.AudioAttributesImplApi21Parcelizer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void IconCompatParcelizer(JsonReadFeature.write baseViewHolder, BaseRowInfo item) {
        PersonViewHolder viewHolder = (PersonViewHolder) baseViewHolder;
        super.IconCompatParcelizer(viewHolder, (PersonRowInfo) item);
        // The node from read() is passed to Themer.write under the name "body" to style the body
        // view.
        JsonNode nodeProperties = read();
        if (viewHolder.body != null) {
            Themer.write("body", viewHolder.body, nodeProperties, null);
        }
    }

    @Override
    public final JsonReadFeature.write AudioAttributesCompatParcelizer(View view) {
        PersonViewHolder holder = new PersonViewHolder(view);
        holder.MediaBrowserCompat$CustomActionResultReceiver = (TextView) view.findViewById(R.id.title);
        holder.AudioAttributesImplApi21Parcelizer = (TextView) view.findViewById(R.id.subtitle);
        holder.AudioAttributesImplApi26Parcelizer = (RoundedImageView) view.findViewById(R.id.image);
        holder.read = (TextView) view.findViewById(R.id.badge);
        holder.body = (TextView) view.findViewById(R.id.position);
        return holder;
    }

    @Override
    public final void AudioAttributesCompatParcelizer(String imageUrl, ImageView imageView, BaseRowInfo baseRowInfo, String placeholder) {
        // The load branch is taken when the image view exists and either the URL or the
        // placeholder is non-empty. With both empty, the bitmap is cleared at the end. A null
        // imageView also enters the branch but returns at once, so nothing is touched.
        if (imageView == null || ((!TextUtils.isEmpty(imageUrl) || !TextUtils.isEmpty(placeholder)) && imageView != null)) {
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
                // A non-null no_placeholder tag clears the image instead of loading it, even when
                // a URL is given.
                if (imageView.getTag(R.id.no_placeholder) != null) {
                    imageView.setImageBitmap(null);
                    return;
                }
                // Only a null placeholder gets the default file name; an empty string is passed on
                // as is.
                if (placeholder == null) {
                    placeholder = "icon.nophoto/file.png";
                }
                rehash.read(imageUrl, imageView, placeholder, false, null, null, 56);
                return;
            }
            return;
        }
        imageView.setImageBitmap(null);
    }

    public static final class PersonViewHolder extends JsonReadFeature.write {
        /**
         * Holds the position view, set by AudioAttributesCompatParcelizer(View) and read by write
         * and IconCompatParcelizer.
         */
        TextView body;

        public PersonViewHolder(View view) {
            super(view);
        }
    }
}

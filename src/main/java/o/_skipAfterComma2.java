/*
 * Binds a row that can show a background image under an overlay, next to a rounded image. write
 * lets the superclass bind first, then passes the info's background image string and one holder
 * view to rehash.RemoteActionCompatParcelizer, but only when that string is non-empty.
 * IconCompatParcelizer also binds through the superclass first. It then sets the overlay's alpha
 * and the rounded image's border color from the row config returned by read() and from
 * contrastModeHelper.
 */
package o;

import com.makeramen.roundedimageview.RoundedImageView;
import android.content.res.ColorStateList;
import android.text.TextUtils;

import com.prirero.android.helpers.ContrastModeColor;
import com.prirero.android.helpers.ContrastModeHelper;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;

public final class _skipAfterComma2 extends GenericRowFeature {

    /**
     * Fetched once per instance and checked on every IconCompatParcelizer bind to decide whether
     * the contrast palette replaces the configured border color.
     */
    private final ContrastModeHelper contrastModeHelper = JsonToken.MediaBrowserCompat$CustomActionResultReceiver();

    /*
     * Overrides
     */

    @Override
    public final void write(JsonReadFeature.write resultHolder, BaseRowInfo info) {
        super.write(resultHolder, info);
        if (!TextUtils.isEmpty(info.AudioAttributesCompatParcelizer)) {
            rehash.RemoteActionCompatParcelizer(
                    info.AudioAttributesCompatParcelizer, resultHolder.IconCompatParcelizer, null,
                    null, null, false, false, false, null, null, 940);
        }
    }

    @Override
    public final void IconCompatParcelizer(JsonReadFeature.write resultHolder, BaseRowInfo info) {
        super.IconCompatParcelizer(resultHolder, info);

        if (!TextUtils.isEmpty(info.AudioAttributesCompatParcelizer)) {
            // banner_overlay_alpha is divided by 100f, so a value of 50 gives alpha 0.5. Without
            // the key the overlay falls back to 0.2.
            if (read().has("banner_overlay_alpha")) {
                int overlayMaskAlpha = read().get("banner_overlay_alpha").asInt();
                resultHolder.AudioAttributesCompatParcelizer.setAlpha(overlayMaskAlpha / 100f);
            } else {
                resultHolder.AudioAttributesCompatParcelizer.setAlpha(0.2f);
            }
        } else {
            // With no background image the overlay is fully transparent, so it never tints the
            // row.
            resultHolder.AudioAttributesCompatParcelizer.setAlpha(0.0f);
        }

        // path never returns null, so a missing background_color yields the default opaque white
        // string.
        String backgroundColor = read().path("background_color").asText("#ffffffff");
        Integer parsedBackgroundColor = ThemeHelper.shared().parseColorOrNull(backgroundColor);

        // In any non-default contrast appearance the border takes Background4, with -1 as its
        // fallback. Otherwise it uses the parsed background color, and an unparseable one falls
        // back to 0xffffffff, opaque white.
        int alphaBorderColor = ((contrastModeHelper.getAppearance() !=
                ContrastModeHelper.Appearance.Default)
                ? contrastModeHelper.resolveColor(ContrastModeColor.Background4, -1)
                : (parsedBackgroundColor != null ? parsedBackgroundColor.intValue() : 0xffffffff));
        ColorStateList borderColor = ColorStateList.valueOf(alphaBorderColor);
        ((RoundedImageView) resultHolder.AudioAttributesImplApi26Parcelizer).setBorderColor(borderColor);
    }
}

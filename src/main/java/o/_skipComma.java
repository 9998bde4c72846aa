/*
 * Generic row builder. preCalculateRow forwards to IconCompatParcelizer, which takes the info the
 * base class created with render values attached. It then fills the info's text, image, scale mode
 * and background fields by rendering the template of each field's name. The info comes from
 * createInfoObject, which here calls write, so subclasses choose the info type by overriding
 * write.
 */
package o;

import androidx.annotation.NonNull;

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;
import com.prirero.android.ui.inflaters.rowinfo.RowInfo;
import com.prirero.android.utils.RenderValues;
import com.prirero.android.utils.image.ScaleMode;

public class _skipComma<I extends BaseRowInfo> extends _skipYAMLComment {

    @Override
    protected RowInfo createInfoObject() {
        return write();
    }

    @Override
    public RowInfo preCalculateRow(@NonNull RenderValues renderValues) {
        return IconCompatParcelizer(renderValues);
    }

    public I IconCompatParcelizer(@NonNull RenderValues renderValues) {
        I info = (I) super.preCalculateRow(renderValues);

        info.MediaBrowserCompat$ItemReceiver = renderString(renderValues, "title");
        info.AudioAttributesImplApi21Parcelizer = renderString(renderValues, "subtitle");
        info.IconCompatParcelizer = renderString(renderValues, "badge");
        info.write = renderString(renderValues, "img");
        info.MediaBrowserCompat$CustomActionResultReceiver =
                renderString(renderValues, "placeholder_img");
        // The rendered img_scale_mode string is turned into a ScaleMode through
        // ScaleMode.RemoteActionCompatParcelizer.
        info.RemoteActionCompatParcelizer =
                ScaleMode.RemoteActionCompatParcelizer(renderString(renderValues, "img_scale_mode"));
        info.AudioAttributesCompatParcelizer = renderString(renderValues, "background_img");

        return info;
    }

    protected I write() {
        return (I) new BaseRowInfo();
    }
}

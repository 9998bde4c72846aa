/*
 * Binds generic rows by reusing JsonReadFeature unchanged for BaseRowInfo.
 */
package o;

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo;

public class GenericRowFeature extends JsonReadFeature<JsonReadFeature.write, BaseRowInfo> {
}

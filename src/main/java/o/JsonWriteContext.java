/*
 * Supplies the themed row for a session list item: read() asks the current theme for a row built
 * from the item's values, with an override chosen by the session type derived from the render
 * type.
 */
package o;

import android.view.View;

import com.prirero.android.fragments.SessionsNavFragment;
import com.prirero.android.helpers.ThemeHelper;
import com.prirero.android.ui.inflaters.rowinfo.BaseSessionRowInfo;

/**
 * Session list item info provider.
 */
public class JsonWriteContext<H extends JsonWriteContext.RemoteActionCompatParcelizer, I extends BaseSessionRowInfo> extends JsonReadFeature<H, I> {
	@Override
	protected final com.fasterxml.jackson.databind.JsonNode read() {
		return ThemeHelper.shared().getCurrentTheme()
				.getRow(RemoteActionCompatParcelizer(), AudioAttributesCompatParcelizer(),
				IconCompatParcelizer()
				.getSessionRowThemeOverride(SessionsNavFragment.SessionType.fromRenderType(RemoteActionCompatParcelizer())));
	}

	/**
	 * Holder type that only forwards its root view to the base holder.
	 */
	public static class RemoteActionCompatParcelizer extends JsonReadFeature.write {
		public RemoteActionCompatParcelizer(View root) {
			super(root);
		}
	}
}

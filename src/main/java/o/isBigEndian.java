/*
 * Forwards each key code to the encoding's write, whose boolean result tells the view whether the
 * key was consumed.
 */
package o;

import android.view.KeyEvent;
import android.view.View;

public final class isBigEndian implements View.OnKeyListener {
	private JsonEncoding encoding;

	public isBigEndian(JsonEncoding encoding) {
		this.encoding = encoding;
	}

	public final boolean onKey(View view, int keyCode, KeyEvent event) {
		return this.encoding.write(keyCode);
	}
}

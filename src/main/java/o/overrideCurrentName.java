/*
 * Builds an action descriptor from either a URI string or a map, holding scheme, authority, query
 * text, a params map, the parsed Uri and a before-start flag. read(String) parses a string, and
 * RemoteActionCompatParcelizer(String, boolean) calls it and then adds the flag.
 * RemoteActionCompatParcelizer(Map) builds from the "method" and "params" keys instead. Any
 * exception while building is logged, and a NoUri is returned in place of a normal instance.
 */
package o;

import android.net.Uri;

import com.prirero.android.functions.EmptyFunction;
import com.prirero.android.functions.PrireRoFunction;
import com.prirero.android.helpers.CouchTyper;

import java.util.Collections;
import java.util.Map;

public class overrideCurrentName {

	private static String TAG = "PrireRoUri";

	public boolean read;

	public String AudioAttributesCompatParcelizer;

	public String IconCompatParcelizer;

	public Map<String, Object> RemoteActionCompatParcelizer;

	public Uri write;

	public String MediaBrowserCompat$ItemReceiver;

	public static overrideCurrentName RemoteActionCompatParcelizer(String uri, boolean beforeStart) {

		// read returns a NoUri rather than null on failure, so setting the flag here never
		// dereferences null.
		overrideCurrentName action = read(uri);
		action.read = beforeStart;

		return action;
	}

	public static overrideCurrentName read(String uri) {
		try {
			Uri u = Uri.parse(uri);

			int idx = uri.indexOf("?");

			overrideCurrentName a = new overrideCurrentName();
			a.write = u;

			a.MediaBrowserCompat$ItemReceiver = u.getScheme();
			a.AudioAttributesCompatParcelizer = u.getAuthority();
			String q = (idx > 0) ? uri.substring(idx + 1) : null;
			a.IconCompatParcelizer = (q == null) ? null : q.trim();

			return a;
		} catch (Exception ex) {
			_finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "Caught exception while trying to parse uri", ex);
			return new NoUri();
		}
	}

	public static overrideCurrentName RemoteActionCompatParcelizer(Map map) {
		try {
			overrideCurrentName a = new overrideCurrentName();
			// A map-built instance always has scheme "prirero", and its Uri and query string stay
			// null.
			a.MediaBrowserCompat$ItemReceiver = "prirero";

			Object auth = map.get("method");
			// A missing "method" key gives an empty authority rather than null.
			a.AudioAttributesCompatParcelizer = (auth == null) ? "" : auth.toString();

			Object rawParams = map.get("params");
			// A null result from toMap becomes an empty map, so the params field is never null on
			// this path.
			Map pMap = (Map) CouchTyper.toMap(rawParams, CouchTyper.FAIL.LOG);
			a.RemoteActionCompatParcelizer = (pMap == null) ? Collections.<String, Object>emptyMap() : pMap;

			return a;
		} catch (Exception ex) {
			_finishKeywordToken.AudioAttributesCompatParcelizer(TAG, "Caught exception while trying to parse uri", ex);
			return new NoUri();
		}
	}

	public PrireRoFunction RemoteActionCompatParcelizer() {
		// The function is built from this instance, and NoUri overrides this to return an empty
		// function instead.
		return PrireRoFunction.create(this);
	}

	@Override public String toString() {
		final StringBuilder sb = new StringBuilder("PrireRoUri{");
		sb.append("mAuthority='").append(AudioAttributesCompatParcelizer).append('\'');
		sb.append(", mBeforeStart=").append(read);
		sb.append(", mQueryParams='").append(IconCompatParcelizer).append('\'');
		sb.append(", mParams=").append(RemoteActionCompatParcelizer);
		sb.append(", mRootUri=").append(write);
		sb.append(", mScheme='").append(MediaBrowserCompat$ItemReceiver).append('\'');
		sb.append('}');
		return sb.toString();
	}

	// Returned when parsing fails; yields a function that does nothing.
	static final class NoUri extends overrideCurrentName {
		@Override public final PrireRoFunction RemoteActionCompatParcelizer() {
			return new EmptyFunction() {{ setUri(NoUri.this); }};
		}
	}
}

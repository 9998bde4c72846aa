package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriLoader implements onCanceled {
	private final Context context;

	public static final class Factory implements commitContentChanged<Uri, InputStream> {
		private final Context context;

		public Factory(Context context) {
			this.context = context;
		}

		public final onCanceled<Uri, InputStream> read(cancelLoad cancelLoad) {
			return new UriLoader(this.context);
		}
	}

	public final onCanceled.AudioAttributesCompatParcelizer write(Object obj, int i, int i2, onListItemClick onlistitemclick) {
		Uri uri = (Uri) obj;
		// Yields null when AudioAttributesImplBaseParcelizer.read rejects the two ints; otherwise
		// the result is keyed on the Uri and fetched through the application context's content
		// resolver.
		return !AudioAttributesImplBaseParcelizer.read(i, i2) ? null : new onCanceled.AudioAttributesCompatParcelizer(new PageFetcherSnapshot$pageEventFlow$1$3(uri), setRowOrderPreserved.IconCompatParcelizer(this.context, uri, new setRowOrderPreserved.write(this.context.getContentResolver())));
	}

	public UriLoader(Context context) {
		// Keeps the application context so a long-lived loader does not retain an Activity.
		this.context = context.getApplicationContext();
	}

	public final boolean IconCompatParcelizer(Object obj) {
		Uri uri = (Uri) obj;
		// Needs read(uri) to accept the Uri and no path segment equal to "video"; a partial match
		// such as "videos" still passes.
		return AudioAttributesImplBaseParcelizer.read(uri) && !uri.getPathSegments().contains("video");
	}

}

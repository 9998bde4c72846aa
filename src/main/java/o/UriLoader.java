package o;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class UriLoader implements ModelLoader {
	private final Context context;

	public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
		private final Context context;

		public Factory(Context context) {
			this.context = context;
		}

		public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory cancelLoad) {
			return new UriLoader(this.context);
		}

		public final void teardown() {
		}
	}

	public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options onlistitemclick) {
		Uri uri = (Uri) obj;
		// Yields null when MediaStoreUtil.isThumbnailSize rejects the two ints; otherwise
		// the result is keyed on the Uri and fetched through the application context's content
		// resolver.
		return !MediaStoreUtil.isThumbnailSize(i, i2) ? null : new ModelLoader.LoadData(new ObjectKey(uri), ThumbFetcher.buildImageFetcher(this.context, uri));
	}

	public UriLoader(Context context) {
		// Keeps the application context so a long-lived loader does not retain an Activity.
		this.context = context.getApplicationContext();
	}

	public final boolean handles(Object obj) {
		Uri uri = (Uri) obj;
		// Needs isMediaStoreUri(uri) to accept the Uri and no path segment equal to "video"; a partial match
		// such as "videos" still passes.
		return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
	}

}

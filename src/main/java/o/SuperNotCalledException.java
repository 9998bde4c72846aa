/*
 * Glide asset fetcher that opens an asset path as a ParcelFileDescriptor through AssetManager and
 * closes that descriptor when Glide releases the data.
 */
package o;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public final class SuperNotCalledException extends com.bumptech.glide.load.data.AssetPathFetcher {
   @Override
   protected final void close(Object descriptor) throws IOException {
      ((ParcelFileDescriptor)descriptor).close();
   }

   public SuperNotCalledException(AssetManager manager, String path) {
      super(manager, path);
   }

   @Override
   public final Class<ParcelFileDescriptor> getDataClass() {
      return ParcelFileDescriptor.class;
   }

   @Override
   protected final Object loadResource(AssetManager manager, String path) throws IOException {
      // openFd only works for assets stored uncompressed in the package and throws an IOException
      // otherwise.
      return manager.openFd(path).getParcelFileDescriptor();
   }
}

/*
 * Request-manager subclass that makes every options object passed to the parent a
 * _verifyLongName2. It wraps any other options before delegating. It also creates _spilloverStart
 * builders for a requested resource class.
 */
package o;

import android.content.Context;

public final class _reportTooManyCollisions extends getItem {
    public _reportTooManyCollisions(com.bumptech.glide.Glide glide, DataSource$KeyType requestManager, FlowExtKt$simpleRunningReduce$1$invokeSuspend$$inlined$collect$1$1 transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public final void RemoteActionCompatParcelizer(PageFetcher$injectRemoteEvents$1$2 options) {
        // Options already of the required type pass through; others are wrapped with
        // write(options) first.
        if (options instanceof _verifyLongName2) {
            super.RemoteActionCompatParcelizer(options);
        } else {
            super.RemoteActionCompatParcelizer(new _verifyLongName2().write(options));
        }
    }

    @Override
    public final instantiateItem IconCompatParcelizer(Class resourceClass) {
        return new _spilloverStart(this.IconCompatParcelizer, this, resourceClass, this.read);
    }
}

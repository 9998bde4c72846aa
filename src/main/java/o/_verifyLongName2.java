/*
 * Glide RequestOptions whose apply and clone only cast the parent's result, so chained calls keep
 * returning this subclass type.
 */
package o;

public final class _verifyLongName2 extends com.bumptech.glide.request.RequestOptions implements Cloneable {
    public final _verifyLongName2 apply(com.bumptech.glide.request.BaseRequestOptions<?> value) {
        return (_verifyLongName2) super.apply(value);
    }

    public final _verifyLongName2 clone() {
        return (_verifyLongName2) super.clone();
    }
}

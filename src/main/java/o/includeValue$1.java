/*
 * Empty _includeScalar callback; includeValue passes it when saving settings so that the save
 * result is ignored.
 */
package o;

final class includeValue$1 implements _includeScalar.AudioAttributesCompatParcelizer {
    @Override
    public final void RemoteActionCompatParcelizer() {

    }
}

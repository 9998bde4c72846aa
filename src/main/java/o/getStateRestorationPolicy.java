/*
 * Abstract node holding a link to a parent node, plus one shared static instance and one abstract
 * byte-array handler.
 */
package o;

abstract class getStateRestorationPolicy {
    static final getStateRestorationPolicy AudioAttributesCompatParcelizer = new notifyItemChanged(null, 0, 0);
    final getStateRestorationPolicy write;

    getStateRestorationPolicy(getStateRestorationPolicy parent) {
        this.write = parent;
    }

    abstract void read(notifyItemInserted transition, byte[] data);
}

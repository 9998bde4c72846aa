// Stand-in for Glide's ModelLoaderFactory as the o/ copies name it, written from the copies' calls
// (o/cancelLoad.java): read builds a loader, with the registry copy at hand for loaders it needs.
package o;

public interface commitContentChanged<Model, Data> {
    onCanceled<Model, Data> read(cancelLoad multiFactory);
}

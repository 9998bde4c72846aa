// Stand-in for Glide's ModelLoader as the o/ copies name it, written from the copies' calls
// (o/cancelLoad.java, o/waitForLoader.java): write builds the load data for a model of the given
// size, IconCompatParcelizer tells whether this loader handles the model.
package o;

import com.bumptech.glide.load.Options;

public interface onCanceled<Model, Data> {
    onCanceled.AudioAttributesCompatParcelizer<Data> write(Model model, int width, int height, Options options);

    boolean IconCompatParcelizer(Model model);

    // Stands in for ModelLoader.LoadData; the copies use it only as a type.
    class AudioAttributesCompatParcelizer<Data> {
    }
}

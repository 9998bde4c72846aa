/*
 * Hands each model to Glide as its own data, with no loading work. handles accepts every model,
 * and buildLoadData keys the request with an ObjectKey of the model and wraps the model in
 * ConstantSource, which passes the same object straight to the callback. The nested factory's
 * build returns the shared loader instance, so one stateless loader serves every model type.
 */
package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

public final class isAbandoned<Model> implements ModelLoader<Model, Model> {
	/**
	 * One raw instance is shared, and the accessor casts it to the caller's type; this works
	 * because the loader keeps no fields.
	 */
	private static final isAbandoned<?> INSTANCE = new isAbandoned();

	public static <T> isAbandoned<T> AudioAttributesCompatParcelizer() {
		return (isAbandoned)INSTANCE;
	}

	@Deprecated
	public isAbandoned() {
	}

	public boolean handles(Model model) {
		return true;
	}

	public ModelLoader.LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
		return new ModelLoader.LoadData<>(new ObjectKey(model), new ConstantSource<>(model));
	}

	public static final class IconCompatParcelizer<Model> implements ModelLoaderFactory<Model, Model> {
		private static final IconCompatParcelizer<?> INSTANCE = new IconCompatParcelizer();

		public static <T> IconCompatParcelizer<T> IconCompatParcelizer() {
			return (IconCompatParcelizer)INSTANCE;
		}

		@Deprecated
		public IconCompatParcelizer() {
		}

		public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
			return isAbandoned.AudioAttributesCompatParcelizer();
		}

		public void teardown() {
		}
	}

	static final class ConstantSource<Model> implements DataFetcher<Model> {
		private final Model model;

		ConstantSource(Model model) {
			this.model = model;
		}

		public void cancel() {
		}

		public void cleanup() {
		}

		public void loadData(Priority priority, DataFetcher.DataCallback<? super Model> callback) {
			// The model is delivered synchronously inside loadData, which is why cancel and
			// cleanup have nothing to do.
			callback.onDataReady(this.model);
		}

		public DataSource getDataSource() {
			return DataSource.LOCAL;
		}

		public Class<Model> getDataClass() {
			return (Class<Model>) this.model.getClass();
		}
	}
}

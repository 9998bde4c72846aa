package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

/**
 * Model loader that hands each model back unchanged as its own data. It accepts every model, since
 * the handles check always returns true.
 */
public final class isAbandoned<Model> implements onCanceled<Model, Model> {
	private static final isAbandoned<?> INSTANCE = new isAbandoned();

	/**
	 * Shared stateless instance. The unchecked cast is harmless because nothing in it depends on
	 * Model.
	 */
	public static <T> isAbandoned<T> AudioAttributesCompatParcelizer() {
		return (isAbandoned)INSTANCE;
	}

	@Deprecated
	public isAbandoned() {
	}

	public boolean IconCompatParcelizer(Model model) {
		return true;
	}

	public onCanceled.AudioAttributesCompatParcelizer<Model> write(Model model, int width, int height, onListItemClick options) {
		// The fetcher delivers the model object itself, so width, height and options have no
		// effect.
		return new onCanceled.AudioAttributesCompatParcelizer<>(new PageFetcherSnapshot$pageEventFlow$1$3(model), new ConstantSource<>(model));
	}

	public static final class IconCompatParcelizer<Model> implements commitContentChanged<Model, Model> {
		private static final IconCompatParcelizer<?> INSTANCE = new IconCompatParcelizer();

		public static <T> IconCompatParcelizer<T> IconCompatParcelizer() {
			return (IconCompatParcelizer)INSTANCE;
		}

		@Deprecated
		public IconCompatParcelizer() {
		}

		/**
		 * Ignores the multi-factory and returns the shared pass-through loader.
		 */
		public onCanceled<Model, Model> read(cancelLoad multiFactory) {
			return isAbandoned.AudioAttributesCompatParcelizer();
		}
	}

	/**
	 * Fetcher with nothing to open, clean up or cancel, so those methods are empty.
	 */
	static final class ConstantSource<Model> implements setSelection<Model> {
		private final Model model;

		ConstantSource(Model model) {
			this.model = model;
		}

		public void AudioAttributesCompatParcelizer() {
		}

		public void IconCompatParcelizer() {
		}

		public void RemoteActionCompatParcelizer(Priority priority, setSelection.IconCompatParcelizer<? super Model> callback) {
			// Delivers synchronously on the calling thread, whatever the priority.
			callback.AudioAttributesCompatParcelizer(this.model);
		}

		public DataSource RemoteActionCompatParcelizer() {
			return DataSource.LOCAL;
		}

		public Class<Model> write() {
			// Uses the model's runtime class, so a null model throws NullPointerException here.
			return (Class<Model>) this.model.getClass();
		}
	}
}

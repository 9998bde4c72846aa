/*
 * Adapts AsyncTask to a no-argument, no-result form: subclasses implement the parameterless
 * doInBackground and may override onSuccess, which the final overrides forward to.
 */
package o;

import com.prirero.android.concurrent.AsyncTask;

public abstract class inArray extends AsyncTask<Void, Void, Void> {
    protected abstract void doInBackground() throws Exception;

    public void onSuccess() {

    }

    @Override
    protected final Void doInBackground(final Void... voids) throws Exception {
        doInBackground();
        return null;
    }

    @Override
    protected final void onSuccess(final Void aVoid) {
        onSuccess();
    }
}

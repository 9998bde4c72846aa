/*
 * Supplies a string token asynchronously, through a Task that completes with it.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface TokenProvider {
	Task<String> getToken();
}

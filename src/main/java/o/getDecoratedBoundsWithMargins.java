/*
 * Pairs a Google Task yielding symbolTableForTests.write with a getChildViewHolder accessor.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface getDecoratedBoundsWithMargins {
    Task<symbolTableForTests.write> IconCompatParcelizer();

    getChildViewHolder write();
}

// A stand-in for the fitness API of the Play services (a device and cloud service), not the library.
// Nothing records here: a subscription succeeds and changes nothing.
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class RecordingClient {
    RecordingClient() {
    }

    public Task<Void> subscribe(DataType dataType) {
        return Tasks.forResult(null);
    }
}

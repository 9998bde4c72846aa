// A stand-in for the fitness API of the Play services (a device and cloud service), not the library.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class Bucket {
    private final List<DataSet> dataSets = new ArrayList<>();

    public List<DataSet> getDataSets() {
        return dataSets;
    }
}

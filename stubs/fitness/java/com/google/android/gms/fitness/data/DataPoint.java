// A stand-in for the fitness API of the Play services (a device and cloud service), not the library.
package com.google.android.gms.fitness.data;

import java.util.Map;

public final class DataPoint {
    private final DataSource originalDataSource;
    private final Map<Field, Value> values;

    DataPoint(DataSource originalDataSource, Map<Field, Value> values) {
        this.originalDataSource = originalDataSource;
        this.values = values;
    }

    public DataSource getOriginalDataSource() {
        return originalDataSource;
    }

    public DataType getDataType() {
        return originalDataSource.dataType;
    }

    public Value getValue(Field field) {
        return values.get(field);
    }
}

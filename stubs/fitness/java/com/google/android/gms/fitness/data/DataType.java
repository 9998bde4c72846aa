// A stand-in for the fitness API of the Play services (a device and cloud service), not the library.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", "activity", "steps");
    public static final DataType TYPE_DISTANCE_DELTA =
            new DataType("com.google.distance.delta", "location", "distance");
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;

    private final String name;
    /** The scope category that reading or writing this type needs. */
    public final String category;
    private final List<Field> fields;

    private DataType(String name, String category, String... fields) {
        this.name = name;
        this.category = category;
        this.fields = Arrays.stream(fields).map(Field::new).toList();
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }
}

// A stand-in for the fitness API of the Play services (a device and cloud service), not the library.
package com.google.android.gms.fitness.data;

/**
 * Carries the builder's values. build() checks only that the data type is set, while the Play
 * services builder also requires a source type.
 */
public final class DataSource {
    public static final int TYPE_DERIVED = 1;

    final DataType dataType;
    private final int type;
    private final String streamName;
    private final String appPackageName;

    private DataSource(Builder builder) {
        dataType = builder.dataType;
        type = builder.type;
        streamName = builder.streamName;
        appPackageName = builder.appPackageName;
    }

    public String getStreamName() {
        return streamName;
    }

    public static final class Builder {
        private DataType dataType;
        private int type;
        private String streamName = "";
        private String appPackageName;

        public Builder setDataType(DataType dataType) {
            this.dataType = dataType;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setStreamName(String streamName) {
            this.streamName = streamName;
            return this;
        }

        public Builder setAppPackageName(String appPackageName) {
            this.appPackageName = appPackageName;
            return this;
        }

        public DataSource build() {
            if (dataType == null) {
                throw new IllegalStateException("Must set data type");
            }
            return new DataSource(this);
        }
    }
}

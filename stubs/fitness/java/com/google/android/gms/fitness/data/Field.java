// A stand-in for the fitness API of the Play services (a device and cloud service), not the library.
package com.google.android.gms.fitness.data;

public final class Field {
    final String name;

    Field(String name) {
        this.name = name;
    }
}

/*
 * Wraps another Jackson deserializer for SpotManRowNavDoc rows. Parsing is delegated to it. An
 * IOException from the delegate is recorded to Crashlytics and turned into a null document instead
 * of being thrown, so callers must handle null entries.
 */
package com.prirero.android.models;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.deser.ResolvableDeserializer;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SpotManRowNavDocDeserializer extends StdDeserializer<SpotManRowNavDoc> implements ResolvableDeserializer {
    protected static final String TAG = SpotManRowNavDocDeserializer.class.getSimpleName();

    private final JsonDeserializer<?> wrappedDeserializer;

    private static final long serialVersionUID = 7923585097068641765L;

    public SpotManRowNavDocDeserializer(JsonDeserializer<?> wrapped) {
        super(SpotManRowNavDoc.class);
        wrappedDeserializer = wrapped;
    }


    @Override
    public SpotManRowNavDoc deserialize(JsonParser p, DeserializationContext ctxt) {
        SpotManRowNavDoc deserializedDoc = null;

        try {

            // The cast expects the delegate to produce a SpotManRowNavDoc; runtime exceptions are
            // not caught here.
            deserializedDoc = (SpotManRowNavDoc) wrappedDeserializer.deserialize(p, ctxt);

        } catch (IOException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return deserializedDoc;
    }

    @Override
    public void resolve(DeserializationContext ctxt) throws JsonMappingException {
        // Jackson calls resolve before use, and forwarding it lets the wrapped deserializer finish
        // its own setup. The cast requires the wrapped deserializer to implement
        // ResolvableDeserializer.
        ResolvableDeserializer resolving = (ResolvableDeserializer) wrappedDeserializer;
        resolving.resolve(ctxt);
    }
}

/*
 * Lenient converters turn untyped Objects into Boolean, Float, Long, Integer, String, List and Map
 * values. The nullable variants return null, and the variants with a default return a fallback,
 * when the input is null or cannot be parsed. The numeric ones all go through parseFloat or
 * parseLong. As a MessageDispatcher.Listener, an instance also routes each message by its "_o"
 * parameter to clxHandler or defaultHandler, which callers assign directly.
 */
package com.prirero.android.helpers;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import o.Initializer;
import o._finishKeywordToken;
import o.MessageDispatcher;
import o.MessageHandler;

public final class CouchTyper implements MessageDispatcher.Listener {

    /**
     * Tag shared by every static helper for its messages and by log().
     */
    private static String tag = "CouchTyper";

    /**
     * Receives messages whose params carry "_o" equal to "clx"; while it is null, such messages
     * are dropped.
     */
    public MessageHandler clxHandler;
    /**
     * Receives every other message; while it is null, those messages are dropped.
     */
    public MessageHandler defaultHandler;

    public enum FAIL {
        LOG,    // проглатывает ошибку парсинга и логирует ее.
        SKIP    // проглатывает ошибку парсинга без логирования.
    }

    /**
     * A Boolean is returned as is, and a String goes through Boolean.valueOf, which yields true
     * only for "true" in any case, so "yes" or "1" become false. A Number or any other type is
     * reported to _finishKeywordToken and yields null, as null does.
     */
    public static Boolean toBoolean(Object raw) {
        if (raw == null) {
            return null;
        }

        if (raw instanceof Boolean) {
            return (Boolean) raw;
        }

        if (raw instanceof String) {
            return Boolean.valueOf((String) raw);
        }
        _finishKeywordToken.AudioAttributesCompatParcelizer(tag, "Can't convert raw object to Boolean : " + raw);
        return null;
    }

    /**
     * Falls back to def only when the nullable variant gives null, e.g. toBoolean(5, true) returns
     * true while toBoolean("no", true) returns false.
     */
    public static boolean toBoolean(Object raw, boolean def) {
        Boolean booleanValue = toBoolean(raw);
        return booleanValue != null ? booleanValue : def;
    }

    /**
     * Null yields null without a message; unparsable input such as "abc" is reported and also
     * yields null.
     */
    public static Float toFloat(Object raw) {
        if (raw == null) {
            return null;
        }

        try {
            return parseFloat(raw);
        } catch (NumberFormatException e) {
            _finishKeywordToken.write(tag, "Can't convert raw object to Float : " + raw, e);
            return null;
        }
    }

    /**
     * The fallback is fixed at 1, not a parameter: null and "abc" both give 1f, while "2.5" gives
     * 2.5f.
     */
    public static float toFloatOrDefault(Object raw) {
        if (raw == null) {
            return 1;
        }
        try {
            return parseFloat(raw);
        } catch (NumberFormatException e) {
            _finishKeywordToken.write(tag, "Can't convert raw object to float : " + raw + "; use default value: " + 1f,  e);
            return 1;
        }
    }

    /**
     * A Number is narrowed with floatValue and a String goes through Float.parseFloat, so " 3.5 "
     * and "NaN" parse. Any other type throws NumberFormatException, so callers handle every
     * failure in one catch.
     */
    private static float parseFloat(Object raw) throws NumberFormatException {
        if (raw == null) {
            throw new NumberFormatException("Object to parse is null");
        }

        float result;
        if (raw instanceof Number) {
            result = ((Number) raw).floatValue();
        } else if (raw instanceof String) {
            result = Float.parseFloat((String) raw);
        } else {
            throw new NumberFormatException("Raw object can't be converted to float: " + raw);
        }
        return result;
    }

    /**
     * A Number is truncated by longValue, so 2.9 becomes 2, but a String must be a plain integer,
     * so "2.9" throws NumberFormatException.
     */
    private static long parseLong(Object raw) throws NumberFormatException {
        if (raw == null) {
            throw new NumberFormatException("Object to parse is null");
        }

        long result;
        if (raw instanceof Number) {
            result = ((Number) raw).longValue();
        } else if (raw instanceof String) {
            result = Long.parseLong((String) raw);
        } else {
            throw new NumberFormatException("Raw object can't be converted to long: " + raw);
        }
        return result;
    }

    public static Long toLong(Object raw) {
        if (raw == null) {
            return null;
        }

        try {
            return parseLong(raw);
        } catch (NumberFormatException e) {
            _finishKeywordToken.write(tag, "Can't convert raw object to Long : " + raw,  e);
            return null;
        }
    }

    /**
     * Returns def for null without a message and for unparsable input after reporting it, e.g.
     * toLongOrDefault("x", 5) returns 5.
     */
    public static long toLongOrDefault(Object raw, long def) {
        if (raw == null) {
            return def;
        }
        try {
            return parseLong(raw);
        } catch (NumberFormatException e) {
            _finishKeywordToken.write(tag, "Can't convert raw object to long : " + raw + "; use default value: " + def,  e);
            return def;
        }
    }

    public static Integer toInteger(Object raw) {
        if (raw == null) {
            return null;
        }
        try {
            // The int cast keeps only the low 32 bits of the parsed long, so 4294967297 becomes 1
            // instead of failing.
            return (int) parseLong(raw);
        } catch (NumberFormatException e) {
            _finishKeywordToken.write(tag, "Can't convert raw object to Integer : " + raw,  e);
            return null;
        }
    }

    public static int toIntOrDefault(Object raw, int def) {
        if (raw == null) {
            return def;
        }
        try {
            // Narrows the same way as toInteger; def is returned only for null or a parse failure.
            return (int) parseLong(raw);
        } catch (NumberFormatException e) {
            _finishKeywordToken.write(tag, "Can't convert raw object to int : " + raw + "; use default value: " + def,  e);
            return def;
        }
    }

    /**
     * Null becomes the empty string instead of "null"; anything else uses its own toString.
     */
    public static String toText(Object raw) {
        if (raw == null) {
            return "";
        }

        return raw.toString();
    }

    /**
     * Null gives an immutable empty list, and a List is returned as the same object. Any other
     * value is wrapped in an immutable one-element list, and the element type is unchecked.
     */
    @SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
    public static <T> List<T> toList(Object raw) {
        if (raw == null) {
            return Collections.emptyList();
        }

        return raw instanceof List ? (List<T>) raw : Collections.singletonList((T) raw);
    }

    @SuppressWarnings("unchecked")
    public static <T> T firstOf(Object raw) {
        // Returns element 0 of a List, or the value itself otherwise; an empty List makes get(0)
        // throw IndexOutOfBoundsException.
        return raw instanceof List ? (T) ((List) raw).get(0) : (T) raw;
    }


    /**
     * The cast checks only that raw is a Map, not its key and value types. A non-Map such as "x"
     * yields null, reported only when fail is LOG.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> Map<K, V> toMap(Object raw, FAIL fail) {
        if (raw == null) {
            return null;
        }
        try {
            return (Map<K, V>) raw;
        } catch (ClassCastException e) {
            if (fail == FAIL.LOG) {
                _finishKeywordToken.write(tag, "Can't convert raw object to Map : " + raw, e);
            }
        }
        return null;
    }


    /**
     * Never returns null: both null and non-Map input become an immutable empty map, and only the
     * non-Map case is reported.
     */
    public static <K, V> Map<K, V> toMapOrEmpty(Object raw) {
        Map<K, V> kvMap = toMap(raw, FAIL.LOG);
        return kvMap == null ? Collections.emptyMap() : kvMap;
    }

    @Override
    public final void onMessage(int msgId, Bundle params) {
        // Runs on every message before the bundle is read.
        Initializer.ensureInitialized();
        Integer.valueOf(msgId);
        // A message without a "name" string is ignored.
        String name = params.getString("name");
        if (name == null) {
            return;
        }
        // A missing "params" bundle is replaced by an empty one, so handlers never receive null.
        Bundle safeParams = params.getBundle("params");
        if (safeParams == null) {
            safeParams = new Bundle();
        }

        MessageHandler handler;
        // Only "_o" exactly equal to "clx", case-sensitive, selects clxHandler; a missing "_o" or
        // any other value goes to defaultHandler.
        if("clx".equals(safeParams.getString("_o"))) {
            handler = clxHandler;
        } else {
            handler = defaultHandler;
        }

        if (handler != null) {
            handler.handle(name, safeParams);
        }

    }

    /** Logs a raw value under this class's tag. */
    public static void log(Object raw) {
        // String.valueOf turns null into the text "null", so the call does not throw; Timber
        // writes it at debug priority.
        timber.log.Timber.tag(tag).d(String.valueOf(raw));
    }
}

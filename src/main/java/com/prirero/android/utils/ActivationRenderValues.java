/*
 * Builds a map of app and device parameters. An instance initializer fills it, so every new
 * instance holds the same nine keys in the insertion order that LinkedHashMap keeps. Each value is
 * read when the map is constructed, so an instance keeps those values even if their sources change
 * later.
 */
package com.prirero.android.utils;

import java.io.Serializable;
import java.util.LinkedHashMap;

import o._reportUnexpectedChar;
import o.DeviceIds;
import o.writeRaw;

public class ActivationRenderValues extends LinkedHashMap<String, Object> implements Serializable {
    {
        put("app_id",
                writeRaw.read.appId()
            );
        put(
                "branding_id"
            ,
                writeRaw.read.brand());

        put(
                "device_model"
            ,
                _reportUnexpectedChar.IconCompatParcelizer()
            );
        put(
                "os"
            ,
                _reportUnexpectedChar.write()
            );
        put(
                "os_version"
            ,
                _reportUnexpectedChar.read()
            );
        // Fixed literal rather than a call, so this value changes only when this line is edited.
        put(
                "app_version"
            ,
                "2.7.0+1"
            );
        put(
                "device_id"
            ,
                DeviceIds.getUdid()
            );
        put(
                "system_lang"
            ,
                _reportUnexpectedChar.AudioAttributesImplBaseParcelizer()
            );
        put(
                "system_locale"
            ,
                _reportUnexpectedChar.MediaBrowserCompat$CustomActionResultReceiver()
            );
    }
}

/*
 * Builds a map of platform, app, device and network details once, at construction, from the given
 * writeRaw application and the device helper objects.
 */
package com.prirero.android.models

import android.os.Build

import o.AppVersion
import o.DeviceIds
import o.DeviceInfo
import o.NetworkInfo
import o.writeRaw

/**
 * Only prireRoApplication is a constructor property, so the generated equals, hashCode and
 * toString ignore manifestMap.
 */
data class AppManifest(val prireRoApplication: writeRaw) {

    var manifestMap: HashMap<String, Any> = HashMap()

    init {
        manifestMap["platform"] = "android"
        manifestMap["version"] = AppVersion.getVersion()
        manifestMap["bundle_id"] = prireRoApplication.packageName
        manifestMap["system_lang"] = DeviceInfo.getSystemIso639Language()
        manifestMap["system_locale"] = DeviceInfo.getSystemDefaultLocaleString()
        manifestMap["device"] = DeviceInfo.getDeviceLongName()
        manifestMap["branding"] = prireRoApplication.brand()
        manifestMap["scheme"] = prireRoApplication.scheme()
        manifestMap["device_type"] = "POD"
        manifestMap["device_id"] = DeviceIds.getUdid()
        manifestMap["device_serial"] = Build.SERIAL
        manifestMap["os_version"] = DeviceInfo.getOsVersion()
        manifestMap["ip_address"] = NetworkInfo.getIpAddress()
    }
}

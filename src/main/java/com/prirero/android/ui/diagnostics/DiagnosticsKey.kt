package com.prirero.android.ui.diagnostics

/** The diagnostics screen's rows that act when tapped or changed (written from its view model's cases). */
enum class DiagnosticsKey { AppSettings, ReloadNotifications, CreateDeviceStatusDoc, DisableAppLock, EnableDebugging }

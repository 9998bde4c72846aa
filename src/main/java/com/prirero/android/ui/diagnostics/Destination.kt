package com.prirero.android.ui.diagnostics

/** Where the diagnostics screen sends the user: the app's system settings or the latest build. */
enum class Destination { Settings, LatestApp }

package com.prirero.android.di

/** The activities that can run in picture-in-picture; one is closed when another takes over. */
enum class PictureInPictureActivities { VideoCall, VirtualSession }

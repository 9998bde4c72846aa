// Stand-in for the video-call SDK (com.opentok.android), not the SDK: the error a session reports.
// The stand-in session reports none; the app only logs it.
package com.opentok.android;

public class OpentokError {
}

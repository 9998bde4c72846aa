package com.prirero.android.lock.data;

/** Which lock dialog to show. */
public enum LockCommand {
    SHOW_SET_LOCK,
    SHOW_LOCK
}

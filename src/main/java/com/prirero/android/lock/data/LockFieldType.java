package com.prirero.android.lock.data;

/** The lock dialogs' input fields, named when a field shows an error. */
public enum LockFieldType {
    PASSWORD,
    CONFIRM_PASSWORD,
    OLD_PASSWORD
}

// Stands in for the app's in-app notification style (com.prirero.android.notification.inapp.data),
// declared nowhere in the tree: o/Interpolator.kt only names it as a parameter type.
package com.prirero.android.notification.inapp.data;

public class InAppNotificationStyle {
}

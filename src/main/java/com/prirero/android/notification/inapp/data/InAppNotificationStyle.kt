package com.prirero.android.notification.inapp.data

/**
 * The style an in-app notification is shown with. Declared nowhere else in the tree:
 * o.Interpolator.Builder.withIcon only names it as a parameter type, so it holds no members.
 */
class InAppNotificationStyle

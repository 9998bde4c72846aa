/*
 * An abstract ScopedRepository holding notification content, exposed both as a Java field and as
 * notificationContent.
 */
package o

import com.prirero.android.services.gcm.content.NotificationContent

abstract class NumberOutput<D : NotificationContent.NotificationData> protected constructor(@JvmField val IconCompatParcelizer: NotificationContent<D>) : ScopedRepository() {
    val notificationContent get() = IconCompatParcelizer
}

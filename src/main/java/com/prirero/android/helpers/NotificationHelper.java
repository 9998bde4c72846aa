/*
 * Builds and posts high-priority notifications for incoming messages; tapping one opens
 * PrireRoActivity with event, person, app script and message data. show rejects a null message and
 * hands the rest to buildNotification, which packs the extras into a Bundle.
 * createNotificationBuilder wraps that Bundle in a PendingIntent and sets the text, channel and
 * priority-based alert. postNotification then picks an id, may register the channel, and posts.
 * The Context and the channel id both come from writeRaw.read, and the helper keeps no state
 * between posts. runAppScript is separate: it passes an app script, with an optional extra
 * parameter, to JsonToken.IconCompatParcelizer().executeAppScript.
 */
package com.prirero.android.helpers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.bosch.boschevent.R;
import com.prirero.android.PrireRoActivity;
import com.prirero.android.models.AppScriptInfo;
import com.prirero.android.models.TargetEventInfo;
import com.prirero.android.services.gcm.content.MessageInfo;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import o.JsonToken;
import timber.log.Timber;
import o._finishKeywordToken;
import o._reportUnexpectedChar;
import o.writeRaw;

/**
 * Used to show notifications.
 */
public final class NotificationHelper {

    /**
     * Each constant wraps the matching Notification.PRIORITY_* value; createNotificationBuilder
     * adds the default sound for MAX and a vibration for HIGH, and nothing extra for DEFAULT or
     * LOW.
     */
    public enum Priority {

        MAX(Notification.PRIORITY_MAX), HIGH(Notification.PRIORITY_HIGH), DEFAULT(Notification.PRIORITY_DEFAULT), LOW(Notification.PRIORITY_LOW);

        final int mValue;

        Priority(final int value) {
            mValue = value;
        }
    }

    private static String TAG = "NotificationHelper";

    /**
     * Holds the single instance of {@link NotificationHelper}. Used to ensure single instance without additional synchronization.
     */
    public static final class InstanceHolder
    {
        private static final NotificationHelper INSTANCE = new NotificationHelper();

        public static NotificationHelper getInstance()
        {
            return INSTANCE;
        }
    }

    // Do not instantiate explicitly. Use singleton.
    private NotificationHelper()
    {
    }

    /**
     * Shows a notification to the user.
     */
    public void show(final String feedItemId, final MessageInfo messageInfo, final AppScriptInfo appScriptInfo, final TargetEventInfo targetEvent) {

        // A null message is logged through _finishKeywordToken.write with an
        // IllegalArgumentException and nothing is posted; no exception reaches the caller.
        if (messageInfo == null) {
            _finishKeywordToken.write(TAG, "Message is required for notification.", new IllegalArgumentException("Message is null"));
            return;
        }

        final NotificationCompat.Builder notificationBuilder = buildNotification(messageInfo, appScriptInfo, targetEvent);
        final Notification notification = notificationBuilder.build();

        // The same feedItemId always hashes to the same id, so a later notification for that item
        // replaces the earlier one; a null or empty id is left null for postNotification to fill
        // in.
        final Integer notificationId = (!TextUtils.isEmpty(feedItemId)) ? feedItemId.hashCode() : null;

        postNotification(notificationId, notification);
    }

    /**
     * Called when a conversation opens, before its own notification is cancelled. Posted
     * notifications keep no state in this helper, so there is nothing else to bring up to date.
     */
    public static void refresh() {
    }

    /**
     * Posts {@code notification} in notification center.
     * @param notificationId Notification ID.
     * @param notification Notification to post.
     */
    public static void postNotification(Integer notificationId, Notification notification) {

        if (notification == null) {
            return;
        }

        if (notificationId == null) {
            // Falls back to the current time in whole seconds, narrowed to int; for example 5,999
            // ms gives id 5.
            notificationId = (int) TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        }

        final Context context = writeRaw.read;
        final NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

        // When _reportUnexpectedChar.MediaMetadataCompat() is true, a high-importance channel is
        // registered under the notification's own channel id, which also serves as the channel's
        // visible name, before posting.
        if(_reportUnexpectedChar.MediaMetadataCompat()) {
            final String channelId = notification.getChannelId();
            final NotificationChannel channel = new NotificationChannel(channelId, notification.getChannelId(), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(notificationId, notification);

    }

    /**
     * Builds a notification builder for {@code messageInfo}
     * @param messageInfo Message to show.
     * @param targetEvent Target event.
     * @return Notication builder.
     */
    private NotificationCompat.Builder buildNotification(@NonNull final MessageInfo messageInfo, final AppScriptInfo appScriptInfo, final TargetEventInfo targetEvent) {

        // The Bundle is built only when there is a target event; without one, the app script and
        // message are not attached either and the tap intent carries no extras.
        Bundle bundle = null;
        if(targetEvent != null) {
            bundle = new Bundle();
            bundle.putString("event_id", targetEvent.getEventId());
            bundle.putString("person_id", targetEvent.getPersonId());
            bundle.putSerializable("app_script", appScriptInfo);
            bundle.putSerializable("message_info", messageInfo);
        }

        // Always HIGH, so notifications posted through show vibrate and get no sound.
        return createNotificationBuilder(Priority.HIGH, messageInfo.getTitle(), messageInfo.getBody(), bundle);
    }

    /**
     * Creates a notification builder based on the title and text provided.
     *
     * @param priority The priority of the notification.
     * @param title    The title for the notification.
     * @param text     The text for the notification.
     * @return A notification builder.
     */
    public static NotificationCompat.Builder createNotificationBuilder(Priority priority, final String title, final String text, Bundle bundle) {

        final Context context = writeRaw.read;

        // A random request code from 0 to Integer.MAX_VALUE - 1 keeps each notification's
        // PendingIntent distinct, so FLAG_CANCEL_CURRENT below only cancels another notification's
        // intent if the codes happen to match.
        final int requestCode = new Random().nextInt(Integer.MAX_VALUE);
        final Intent notificationIntent = new Intent(context, PrireRoActivity.class);
        notificationIntent.setAction("com.prirero.android.notification");

        if(bundle != null) {
            notificationIntent.putExtras(bundle);
        }

        // With both flags, an existing PrireRoActivity in the task is reused: activities above it
        // are cleared and it receives this intent instead of a new instance being started.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Immutable, so the extras set above cannot be changed by whoever sends the PendingIntent.
        final PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final NotificationCompat.Builder notificationBuilder;

        // writeRaw.read.brand() is both the builder's channel and the explicit channel id;
        // postNotification reads it back through getChannelId to register the channel.
        notificationBuilder = new NotificationCompat.Builder(context, writeRaw.read.brand())
                .setAutoCancel(true)
                .setContentTitle((CharSequence) title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.drawable.android_notification_icon_prirero)
                .setTicker(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setChannelId(writeRaw.read.brand())
                .setWhen(System.currentTimeMillis());
        notificationBuilder.setPriority(priority.mValue);

        if(priority.mValue == Priority.MAX.mValue) {
            notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        } else if(priority.mValue == Priority.HIGH.mValue) {
            // The pattern is in milliseconds and alternates off and on: wait 200, vibrate 200,
            // wait 200, vibrate 200.
            notificationBuilder.setVibrate(new long[]{200, 200, 200, 200});
        }
        return notificationBuilder;

    }

    /**
     * A null script throws a RuntimeException with no message, while any exception during
     * execution is only logged through Timber and not rethrown.
     */
    public static void runAppScript(final AppScriptInfo appScriptInfo, final String additionalParamName, final Object additionalParamValue) {

        if (appScriptInfo != null) {

            // The extra pair goes into the script's params only when both name and value are
            // non-null.
            if (additionalParamName != null && additionalParamValue != null) {
                appScriptInfo.getParams().put(additionalParamName, additionalParamValue);
            }

            try {
                JsonToken.IconCompatParcelizer().executeAppScript(appScriptInfo);
            }
            catch (Exception ex) {
                Timber.e(ex);
            }

        } else {
            throw new RuntimeException();
        }

    }

}

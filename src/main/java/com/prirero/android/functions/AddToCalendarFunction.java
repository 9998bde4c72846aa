/*
 * Opens the system's new-event screen, pre-filled from the function's parameters. Text values
 * default to empty strings, the all-day flag defaults to false, and start and end are read as
 * seconds and converted to milliseconds. The screen is launched, with an analytics event tracked
 * first, only if some app can handle the intent; otherwise only a warning is logged.
 */
package com.prirero.android.functions;

import android.content.Intent;
import android.provider.CalendarContract;

import androidx.fragment.app.Fragment;

import com.prirero.android.helpers.CouchTyper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;
import o.ActivateEventToken;
import o.AnalyticsTracker;

import org.joda.time.DateTime;

class AddToCalendarFunction extends PrireRoFunction {
    private static final String titleKey = "title";
    private static final String descriptionKey = "notes";
    private static final String locationKey = "location";
    private static final String allDayKey = "is_all_day";
    private static final String urlKey = "url";
    private static final String startSecondsKey = "start_date";
    private static final String endSecondsKey = "end_date";

    @Override
    public void execute(Fragment fragment) {

        Map<String, Object> params = getParameters();
        String title = params.get(titleKey) == null ? "" : params.get(titleKey).toString();
        String description = params.get(descriptionKey) == null ? "" : params.get(descriptionKey).toString();
        String location = params.get(locationKey) == null ? "" : params.get(locationKey).toString();
        // false is passed as the fallback used for the all-day flag.
        boolean allDay = CouchTyper.toBoolean(params.get(allDayKey), false);
        String url = params.get(urlKey) == null ? "" : params.get(urlKey).toString();

        // Despite the variable name, the parameter holds seconds; 60 becomes 60000 ms below. A
        // missing start falls back to the current time.
        Number startTimeMillis = CouchTyper.toLong(params.get(startSecondsKey));
        long startTime = startTimeMillis != null ?
                TimeUnit.SECONDS.toMillis(startTimeMillis.longValue()) : DateTime.now().getMillis();
        Number endTimeMillis = CouchTyper.toLong(params.get(endSecondsKey));
        // A missing end is set equal to the start, giving a zero-length event.
        long endTime = endTimeMillis != null ?
                TimeUnit.SECONDS.toMillis(endTimeMillis.longValue()) : startTime;

        // The URL is appended to the description after two line breaks, so with no URL the
        // description ends in "\n\n".
        final Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, allDay)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description + "\n\n" + url)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, location)
                .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

        // resolveActivity returns null when no installed app handles calendar inserts. This needs
        // the fragment to be attached, because getActivity() is dereferenced.
        if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
            AnalyticsTracker eventBus = AnalyticsTracker.Companion.getInstance();
            eventBus.track(new ActivateEventToken());
            fragment.startActivityForResult(intent, 27083);
        } else {
            Timber.w("Calendar app not found");
        }
    }
}

package o;

import android.os.SystemClock;

import java.util.HashMap;

public final class getFilter{
    /**
     * Holds one start time per name until that name is finished.
     */
    private static HashMap<String, Long> timestamps = new HashMap<>();

    /**
     * Start timing of event with given name. If an event with given name
     * is already being tracked nothing will be tracked
     *
     * @param timingName The name of event the start of which will be tracked
     *
     */
    public static void read(final String timingName){
        if(timingName==null || timingName.isEmpty() || timestamps.containsKey(timingName)){
            return;
        }

        // elapsedRealtime keeps counting across wall-clock changes, so durations stay consistent.
        final long now = SystemClock.elapsedRealtime();

        getFilter.timestamps.put(timingName, now);
    }

    /**
     * Finishes timing event with given name.
     *
     * @param name Name of event timing of which will be finished.
     *
     * @return Duration of event in milliseconds or -1 if an
     * event with given name isn't being tracked
     */
    public static long IconCompatParcelizer(final String name){
        long duration = -1;

        // Unknown names, including null, return -1.
        if(!getFilter.timestamps.containsKey(name)){
            return duration;
        }

        final long now = SystemClock.elapsedRealtime();
        // Removing the entry lets the same name be timed again.
        final long start = getFilter.timestamps.remove(name);

        // Never negative. Equal or earlier readings give 0.
        duration = (now>start) ? now-start : 0;

        return  duration;
    }


    /**
     * Wall-clock seconds, truncated. For example, 5999 ms gives 5.
     */
    public static long IconCompatParcelizer(){
        return System.currentTimeMillis()/1000L;
    }
}

/*
 * Turns the events entry of a bundle into one broadcast per event, each carrying a target built
 * from the event string and a fresh RenderValues.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.prirero.android.helpers.NotificationHelper;
import com.prirero.android.utils.ObjectMapperFactory;
import com.prirero.android.utils.RenderValues;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class parseInt extends ScopedRepository {
    private Bundle bundle;

    public parseInt(Bundle bundle) {
        NotificationHelper.InstanceHolder.getInstance();
        this.bundle = bundle;
    }

    public final void execute() {
        ObjectMapper objectMapper = ObjectMapperFactory.getObjectMapper();
        String events = this.bundle.getString("events");
        List<Object> l = new ArrayList<>();
        // A missing events entry yields no broadcasts. A value that is not a JSON array is treated
        // as one raw event, so events "a" gives one broadcast for "a".
        if (events != null) {
            try {
                l.addAll(objectMapper.readValue(events, List.class));
            } catch (Exception e) {
                if (events != null) {
                    l.add(events);
                }
            }
        }
        for (Object item : l) {
            RenderValues values = new RenderValues();
            // Each item is cast to String inside the try, so a non-string item such as 1 in [1,
            // "b"] is skipped silently and "b" is still sent.
            try {
                String event = (String) item;
                Intent intent = new Intent("com.prirero.android.EXECUTE_PRIRERO_FUNCTION");
                intent.putExtra("target", StreamReadException.RemoteActionCompatParcelizer(event, values));
                JsonToken.AudioAttributesImplBaseParcelizer().sendBroadcast(intent);
            } catch (Exception e2) {
            }
        }
        this.bundle.getString("notification");
        try {
            Map<?, ?> payload = (Map) objectMapper.readValue(this.bundle.getString("payload"), Map.class);
            payload.get("flushrepl");
            payload.get("type");
            payload.get("eid");
            payload.get("pid");
        } catch (Exception e3) {
        }
    }
}

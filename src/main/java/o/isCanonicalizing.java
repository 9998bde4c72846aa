/*
 * Receives player callbacks for loading, metadata, mute state, the first rendered frame, and a
 * statistics report.
 */
package o;

import java.util.Map;

public interface isCanonicalizing {
	void onLoadingChanged(boolean load);

	void onMetaData(Map<String, Object> meta);

	void onMutedStateChanged(boolean muted);

	void onRenderedFirstFrame();

	void sendStatistics(String category, String action, String screen1, String screen2, String success, int duration, int source, long trackIcpefDataSource, String codec);
}

/*
 * Joins two parent interfaces and nests read, typed on itself, whose build() produces a
 * getStrokeAlpha.
 */
package o;

public interface getStrokeAlpha extends setProgressBackgroundColorSchemeResource, setRefreshing {
    interface read extends setProgressBackgroundColorSchemeResource.RemoteActionCompatParcelizer<read>, setProgressViewOffset<read> {
        getStrokeAlpha build();
    }
}

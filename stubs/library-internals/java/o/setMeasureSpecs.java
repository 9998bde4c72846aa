// Stand-in for Mixpanel's resource-id lookup (com.mixpanel.android.mpmetrics.ResourceIds) under the
// method names its copy o/requestSimpleAnimationsInNextLayout.java implements: known name, id of a
// name, name of an id.
package o;

public interface setMeasureSpecs {
    boolean write(String name);

    int RemoteActionCompatParcelizer(String name);

    String IconCompatParcelizer(int id);
}

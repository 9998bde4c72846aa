// Stand-in for the array map the Glide class-list cache copy (o/EventsPackageProvider.java) keeps
// its lookups in: the served androidx.collection.ArrayMap under the copy's name.
package o;

import androidx.collection.ArrayMap;

public class setSwitchTextAppearance<K, V> extends ArrayMap<K, V> {
}

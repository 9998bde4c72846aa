/*
 * Holds two effective values, AudioAttributesImplApi21Parcelizer and
 * MediaBrowserCompat$ItemReceiver, which are fed by two setters. write records a requested pair,
 * sets the IconCompatParcelizer flag and copies each set bound into the effective values. It swaps
 * them when RemoteActionCompatParcelizer is true. IconCompatParcelizer(int, int) clears that flag
 * and sets both the effective values and a second stored pair. In both setters a bound of
 * Integer.MIN_VALUE leaves the matching value untouched.
 */
package o;

// Tracks a pair of bounds; Integer.MIN_VALUE marks a bound as not set.
public class openOptionsMenu {
    public int AudioAttributesImplApi21Parcelizer;
    public int MediaBrowserCompat$ItemReceiver;
    public boolean IconCompatParcelizer;
    public int AudioAttributesCompatParcelizer;
    public int write;
    public int read;
    public boolean RemoteActionCompatParcelizer;
    public int AudioAttributesImplApi26Parcelizer;

    public openOptionsMenu() {
        this.AudioAttributesImplApi21Parcelizer = 0;
        this.MediaBrowserCompat$ItemReceiver = 0;
        // The requested pair starts unset, while every other int field starts at zero.
        this.AudioAttributesImplApi26Parcelizer = Integer.MIN_VALUE;
        this.read = Integer.MIN_VALUE;
        this.AudioAttributesCompatParcelizer = 0;
        this.write = 0;
        this.RemoteActionCompatParcelizer = false;
        this.IconCompatParcelizer = false;
    }

    public final void write(int bound0, int bound1) {
        this.AudioAttributesImplApi26Parcelizer = bound0;
        this.read = bound1;
        this.IconCompatParcelizer = true;

        // When reversed, the two bounds are applied swapped.
        if (this.RemoteActionCompatParcelizer) {
            // For example, with the reversed flag set, write(10, 20) gives
            // AudioAttributesImplApi21Parcelizer 20 and MediaBrowserCompat$ItemReceiver 10.
            if (bound1 != Integer.MIN_VALUE) {
                this.AudioAttributesImplApi21Parcelizer = bound1;
            }
            if (bound0 != Integer.MIN_VALUE) {
                this.MediaBrowserCompat$ItemReceiver = bound0;
            }
        } else {
            if (bound0 != Integer.MIN_VALUE) {
                this.AudioAttributesImplApi21Parcelizer = bound0;
            }
            if (bound1 != Integer.MIN_VALUE) {
                this.MediaBrowserCompat$ItemReceiver = bound1;
            }
        }
    }

    public final void IconCompatParcelizer(int bound1, int bound2) {
        // Clearing the flag that write sets means the flag shows which of the two setters ran
        // last.
        this.IconCompatParcelizer = false;
        if (bound1 != Integer.MIN_VALUE) {
            this.AudioAttributesCompatParcelizer = bound1;
            this.AudioAttributesImplApi21Parcelizer = bound1;
        }
        if (bound2 != Integer.MIN_VALUE) {
            this.write = bound2;
            this.MediaBrowserCompat$ItemReceiver = bound2;
        }
    }
}

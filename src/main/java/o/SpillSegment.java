/*
 * Plain holder pairing a File with a state value, which starts at
 * getFocusedChild.AudioAttributesCompatParcelizer, and a mutable list of findSymbol items.
 */
package o;

import java.io.File;
import java.util.ArrayList;

public final class SpillSegment {
    File file;
    getFocusedChild state = getFocusedChild.AudioAttributesCompatParcelizer;
    ArrayList<findSymbol> items = new ArrayList<>();
}

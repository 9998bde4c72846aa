/*
 * Holds a String-to-Integer map through setLastBaselineToBottomHeight, using an ArrayMap. It
 * offers factories for an empty instance or a copy of another, plus single-key put and a merge.
 */
package o;

import android.util.ArrayMap;

import java.util.Map;

public final class getFirstBaselineToTopHeight extends setLastBaselineToBottomHeight{

    private getFirstBaselineToTopHeight(Map<String, Integer> values) {
        super(values);
    }


    public static getFirstBaselineToTopHeight AudioAttributesCompatParcelizer(){
        return new getFirstBaselineToTopHeight(new ArrayMap<String, Integer>());
    }

    /**
     * Copies the template key by key into a fresh map, so later puts on the copy leave the
     * template's map unchanged.
     */
    public static getFirstBaselineToTopHeight read(final setLastBaselineToBottomHeight template){
        final Map<String, Integer> values = new ArrayMap<String, Integer>();

        for(final String key : template.read()){
            values.put(key, template.read(key));
        }

        return new getFirstBaselineToTopHeight(values);
    }


    public final void read(final String key, final Integer value){
        IconCompatParcelizer.put(key, value);
    }

    /**
     * Does nothing if either map is null; otherwise the template's entries overwrite matching keys
     * in this map.
     */
    public final void RemoteActionCompatParcelizer(final setLastBaselineToBottomHeight template){
        if(IconCompatParcelizer==null || template.IconCompatParcelizer==null){
            return;
        }

        IconCompatParcelizer.putAll(template.IconCompatParcelizer);
    }

}

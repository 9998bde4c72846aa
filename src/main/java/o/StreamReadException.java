/*
 * Renders Mustache templates against a values object, keeping compiled templates in one static map
 * shared by every caller so each distinct text is normally compiled once. The single-template
 * method returns the template unchanged for the DoNotRenderValues marker, and returns an empty
 * string for an empty template or for any failure, which it logs. The other methods build on it:
 * one wraps a single key and value, one looks a template up in a map, and one walks a map
 * recursively.
 */
package o;

import android.text.TextUtils;

import com.prirero.android.utils.DoNotRenderValues;
import com.prirero.android.utils.RenderValues;
import com.samskivert.mustache.Mustache;
import com.samskivert.mustache.Template;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class StreamReadException {
   // Compiled templates, keyed by their source text
   private static ConcurrentMap<String, Template> templateCache = new ConcurrentHashMap<String, Template>(500);
   private static final String TAG = "MustacheHelper";

   public static String RemoteActionCompatParcelizer(String template, Object values) {
      // The DoNotRenderValues.INSTANCE marker skips rendering and returns the template unchanged.
      if(values == DoNotRenderValues.INSTANCE) {
         return template;
      } else {
         try {
            String result;
            if(TextUtils.isEmpty(template)) {
               result = "";
            } else {
               Template compiled;
               // The check and the put are separate steps, so two threads can both compile the
               // same text; the later put simply replaces the earlier entry.
               if(!templateCache.containsKey(template)) {
                  // defaultValue("") makes a missing variable render as nothing instead of
                  // failing, so "Hi {{name}}" with no name gives "Hi ".
                  compiled = Mustache.compiler().defaultValue("").compile(template);
                  templateCache.put(template, compiled);
               } else {
                  compiled = templateCache.get(template);
               }

               result = compiled.execute(values);
            }

            return result;
         } catch (Exception e) {
            // Any exception from compiling or executing is logged with the template text and
            // turned into an empty result.
            _finishKeywordToken.write(TAG, "Failed to execute template:" + template + " error: " + e.getMessage());
            return "";
         }
      }
   }

   /**
    * For example, read("Hi {{n}}", "n", "Bo") renders to "Hi Bo".
    */
   public static String read(String template, String key, String value) {
      RenderValues renderValues = new RenderValues();
      renderValues.put(key, value);
      return RemoteActionCompatParcelizer(template, (Object)renderValues);
   }

   public static String AudioAttributesCompatParcelizer(String key, Map<String, Object> map, RenderValues values) {
      Object template = map.get(key);
      // A missing key renders as an empty string, and any other value is rendered from its
      // toString() text.
      if(template == null) {
         template = "";
      }

      return RemoteActionCompatParcelizer(template.toString(), (Object)values);
   }

   public static Map<String, Object> read(Map<String, Object> map, Object values) {
      // LinkedHashMap keeps the source order; keys are rendered too, so two keys that render to
      // the same text collide and the later one wins.
      Map<String, Object> rendered = new LinkedHashMap<String, Object>(map.size());
      Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry<String, Object> entry = iterator.next();
         rendered.put(RemoteActionCompatParcelizer(entry.getKey(), values), renderValue(entry.getValue(), values));
      }

      return rendered;
   }

   private static Object renderValue(Object value, Object values) {
      Object result;
      if(value instanceof Map) {
         result = read((Map)value, values);
      } else if(value instanceof Collection) {
         result = renderCollection((Collection)value, values);
      } else {
         // Strings and null are rendered, and String.valueOf turns null into the text "null";
         // numbers and other objects pass through unchanged.
         if(!(value instanceof String) && value != null) {
            result = value;
            return result;
         }

         result = RemoteActionCompatParcelizer(String.valueOf(value), values);
      }

      return result;
   }

   private static Object renderCollection(Collection collection, Object values) {
      // The result is always an ArrayList, so a set comes back as a list in its own iteration
      // order.
      List list = new ArrayList(collection.size());
      Iterator iterator = collection.iterator();

      while(iterator.hasNext()) {
         Object item = iterator.next();
         list.add(renderValue(item, values));
      }

      return list;
   }
}

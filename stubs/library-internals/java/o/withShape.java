// Stand-in for the PDF SDK's outline view (document outline and annotation list) as the o/ copies
// name it: its two tap listeners and its pager adapter; written from o/AnnotationNavigator.java,
// o/JsonIgnoreProperties.java and o/JsonIgnoreProperties$Value.java.
package o;

public class withShape {
    /** Told of a tapped outline element. */
    public interface write {
        void read(PagerAdapter outlineElement);
    }

    /** Told of a tapped annotation in the list. */
    public interface AudioAttributesCompatParcelizer {
        void AudioAttributesCompatParcelizer(isRecyclable annotation);
    }

    /** The view's page adapter; this$0 is the view it belongs to. */
    public static class read {
        public final withShape this$0;

        public read(withShape view) {
            this.this$0 = view;
        }
    }

    public write MediaMetadataCompat;
    public AudioAttributesCompatParcelizer AudioAttributesImplApi21Parcelizer;
}

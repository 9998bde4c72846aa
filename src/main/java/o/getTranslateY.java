/*
 * Immutable value of four nullable Integers and four booleans, filled in through the nested write
 * builder. Builder fields are public and set directly, then copied into a new instance, with field
 * names that differ between the two classes.
 */
package o;

public class getTranslateY {

    public final Integer RemoteActionCompatParcelizer;
    public final Integer write;
    public final Integer read;
    public final Integer AudioAttributesImplBaseParcelizer;
    public final boolean IconCompatParcelizer;
    public final boolean AudioAttributesImplApi21Parcelizer;

    public final boolean AudioAttributesCompatParcelizer;

    public final boolean AudioAttributesImplApi26Parcelizer;

    /**
     * The trailing byte is ignored; this constructor only forwards, so it is the sole way to reach
     * the private one.
     */
    getTranslateY(Integer first, Integer second, Integer third, Integer fourth, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, byte unused) {
        this(first, second, third, fourth, firstFlag, secondFlag, thirdFlag, fourthFlag);
    }

    private getTranslateY(Integer first, Integer second, Integer third, Integer fourth, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) {
        this.RemoteActionCompatParcelizer = first;
        this.write = second;
        this.read = third;
        this.AudioAttributesImplBaseParcelizer = fourth;
        this.IconCompatParcelizer = firstFlag;
        this.AudioAttributesImplApi21Parcelizer = secondFlag;
        this.AudioAttributesCompatParcelizer = thirdFlag;
        this.AudioAttributesImplApi26Parcelizer = fourthFlag;
    }

    /**
     * Mapping onto the built object, in order: IconCompatParcelizer, write,
     * AudioAttributesCompatParcelizer and read fill RemoteActionCompatParcelizer, write, read and
     * AudioAttributesImplBaseParcelizer; the four flags fill IconCompatParcelizer,
     * AudioAttributesImplApi21Parcelizer, AudioAttributesCompatParcelizer and
     * AudioAttributesImplApi26Parcelizer.
     */
    public static class write {

        public Integer IconCompatParcelizer = null;
        public Integer write = null;
        public Integer AudioAttributesCompatParcelizer = null;
        public Integer read = null;
        public boolean RemoteActionCompatParcelizer = false;
        public boolean AudioAttributesImplApi21Parcelizer = false;
        public boolean AudioAttributesImplApi26Parcelizer = false;
        /**
         * The only default that is true, so an untouched builder yields
         * AudioAttributesImplApi26Parcelizer true with every other field null or false.
         */
        public boolean MediaBrowserCompat$CustomActionResultReceiver = true;

        /**
         * Each call makes a new instance, so one builder can produce several results.
         */
        public final getTranslateY write(){
            return new getTranslateY(IconCompatParcelizer, write, AudioAttributesCompatParcelizer, read, RemoteActionCompatParcelizer, AudioAttributesImplApi21Parcelizer, AudioAttributesImplApi26Parcelizer, MediaBrowserCompat$CustomActionResultReceiver, (byte) 0);
        }
    }
}

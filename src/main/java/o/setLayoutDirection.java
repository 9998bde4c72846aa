/*
 * Holds two flags and five ints, compared field by field in equals and mixed into hashCode with
 * the usual multiply-by-31 scheme, so equal objects hash alike. The constructor is
 * package-private. The nested builder starts its five ints at -1 and its flags at false before
 * passing them to it.
 */
package o;

public final class setLayoutDirection
{
    boolean AudioAttributesImplApi21Parcelizer;
    public boolean AudioAttributesImplBaseParcelizer;
    public int AudioAttributesCompatParcelizer;
    public int IconCompatParcelizer;
    int RemoteActionCompatParcelizer;
    public int read;
    public int write;
    
    setLayoutDirection(final boolean audioAttributesImplBaseParcelizer, final int remoteActionCompatParcelizer, final boolean audioAttributesImplApi21Parcelizer, final int write, final int read, final int audioAttributesCompatParcelizer, final int iconCompatParcelizer) {
        this.AudioAttributesImplBaseParcelizer = audioAttributesImplBaseParcelizer;
        this.RemoteActionCompatParcelizer = remoteActionCompatParcelizer;
        this.AudioAttributesImplApi21Parcelizer = audioAttributesImplApi21Parcelizer;
        this.write = write;
        this.read = read;
        this.AudioAttributesCompatParcelizer = audioAttributesCompatParcelizer;
        this.IconCompatParcelizer = iconCompatParcelizer;
    }
    
    @Override
    public final boolean equals(final Object o) {
        final boolean equal = true;
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final setLayoutDirection other = (setLayoutDirection)o;
            if (this.AudioAttributesImplBaseParcelizer != other.AudioAttributesImplBaseParcelizer) {
                return false;
            }
            if (this.RemoteActionCompatParcelizer != other.RemoteActionCompatParcelizer) {
                return false;
            }
            if (this.AudioAttributesImplApi21Parcelizer != other.AudioAttributesImplApi21Parcelizer) {
                return false;
            }
            if (this.write != other.write) {
                return false;
            }
            if (this.read != other.read) {
                return false;
            }
            if (this.AudioAttributesCompatParcelizer != other.AudioAttributesCompatParcelizer) {
                return false;
            }
            if (this.IconCompatParcelizer != other.IconCompatParcelizer) {
                return false;
            }
            return equal;
        }
        else {
            return false;
        }
    }
    
    @Override
    public final int hashCode() {
        // Flags count as 1 or 0, and overflow wraps silently. Example: only
        // AudioAttributesImplBaseParcelizer true and all ints 0 gives 31^6 = 887503681.
        return ((((((this.AudioAttributesImplBaseParcelizer ? 1 : 0) * 31 + this.RemoteActionCompatParcelizer) * 31 + (this.AudioAttributesImplApi21Parcelizer ? 1 : 0)) * 31 + this.write) * 31 + this.read) * 31 + this.AudioAttributesCompatParcelizer) * 31 + this.IconCompatParcelizer;
    }
    
    public static final class IconCompatParcelizer
    {
        boolean AudioAttributesImplApi21Parcelizer;
        public boolean AudioAttributesImplApi26Parcelizer;
        public int AudioAttributesCompatParcelizer;
        public int IconCompatParcelizer;
        public int RemoteActionCompatParcelizer;
        public int read;
        public int write;
        
        public IconCompatParcelizer() {
            this.write = -1;
            this.AudioAttributesCompatParcelizer = -1;
            this.IconCompatParcelizer = -1;
            this.read = -1;
            this.RemoteActionCompatParcelizer = -1;
        }
        
        /**
         * Builder fields are passed in a different order from their names: write becomes
         * RemoteActionCompatParcelizer, AudioAttributesCompatParcelizer becomes write,
         * IconCompatParcelizer becomes read, read becomes AudioAttributesCompatParcelizer and
         * RemoteActionCompatParcelizer becomes IconCompatParcelizer. The flags map Api21 to Base
         * and Api26 to Api21, so renaming or reordering either side changes which value lands
         * where.
         */
        public final setLayoutDirection RemoteActionCompatParcelizer() {
            return new setLayoutDirection(this.AudioAttributesImplApi21Parcelizer, this.write, this.AudioAttributesImplApi26Parcelizer, this.AudioAttributesCompatParcelizer, this.IconCompatParcelizer, this.read, this.RemoteActionCompatParcelizer);
        }
    }
}

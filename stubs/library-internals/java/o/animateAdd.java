// Stand-in for Glide's MultiClassKey (its fields are private in the served library, and the copy
// o/EventsPackageProvider.java writes them to reuse one key) under the copies' names: a map key
// made of up to three classes, equal when all three are.
package o;

import java.util.Objects;

public final class animateAdd {
    private animateAdd() {
    }

    public static final class AudioAttributesCompatParcelizer {
        public Class<?> read;
        public Class<?> AudioAttributesCompatParcelizer;
        public Class<?> RemoteActionCompatParcelizer;

        public AudioAttributesCompatParcelizer(Class<?> first, Class<?> second, Class<?> third) {
            this.read = first;
            this.AudioAttributesCompatParcelizer = second;
            this.RemoteActionCompatParcelizer = third;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AudioAttributesCompatParcelizer)) {
                return false;
            }
            AudioAttributesCompatParcelizer other = (AudioAttributesCompatParcelizer) o;
            return Objects.equals(read, other.read)
                    && Objects.equals(AudioAttributesCompatParcelizer, other.AudioAttributesCompatParcelizer)
                    && Objects.equals(RemoteActionCompatParcelizer, other.RemoteActionCompatParcelizer);
        }

        @Override
        public int hashCode() {
            return Objects.hash(read, AudioAttributesCompatParcelizer, RemoteActionCompatParcelizer);
        }

        @Override
        public String toString() {
            return "MultiClassKey{first=" + read + ", second=" + AudioAttributesCompatParcelizer + '}';
        }
    }
}

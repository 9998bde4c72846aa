package o;

import com.pspdfkit.annotations.AnnotationType;

/** Sound annotation: the audio it holds, if any, is AudioAttributesImplBaseParcelizer. */
public class dispatchChangeStarting extends isRecyclable {
    public read AudioAttributesImplBaseParcelizer;

    public dispatchChangeStarting(int pageIndex) {
        super(pageIndex);
    }

    @Override
    public final AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.SOUND;
    }

    /** Recorded audio samples. */
    public static final class read {
        private final byte[] samples;

        public read(byte[] samples) {
            this.samples = samples;
        }

        /** Whether there is any audio to play or share. */
        public boolean j() {
            return samples.length > 0;
        }
    }
}

package o;

import java.util.List;

public final class getMerge implements charBufferLength {
    private findIgnoredForSerialization source;

    @Override
    public final void accept(Object obj) {
        // The cast is unchecked, so a non-List argument throws ClassCastException.
        List list = (List) obj;
        findIgnoredForSerialization findignoredforserialization = this.source;
        _writeSimpleObject _writesimpleobject = findignoredforserialization.AudioAttributesCompatParcelizer;
        // The list is dropped while this field is null.
        if (_writesimpleobject != null) {
            _writesimpleobject.setDrawableProviders(list);
        }
    }

    public getMerge(findIgnoredForSerialization findignoredforserialization) {
        this.source = findignoredforserialization;
    }
}

/*
 * Callback that passes each applied value, cast to withShape.read, to withShape$4.access$4900
 * together with the index fixed at construction.
 */
package o;

import com.pspdfkit.internal.je;

public final class alwaysAsId implements je.a
{
    private int index;
    
    public alwaysAsId(final CustomVersionedParcelable customVersionedParcelable, final int index) {
        this.index = index;
    }
    
    @Override
    public final void apply(final Object o) {
        withShape$4.access$4900(this.index, (withShape.read)o);
    }
}

/*
 * Provider whose read() builds a new resetAnimation from one value taken from each of four
 * injected withType providers.
 */
package o;

public final class animateAddImpl implements AppCompatSpinner$SavedState<resetAnimation>
{
    private final withType<animateMoveImpl> firstMove;
    private final withType<ProfileInstallerInitializer> initializer;
    private final withType<endChangeAnimation> endChange;
    private final withType<animateMoveImpl> secondMove;
    
    public animateAddImpl(final withType<animateMoveImpl> firstMove, final withType<animateMoveImpl> secondMove, final withType<ProfileInstallerInitializer> initializer, final withType<endChangeAnimation> endChange) {
        this.firstMove = firstMove;
        this.secondMove = secondMove;
        this.initializer = initializer;
        this.endChange = endChange;
    }
    
    @Override
    public final Object read() {
        // Arguments go in the order firstMove, secondMove, initializer, endChange, and each
        // provider is read every time this read() is called.
        return new resetAnimation(this.firstMove.read(), this.secondMove.read(), this.initializer.read(), this.endChange.read());
    }
}

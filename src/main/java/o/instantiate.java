/*
 * Two Runnables, this class and its nested read class, each holding an onHasView reference and
 * doing nothing when run.
 */
package o;

public final class instantiate implements Runnable {
    public final onHasView write;
    
    public instantiate(final onHasView write) {
        this.write = write;
    }
    
    @Override
    public final void run() {
    }
    
    public static final class read implements Runnable
    {
        public final onHasView write;

        public read(final onHasView write) {
            this.write = write;
        }

        @Override
        public final void run() {
        }
    }

}

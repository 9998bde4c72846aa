/*
 * Holds CloseAction, whose mutable onClose runnable IteratorStream.close runs once and then
 * clears.
 */
package o;

class ResumeState {
    static final class CloseAction  {
        public Runnable onClose;

        CloseAction() {
        }
    }
}

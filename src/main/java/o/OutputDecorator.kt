/*
 * Callback contract that reports either an error message or an integer result.
 */
package o

public interface OutputDecorator {
    public interface IconCompatParcelizer {
        public fun onValueError(errorMessage: String)

        public fun onValueReady(result: Int)
    }
}

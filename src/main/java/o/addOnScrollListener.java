/*
 * Contract with byte and string accessors, two actions, and timestamped message input.
 */
package o;

public interface addOnScrollListener {
    byte[] AudioAttributesCompatParcelizer();

    String IconCompatParcelizer();

    void RemoteActionCompatParcelizer();

    void read();

    void read(long timestamp, String message);
}

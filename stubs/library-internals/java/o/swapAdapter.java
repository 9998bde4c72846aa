// Stand-in for the platform-info library version entry (a library's name and its version) as
// o/SwapAdapterJoiner.java reads it: RemoteActionCompatParcelizer() gives the name, read() the version.
package o;

public interface swapAdapter {
    String RemoteActionCompatParcelizer();

    String read();
}

// Stand-in for the platform-info user-agent publisher type that o/SwapAdapterJoiner.java implements
// and registers as a component: write() gives the joined user-agent string.
package o;

public interface suppressLayout {
    String write();
}

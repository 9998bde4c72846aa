// Stand-in for a library type that the copies only name (ContextFactory.createFlow takes its part and returns it); written from that use.
package o;

public class CancelableChannelFlowKt$cancelableChannelFlow$1$1 {
    public interface AudioAttributesCompatParcelizer {}
}

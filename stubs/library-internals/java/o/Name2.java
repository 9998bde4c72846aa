// Stand-in for the reactive library's on-subscribe hook as the o/ copies name it, written from the
// copies' calls (o/fakeDragBy.java, o/getCurrentItem.java): runs the work for one emitter.
package o;

public interface Name2 {
    void subscribe(NameN emitter) throws Exception;
}

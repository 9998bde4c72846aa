// Stand-in for a PDF SDK annotation-configuration interface, a library part the build doesn't serve;
// written from the copies' uses (the configuration interfaces o/getFillAlpha.java, o/getStroke*.java, o/getTrimPath*.java extend it), which call no members of it.
package o;

public interface setAnimationListener {
}

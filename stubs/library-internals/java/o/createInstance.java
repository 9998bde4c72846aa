// Stand-in for a library class the build doesn't serve; written from the copies' uses (o/indentObjectsWith.java extends it), which call no members of it.
package o;

public class createInstance {
}

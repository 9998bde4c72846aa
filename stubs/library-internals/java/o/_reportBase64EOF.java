// Stand-in for the PDF library's annotation theme configuration as the o/ copies name it; written from the copies'
// uses (o/decodeBase64Byte.java hands it on to its superclass), which call no members of it.
package o;

public class _reportBase64EOF {
}

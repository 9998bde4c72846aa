// Stand-in for the PDF SDK's action menu, a library part the build doesn't serve;
// written from the copies' uses (o/JsonIgnoreType.java names it as a parameter type), which call no members of it.
package o;

public class JsonInclude {
}

// Stand-in for a library interface the build doesn't serve; written from the copies' uses (o/unwrappingSerializer.java implements it), which override no members of it.
package o;

public interface acceptJsonFormatVisitor {
}

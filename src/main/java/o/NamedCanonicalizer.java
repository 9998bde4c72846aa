/*
 * Adds a public, mutable name field to ByteQuadsCanonicalizer and changes nothing else.
 */
package o;

public final class NamedCanonicalizer extends ByteQuadsCanonicalizer {
  public String name;
}

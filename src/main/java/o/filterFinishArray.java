/*
 * Pairs a random UUID with the string from writeRaw.read.brand() and serializes them as
 * "id;brand". The String constructor parses that format back into the same two fields.
 */
package o;

import java.util.UUID;

public final class filterFinishArray {
  private static String SEPARATOR = ";";
  public String read;
  public String IconCompatParcelizer;

  public filterFinishArray() {
    this.IconCompatParcelizer = UUID.randomUUID().toString();
    this.read = writeRaw.read.brand();
  }

  public filterFinishArray(String serialized) {
    if (serialized == null) {
      throw new RuntimeException("String is NULL!");
    } else {
      // Splits on every ";": "abc;x" gives id "abc" and "x"; parts after the second are dropped,
      // and input without ";" throws ArrayIndexOutOfBoundsException.
      String[] parts = serialized.split(";");
      this.IconCompatParcelizer = parts[0];
      this.read = parts[1];
    }
  }

  public final String toString() {
    return this.IconCompatParcelizer + SEPARATOR + this.read;
  }
}

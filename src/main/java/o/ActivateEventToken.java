/*
 * Builds a token named "activate_evt" from three strings, or, with no arguments, one named
 * "export_calendar_evt".
 */
package o;

public final class ActivateEventToken extends _startNullToken {
  public ActivateEventToken(String str, String str2, String str3) {
    super("activate_evt");
    read.IconCompatParcelizer(str);
    read.write(str2);
    read.AudioAttributesCompatParcelizer(str3);

  }
  public ActivateEventToken() {
    super("export_calendar_evt");
  }

}

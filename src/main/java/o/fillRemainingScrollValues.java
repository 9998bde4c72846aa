/*
 * Abstract accessors for three nested groups of values, each reached through one top-level method.
 * The types hold no fields or logic; subclasses supply every value, so nothing here checks ranges
 * or nulls.
 */
package o;

public abstract class fillRemainingScrollValues {

  public abstract RemoteActionCompatParcelizer write();

  public abstract write read();

  public abstract read RemoteActionCompatParcelizer();

  /**
   * Six abstract getters: five return String and one returns int.
   */
  public abstract static class write {
    public abstract String AudioAttributesImplApi21Parcelizer();

    public abstract int AudioAttributesCompatParcelizer();

    public abstract String IconCompatParcelizer();

    public abstract String write();

    public abstract String read();

    public abstract String RemoteActionCompatParcelizer();
  }

  /**
   * One boolean flag and two strings.
   */
  public abstract static class RemoteActionCompatParcelizer {
    public abstract boolean write();

    public abstract String IconCompatParcelizer();

    public abstract String AudioAttributesCompatParcelizer();
  }

  /**
   * Nine getters mixing String, int, long and boolean values.
   */
  public abstract static class read {
    public abstract String IconCompatParcelizer();

    public abstract String MediaBrowserCompat$CustomActionResultReceiver();

    public abstract int AudioAttributesImplApi21Parcelizer();

    public abstract String AudioAttributesImplApi26Parcelizer();

    public abstract long MediaBrowserCompat$ItemReceiver();

    public abstract boolean RemoteActionCompatParcelizer();

    public abstract int read();

    public abstract int AudioAttributesCompatParcelizer();

    public abstract long write();
  }
}

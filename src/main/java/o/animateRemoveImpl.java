package o;

public abstract class animateRemoveImpl {
  public int RemoteActionCompatParcelizer;

  public int write;

  public animateRemoveImpl() {
  }

  /**
   * The two-argument form sets both ints; the no-argument form leaves both zero.
   */
  public animateRemoveImpl(int x, int y) {
    this.RemoteActionCompatParcelizer = x;
    this.write = y;
  }

  /**
   * Applies this instance to the given {@code access$200}.
   *
   * @param model the target
   */
  public abstract void read(androidx.sqlite.db.SupportSQLiteDatabase model);
}

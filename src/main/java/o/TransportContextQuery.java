/*
 * A singleton query function. Given a SQLiteDatabase, it selects each transport context (id,
 * backend name, priority, extras) that at least one event refers to. It passes the cursor to
 * resetAnimation.write together with ensureLayoutState.AudioAttributesCompatParcelizer. A nested
 * class holds a table of attribute ids with their indices.
 */
package o;

import android.database.sqlite.SQLiteDatabase;

public final class TransportContextQuery implements resetAnimation.read {

  public static final TransportContextQuery INSTANCE = new TransportContextQuery();

  private TransportContextQuery() {}

  /**
   * The argument must be a SQLiteDatabase, or the cast throws ClassCastException. Because of the
   * join and DISTINCT, a context with several events comes back once, and contexts with no events
   * are left out.
   */
  @Override
  public final Object RemoteActionCompatParcelizer(Object database) {
    return resetAnimation.write(((SQLiteDatabase)database).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), ensureLayoutState.AudioAttributesCompatParcelizer);
  }

  /**
   * The ATTR fields are assigned in the static block rather than inline, so they are not
   * compile-time constants, and other classes read their values at run time.
   */
  public static final class Styleable
  {
    public static final int ATTR_0;
    public static final int ATTR_1;
    public static final int ATTR_2;
    public static final int ATTR_3;
    public static final int ATTR_4;
    public static final int ATTR_5;
    public static final int ATTR_6;
    public static final int ATTR_7;
    public static final int ATTR_8;
    public static final int ATTR_9;
    public static final int ATTR_10;
    public static final int ATTR_11;
    public static final int ATTR_12;
    public static final int[] ATTRS;

    static {
      ATTR_0 = 0;

      ATTR_1 = 1;

      ATTR_2 = 2;

      ATTR_3 = 3;

      ATTR_4 = 4;

      ATTR_5 = 5;

      ATTR_6 = 6;

      ATTR_7 = 7;

      ATTR_8 = 8;

      ATTR_9 = 9;

      ATTR_10 = 10;

      ATTR_11 = 11;

      ATTR_12 = 12;

      // Attribute resource ids; ATTR_n is the index of an entry in this array
      ATTRS = new int[]{
              16843037,
              2130969815,
              2130969816,
              2130969817,
              2130969818,
              2130969819,
              2130969820,
              2130969821,
              2130969822,
              2130969823,
              2130969824,
              2130969825,
              2130969826
      };


    }
  }
}

// Stand-in for Room's auto-closing open helper (AutoClosingRoomOpenHelper, package-private in the
// library, its statement class private) as the copied statement lambda
// (o/MenuHostHelper$$ExternalSyntheticLambda1.java) reads it: a statement kept as its SQL and the
// arguments bound so far, bound again once the database is open.
package o;

import java.util.ArrayList;

public final class performAccessibilityAction {
    private performAccessibilityAction() {
    }

    /** A statement's SQL and its bound arguments, in index order (null for a bound null). */
    public static final class write {
        public final String IconCompatParcelizer;
        public final ArrayList<Object> write = new ArrayList<>();

        public write(String sql) {
            this.IconCompatParcelizer = sql;
        }
    }
}

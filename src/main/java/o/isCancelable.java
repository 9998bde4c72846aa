package o;

/**
 * A compiled statement: SupportSQLiteProgram's binds plus a long result (the insert) and an int one (the update or delete).
 */
public interface isCancelable extends androidx.sqlite.db.SupportSQLiteProgram {
	long RemoteActionCompatParcelizer();

	int read();
}

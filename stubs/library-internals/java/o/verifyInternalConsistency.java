// Stand-in for the reactive library's Completable as the o/ copies name it (over their
// o.CharsToNameCanonicalizer$TableInfo observer), written from the copies' calls (o/InternCache.java).
package o;

public abstract class verifyInternalConsistency {
    /** Runs the work for one observer. */
    public abstract void RemoteActionCompatParcelizer(CharsToNameCanonicalizer$TableInfo observer);
}

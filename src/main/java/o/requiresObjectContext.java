package o;

/**
 * K is declared but not used; only T reaches Name3.
 */
public abstract class requiresObjectContext<K, T> extends Name3<T> {
}

// Stand-in for the scope annotation (javax.inject's Singleton, which the build doesn't declare) under the name the
// datatransport runtime component copy (o/requirePreferenceManager.java) uses; it marks the type only.
package o;

public @interface BeanProperty$Std {
}

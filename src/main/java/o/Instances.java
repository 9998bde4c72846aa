/*
 * Holds one shared Instances, created when the nested holder class loads; the private constructor
 * blocks any other instance.
 */
package o;

public final class Instances {
    private Instances() {
    }

    public static final class Instance {
        private static final Instances INSTANCE = new Instances();

        public static Instances get() {
            return INSTANCE;
        }
    }
}

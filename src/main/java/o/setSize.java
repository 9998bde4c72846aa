/*
 * Extends StartupException with float getters for default, maximum and minimum text size.
 */
package o;

public interface setSize extends StartupException {
    float getDefaultTextSize();

    float getMaxTextSize();

    float getMinTextSize();
}

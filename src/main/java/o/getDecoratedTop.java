/*
 * Implements read by logging each message at FINE level to a java.util.logging Logger named at
 * construction.
 */
package o;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class getDecoratedTop extends getDecoratedRight {

    private Logger logger;

    public getDecoratedTop(String name) {
        this.logger = Logger.getLogger(name);
    }

    @Override
    public final void read(String message) {
        // FINE is below the default INFO threshold, so messages are dropped unless the logger's
        // level is lowered.
        this.logger.log(Level.FINE, message);
    }
}

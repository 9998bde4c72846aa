/*
 * Holds a lazily created single instance and turns a stored reset code into a filterFinishArray.
 */
package o;

public final class createRootContext
{
    createRootContext(final byte marker) {
        this();
    }
    
    private createRootContext() {
    }
    
    public static filterFinishArray RemoteActionCompatParcelizer() {
        // Returns null when the stored "resetAppCode" string is empty, so callers must check for
        // null.
        final String string = JsonToken.write("appLockPreferences").getString("resetAppCode", "");
        if (!string.isEmpty()) {
            return new filterFinishArray(string);
        }
        return null;
    }
    
    public static final class IconCompatParcelizer
    {
        private static final createRootContext INSTANCE;
        
        public static createRootContext AudioAttributesCompatParcelizer() {
            return IconCompatParcelizer.INSTANCE;
        }
        
        static {
            INSTANCE = new createRootContext((byte)0);
        }
    }
}

/*
 * Lazy holder singleton: the only instance lives in the nested holder class and is returned by its
 * read method.
 */
package o;

public final class _appendNumeric
{
    public static final class IconCompatParcelizer
    {

        /**
         * The JVM runs the holder's static initialiser once, on the first call to read, so a
         * single instance is created.
         */
        private static final _appendNumeric INSTANCE = new _appendNumeric((byte) 0);

        public static _appendNumeric read()
        {
            return INSTANCE;
        }

    }


    // Lets the holder create the single instance.
    _appendNumeric(byte b)
    {
        this();
    }

    private _appendNumeric()
    {
    }
}

package o;

/**
 * Stand-in for the lookup tables that getMinimumWidth mixes its input through (a step of the
 * code's hidden-string decoding). No table is provided here: the first use throws, and the
 * decoding caller stops through its own error path.
 */
public final class getHeightMode {
    public static final getHeightMode write = unavailable();

    public int[][] IconCompatParcelizer;

    private static getHeightMode unavailable() {
        throw new UnsupportedOperationException("hidden-string cipher tables: not provided in this build");
    }
}

/*
 * All four getters for minimum and maximum rows and columns return a fixed 0.
 */
package barcode;

public final class SymbolSizeLimits {
    public int getMaxCols() {
        return 0;
    }

    public int getMaxRows() {
        return 0;
    }

    public int getMinCols() {
        return 0;
    }

    public int getMinRows() {
        return 0;
    }
}

/*
 * Stores a grid of bytes row by row, indexed bytes[y][x], with accessors taking x then y, a bulk
 * fill, and a text dump.
 */
package app.qrcode;

import java.lang.reflect.Array;
import java.util.Arrays;

/** Two-dimensional byte matrix addressed by x and y. */
public final class ByteMatrix {
    public final int width;
    public final int height;
    public final byte[][] bytes;

    public ByteMatrix(int width, int height) {
        // Rows come first, so x is the column and y is the row; indices outside width or height
        // throw ArrayIndexOutOfBoundsException.
        byte[][] bytes = new byte[height][width];
        this.bytes = bytes;
        this.width = width;
        this.height = height;
    }

    public void clear(byte value) {
        for (byte[] aByte : this.bytes) {
            Arrays.fill(aByte, value);
        }
    }

    /**
     * Returns the backing array itself, so writes through it change the matrix.
     */
    public byte[][] getArray() {
        return this.bytes;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public byte get(int x, int y) {
        return this.bytes[y][x];
    }

    public void set(int x, int y, int value) {
        // The int is narrowed to a byte, so 255 is stored as -1 and 256 as 0.
        this.bytes[y][x] = (byte) value;
    }

    public void set(int x, int y, boolean value) {
        this.bytes[y][x] = (byte) (value ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder((this.width * 2 * this.height) + 2);
        for (int y = 0; y < this.height; y++) {
            byte[] bArr = this.bytes[y];
            for (int x = 0; x < this.width; x++) {
                byte i = bArr[x];
                // Cells print as 0 or 1, and any other value, such as -1, prints as two spaces, so
                // each row keeps two characters per cell.
                if (i == 0) {
                    result.append(" 0");
                } else if (i != 1) {
                    result.append("  ");
                } else {
                    result.append(" 1");
                }
            }
            result.append('\n');
        }
        return result.toString();
    }
}

/*
 * Builds one Block per column and renders their byte patterns as a scaled byte matrix.
 * currentIndex picks the block that currentBlock returns. getScaledMatrix stretches each pattern
 * by xScale and yScale and places block 0 at the bottom.
 */
package barcode;

import java.lang.reflect.Array;

public final class ScalableMatrix {
    public final Block[] blocks;
    public final int blockWidth;
    public final int columns;
    /**
     * Starts at -1, so currentBlock throws until a caller moves it into 0..columns-1.
     */
    public int currentIndex;

    public ScalableMatrix(int columns, int width) {
        this.blocks = new Block[columns];
        int length = this.blocks.length;

        for(int index = 0; index < length; ++index) {
            this.blocks[index] = new Block((width + 4) * 17 + 1);
        }

        this.blockWidth = width * 17;
        this.columns = columns;
        this.currentIndex = -1;
    }

    public final Block currentBlock() {
        return this.blocks[this.currentIndex];
    }

    public byte[][] getScaledMatrix(int xScale, int yScale) {
        int columns = this.columns;
        int scaledWidth = this.blockWidth * xScale;
        // The row arrays allocated here are replaced below, so each row ends up pattern.length *
        // xScale long.
        Object matrix = Array.newInstance(Byte.TYPE, new int[]{columns * yScale, scaledWidth});
        int scaledHeight = columns * yScale;

        // rows are stored bottom-up, each block repeated yScale times and each module xScale times
        for(int row = 0; row < scaledHeight; ++row) {
            // With columns 3 and yScale 2, rows 0 and 1 read block 0 and land at indexes 5 and 4.
            int targetRow = scaledHeight - row - 1;
            byte[] pattern = this.blocks[row / yScale].pattern;
            int patternLength = pattern.length;
            byte[] scaledRow = new byte[patternLength * xScale];
            int scaledLength = scaledRow.length;

            for(int column = 0; column < scaledLength; ++column) {
                scaledRow[column] = pattern[column / xScale];
            }

            ((byte[][])matrix)[targetRow] = scaledRow;
        }

        return (byte[][])matrix;
    }
}

/*
 * Encodes text as a PDF417 barcode into a BitMatrix fitted to the requested width and height.
 * encode first applies optional hints to the encoder and lays out the symbol. It renders the
 * symbol once at base scale, with modules 1 wide and 4 tall, and turns it a quarter turn when its
 * orientation disagrees with the target's. It then picks the largest whole-number scale that fits,
 * re-renders at that scale and wraps the result in a margin through the two static grid helpers.
 */
package barcode.pdf417;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.PDF417;
import barcode.SymbolSizeLimits;

import com.google.zxing.WriterException;

import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements Writer {

  // Copies the modules into a bit matrix with the given margin, first input row at the bottom
  public static BitMatrix toBitMatrix(byte[][] input, int margin) {
    // The margin pads every side, so a grid of 100 columns by 20 rows with margin 30 becomes 160
    // by 80; input needs at least one row.
    BitMatrix output = new BitMatrix(input[0].length + 2 * margin, input.length + 2 * margin);
    output.clear();
    // y starts just inside the bottom margin and counts down. With 3 rows and margin 2 (height 7),
    // input rows 0, 1 and 2 land at y 4, 3 and 2.
    for (int y = output.getHeight() - margin - 1, inputY = 0; inputY < input.length; y--, inputY++) {
      byte[] row = input[inputY];
      for (int x = 0; x < input[0].length; x++) {
        // Only the byte value 1 sets a cell; every other value leaves it unset.
        if (row[x] == 1) {
          output.set(x + margin, y);
        }
      }
    }
    return output;
  }

  // Turns the matrix by a quarter turn
  public static byte[][] rotateMatrix(byte[][] in) {
    int height = in.length;
    int width = in[0].length;
    // The result has width rows and height columns, and input row h becomes result column
    // height-1-h; for a 2-by-3 input, in[0][0] moves to rotated[0][1].
    byte[][] rotated = new byte[width][height];
    for (int w = 0; w < width; w++)
      for (int h = 0; h < height; h++)
        rotated[w][height - 1 - h] = in[h][w];

    return rotated;
  }

  @Override
  public BitMatrix encode(String contents,
                               BarcodeFormat format,
                               int width,
                               int height,
                               Map<EncodeHintType,?> hints) throws WriterException {
    // Any other format is rejected with an unchecked exception, not a WriterException.
    if (format != BarcodeFormat.PDF_417) {
      throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    PDF417 encoder = new PDF417();

    // These defaults apply unless hints override them: a margin of 30 cells and error-correction
    // level 2.
    int margin = 30;
    int errorCorrection = 2;

    // Most hints are read through toString and parsed, so a bad number, compaction name or charset
    // throws here. A compact value other than "true" (case-insensitive) turns compaction off, and
    // the dimensions hint must be a SymbolSizeLimits, or the cast fails.
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
        encoder.setCompact(Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
        encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
      }
      if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
        SymbolSizeLimits symbolSizeLimits = (SymbolSizeLimits) hints.get(EncodeHintType.PDF417_DIMENSIONS);
        encoder.setDimensions(symbolSizeLimits.getMaxCols(), symbolSizeLimits.getMinCols(), symbolSizeLimits.getMaxRows(),
            symbolSizeLimits.getMinRows());
      }
      if (hints.containsKey(EncodeHintType.MARGIN)) {
        margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        errorCorrection = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        encoder.setEncoding(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
      }
    }
    encoder.generateBarcodeLogic(contents, errorCorrection);

    byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
    byte[][] rotatedScale = originalScale;
    boolean rotated = false;
    // Rotation happens when the target is taller than wide but the symbol is wider than tall, or
    // the other way round; a square target counts as wide.
    if ((height > width) != (originalScale[0].length < originalScale.length)) {
      rotatedScale = rotateMatrix(originalScale);
      rotated = true;
    }

    // Integer division gives the largest whole scale that fits both axes. For a 400 by 200 target
    // and a 150 by 40 base, scaleX is 2 and scaleY is 5, so scale is 2.
    int scaleX = width / rotatedScale[0].length;
    int scaleY = height / rotatedScale.length;
    int scale = scaleX < scaleY ? scaleX : scaleY;

    BitMatrix bitMatrix;
    // Above 1, the symbol is rendered again at that scale, keeping the 1:4 module ratio, and
    // turned like the base render. A scale of 0 or 1 reuses the base render unscaled.
    if (scale > 1) {
      byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scale, scale * 4);
      if (rotated) {
        scaledMatrix = rotateMatrix(scaledMatrix);
      }
      bitMatrix = toBitMatrix(scaledMatrix, margin);
    } else {
      bitMatrix = toBitMatrix(rotatedScale, margin);
    }
    return bitMatrix;
  }

}

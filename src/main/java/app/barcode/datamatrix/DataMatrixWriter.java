/*
 * Encodes a non-empty string as a Data Matrix symbol and scales it into a BitMatrix. The
 * five-argument encode checks its inputs and reads optional shape and min/max size hints. It then
 * runs high-level encoding, picks a symbol size from the encoded length, appends error correction
 * and places the codewords in the data region. encodeLowLevel then adds the edge patterns around
 * each data region and scales the result into the requested size.
 */
package app.barcode.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import app.qrcode.ByteMatrix;

import java.util.Map;

public final class DataMatrixWriter implements Writer {

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
    // Null hints mean the defaults apply: FORCE_NONE shape and no size bounds.
    return encode(contents, format, width, height, null);
  }

  @Override
  public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
    if (contents.isEmpty()) {
      throw new IllegalArgumentException("Found empty contents");
    }

    if (format != BarcodeFormat.DATA_MATRIX) {
      throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got " + format);
    }

    // Zero is allowed; a zero or too-small dimension makes the output exactly the symbol size at
    // scale one.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException(
              "Requested dimensions can't be negative: " + width + 'x' + height);
    }

    SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
    Dimension minSize = null;
    Dimension maxSize = null;
    if (hints != null) {
      // Each hint is cast directly, so a value of the wrong type throws ClassCastException.
      SymbolShapeHint requestedShape = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
      if (requestedShape != null) {
        shape = requestedShape;
      }
      Dimension requestedMinSize = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
      if (requestedMinSize != null) {
        minSize = requestedMinSize;
      }
      Dimension requestedMaxSize = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
      if (requestedMaxSize != null) {
        maxSize = requestedMaxSize;
      }
    }

    //1. step: Data encodation
    String encoded =
            HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);

    // Lookup gets the same shape and size bounds the encoder used, so the chosen symbol has room
    // for the encoded codewords.
    SymbolInfo symbolInfo = SymbolInfo.lookup(encoded.length(), shape, minSize, maxSize, true);

    //2. step: ECC generation
    String codewords = ErrorCorrection.encodeECC200(encoded, symbolInfo);

    //3. step: Module placement in Matrix
    DefaultPlacement placement =
            new DefaultPlacement(codewords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
    // place() must run before encodeLowLevel reads bits with getBit.
    placement.place();

    //4. step: low-level encoding
    return encodeLowLevel(placement, symbolInfo, width, height);
  }

  /**
   * Builds the module grid row by row. Each data region of matrixHeight rows is framed by an
   * alternating row above and a solid row below. Each region of matrixWidth columns gets a solid
   * column on its left and an alternating column on its right. So for every data row y, matrixY
   * moves past the extra edge rows already written.
   */
  private static BitMatrix encodeLowLevel(DefaultPlacement placement, SymbolInfo symbolInfo,
                                           int width, int height) {
    int symbolWidth = symbolInfo.getSymbolDataWidth();
    int symbolHeight = symbolInfo.getSymbolDataHeight();

    // Uses the full symbol size, which includes the edge modules, unlike the data width and height
    // above.
    ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());

    int matrixY = 0;

    for (int y = 0; y < symbolHeight; y++) {
      // Fill the top edge with alternate 0 / 1
      int matrixX;
      if ((y % symbolInfo.matrixHeight) == 0) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, (x % 2) == 0);
          matrixX++;
        }
        matrixY++;
      }
      matrixX = 0;
      for (int x = 0; x < symbolWidth; x++) {
        // Fill the left edge with full 1
        if ((x % symbolInfo.matrixWidth) == 0) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrix.set(matrixX, matrixY, placement.getBit(x, y));
        matrixX++;
        // Fill the right edge with alternate 0 / 1
        if ((x % symbolInfo.matrixWidth) == (symbolInfo.matrixWidth - 1)) {
          // The right edge is dark on even data rows, so it alternates down the symbol.
          matrix.set(matrixX, matrixY, (y % 2) == 0);
          matrixX++;
        }
      }
      matrixY++;
      // Fill the bottom edge with full 1
      if ((y % symbolInfo.matrixHeight) == (symbolInfo.matrixHeight - 1)) {
        matrixX = 0;
        for (int x = 0; x < symbolInfo.getSymbolWidth(); x++) {
          matrix.set(matrixX, matrixY, true);
          matrixX++;
        }
        matrixY++;
      }
    }

    //Convert byte matrix to bit matrix
    int matrixWidth = matrix.getWidth();
    int matrixHeight = matrix.getHeight();

    // Example: a 12x12 matrix with 100x50 requested gives multiple = min(8, 4) = 4, a 48x48 image,
    // leftPadding (100-48)/2 = 26 and topPadding (50-48)/2 = 1.
    int outputWidth = Math.max(width, matrixWidth);
    int outputHeight = Math.max(height, matrixHeight);

    int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);

    int leftPadding = (outputWidth - (matrixWidth * multiple)) / 2;
    int topPadding = (outputHeight - (matrixHeight * multiple)) / 2;

    BitMatrix output;
    // remove padding if requested width and height are too small
    if (height < matrixHeight || width < matrixWidth) {
      leftPadding = 0;
      topPadding = 0;
      output = new BitMatrix(matrixWidth, matrixHeight);
    } else {
      output = new BitMatrix(width, height);
    }

    output.clear();
    for (int matrixY2 = 0, outputY = topPadding;
         matrixY2 < matrixHeight;
         matrixY2++, outputY += multiple) {
      // Write the contents of this row of the byte matrix
      for (int matrixX2 = 0, outputX = leftPadding;
           matrixX2 < matrixWidth;
           matrixX2++, outputX += multiple) {
        // A ByteMatrix value of 1 marks a dark module, which becomes a multiple-by-multiple
        // square.
        if (matrix.get(matrixX2, matrixY2) == 1) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }
    return output;
  }



}

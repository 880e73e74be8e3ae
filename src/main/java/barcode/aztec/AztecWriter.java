/*
 * Encodes text as an Aztec barcode with ZXing and scales the resulting module matrix into a bitmap
 * of at least the requested size. encode reads charset, error-correction and layer hints, checks
 * the format, runs the ZXing Aztec encoder and hands its matrix to encodeLowLevel. encodeLowLevel
 * scales every module to a square block by the same whole factor and centres the result.
 */
package barcode.aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.aztec.encoder.Encoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AztecWriter implements Writer {

  @Override
  public BitMatrix encode(String contents,
                          BarcodeFormat format,
                          int width,
                          int height,
                          Map<EncodeHintType,?> hints) {

    // Defaults used when no hint overrides them
    Charset charset = StandardCharsets.ISO_8859_1;
    int eccPercent = 33;
    // A layer count of 0 leaves the choice of layers to the encoder.
    int layers = 0;
    if (hints != null) {
      if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
        // Hint values are read through toString, so both strings and numbers work. An unknown
        // charset name or a non-numeric ECC or layer value throws before the format is checked.
        charset = Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString());
      }
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
        eccPercent = Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      }
      if (hints.containsKey(EncodeHintType.AZTEC_LAYERS)) {
        layers = Integer.parseInt(hints.get(EncodeHintType.AZTEC_LAYERS).toString());
      }
    }
    if (format != BarcodeFormat.AZTEC) {
      throw new IllegalArgumentException("Can only encode AZTEC, but got " + format);
    }
    return encodeLowLevel(
        Encoder.encode(contents.getBytes(charset), eccPercent, layers).getMatrix(), width, height);
  }

  private static BitMatrix encodeLowLevel(BitMatrix input, int width, int height) {
    if (input == null) {
      throw new IllegalStateException();
    }
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    // The output is never smaller than the encoded matrix, so the multiple below is at least 1.
    int outputWidth = Math.max(width, inputWidth);
    int outputHeight = Math.max(height, inputHeight);

    // The scale factor is the largest whole multiple that fits both sides. For example, a 21x21
    // matrix into 100x80 gives min(4, 3) = 3, leaving (100-63)/2 = 18 columns of left padding and
    // (80-63)/2 = 8 rows of top padding.
    int multiple = Math.min(outputWidth / inputWidth, outputHeight / inputHeight);
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {
      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        if (input.get(inputX, inputY)) {
          output.setRegion(outputX, outputY, multiple, multiple);
        }
      }
    }

    return output;

  }
}

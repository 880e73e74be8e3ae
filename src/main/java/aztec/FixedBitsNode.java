/*
 * A chain piece that appends a fixed value in a fixed bit width; both are stored as shorts.
 */
package aztec;

public final class FixedBitsNode extends BitNode {
  public final short value;
  public final short width;

  public FixedBitsNode(BitNode previous, int chr, int width) {
    super(previous);
    this.value = (short) chr;
    this.width = (short) width;
  }

  @Override
  public final void appendTo(com.google.zxing.common.BitArray out, byte[] text) {
    out.appendBits(value, width);
  }

  @Override
  public String toString() {
    int w = width;
    int x = value & ((1 << w) - 1);
    // Setting bit w and then dropping the leading 1 zero-pads the text to w digits: value 5 at
    // width 5 gives <00101>.
    return "<" + Integer.toBinaryString(x | (1 << (w))).substring(1) + '>';
  }
}

/*
 * A node in a backward-linked chain of output pieces; EMPTY writes zero bits and has no
 * predecessor.
 */
package aztec;

public abstract class BitNode {
  public static final FixedBitsNode EMPTY = new FixedBitsNode(null, 0, 0);
  public final BitNode previous;

  public BitNode(BitNode previous) {
    this.previous = previous;
  }

  public abstract void appendTo(com.google.zxing.common.BitArray out, byte[] text);
}

/*
 * Each instance is one candidate partial encoding: the tail of its BitNode chain, its current
 * mode, the length of any open byte run, and the bits spent so far. The methods never change a
 * state; they return a new one that shares the old chain, so many candidates branch from one
 * prefix.
 */
package aztec;

import static aztec.AztecEncoder.DIGIT;
import static aztec.AztecEncoder.LATCH_COSTS;
import static aztec.AztecEncoder.MODE_NAMES;
import static aztec.AztecEncoder.PUNCT;
import static aztec.AztecEncoder.SHIFT_COSTS;
import static aztec.AztecEncoder.UPPER;

import Z8.b_2;

public final class EncodingState {
  public static final EncodingState START = new EncodingState(BitNode.EMPTY, 0, 0, 0);

  public final BitNode node;
  public final int mode;
  public final int byteCount;
  public final int bitCount;

  public EncodingState(
      BitNode node,
      int mode,
      int byteCount,
      int bitCount) {
    this.node = node;
    this.mode = mode;
    this.byteCount = byteCount;
    this.bitCount = bitCount;
  }

  public final EncodingState advance(int index) {
    int mode = this.mode;
    BitNode bitT = this.node;
    int bitCount = this.bitCount;
    // From DIGIT or PUNCT the state first latches to UPPER, adding that latch's bits, for example
    // 4 from DIGIT.
    if (mode == DIGIT || mode == PUNCT) {
      int latch = LATCH_COSTS[mode][UPPER];
      mode = UPPER;
      int latchModeBitCount = latch >> 16;
      bitT = new FixedBitsNode(bitT, latch & 0xFFFF, latchModeBitCount);
      bitCount += latchModeBitCount;
    }
    // With byteCount 0 or 31 before this byte, the byte costs 18 bits; with 62 it costs 9;
    // otherwise it costs 8.
    int deltaBitCount = byteCount == 0 || byteCount == 31 ? 18 : (byteCount == 62 ? 9 : 8);
    EncodingState s = new EncodingState(bitT, mode, byteCount + 1, bitCount + deltaBitCount);
    // At 2078 bytes the run is closed, so the next byte starts a new one.
    if (s.byteCount == 2078) {
      s = s.flush(index + 1);
    }
    return s;
  }

  public final EncodingState flush(int index) {
    if (byteCount == 0) {
      return this;
    }
    // The run began byteCount bytes before index, so index 10 with 3 bytes starts at 7.
    BitNode bit = new b_2(
        node, index - byteCount, byteCount);
    return new EncodingState(bit, mode, 0, bitCount);
  }

  public final boolean dominates(EncodingState other) {
    int mycost = LATCH_COSTS[mode][other.mode] >> 16;
    mycost += bitCount;
    // When other has an open run and this state has none or a longer one, 10 bits are added. UPPER
    // at 20 bits dominates LOWER at 26, because 20 + 5 ≤ 26.
    if (other.byteCount > 0 && (byteCount == 0 || byteCount > other.byteCount)) {
      mycost += 10;
    }
    return mycost <= other.bitCount;
  }

  public final EncodingState latch(int newMode, int chr) {
    BitNode bit = this.node;
    int bitCount = this.bitCount;
    if (newMode != mode) {
      // LOWER to UPPER costs 9 bits: code 30 in 5 bits, then 14 in 4 bits, the same as latching
      // through DIGIT.
      int latch = LATCH_COSTS[mode][newMode];
      bit = new FixedBitsNode(bit, latch & 0xFFFF, latch >> 16);
      bitCount += latch >> 16;
    }
    int latchModeBitCount = newMode == DIGIT ? 4 : 5;
    bit = new FixedBitsNode(bit, chr, latchModeBitCount);
    return new EncodingState(bit, newMode, 0, bitCount + latchModeBitCount);
  }

  public final EncodingState shift(int newMode, int chr) {

    // The shift code is sized by the current mode and the character always takes 5 bits; the mode
    // stays unchanged.
    int thisModeBitCount = mode == DIGIT ? 4 : 5;

    int token = SHIFT_COSTS[mode][newMode];
    BitNode bit = node;
    bit = new FixedBitsNode(bit, token, thisModeBitCount);
    bit = new FixedBitsNode(bit, chr, 5);
    return new EncodingState(bit, mode, 0, bitCount + thisModeBitCount + 5);
  }

  @Override
  public String toString() {
    return String.format("%s bits=%d bytes=%d",
                         MODE_NAMES[mode],
                         bitCount,
                         byteCount);
  }
}

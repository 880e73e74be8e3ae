/*
 * Finds the fewest-bit encoding of a byte array, mixing five character modes with raw byte runs,
 * by keeping a pruned set of candidate EncodingStates. encode walks the input once. At each byte,
 * or at each recognized two-byte pair, every live state produces its latch, shift and byte-run
 * successors, and removeDominated drops those that cannot win. The cheapest final state is then
 * flushed, its backward BitNode chain is reversed, and each node is written to a BitArray.
 * EncodingState shares the static tables to price and emit each step.
 */
package aztec;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class AztecEncoder {
  public static final String[] MODE_NAMES = { "UPPER", "LOWER", "DIGIT", "MIXED", "PUNCT" };

  /**
   * These mode numbers index the rows and columns of LATCH_COSTS, CHAR_MODES and SHIFT_COSTS, and
   * also MODE_NAMES, so all of them must keep this order.
   */
  static final int UPPER = 0;
  static final int LOWER = 1;
  static final int DIGIT = 2;
  static final int MIXED = 3;
  static final int PUNCT = 4;

  // High 16 bits: number of bits emitted; low 16 bits: the latch codes to emit.
  public static final int[][] LATCH_COSTS = {
      { 0, 5 << 16 | 28, 5 << 16 | 30, 5 << 16 | 29, 10 << 16 | 29 << 5 | 30 },
      { 9 << 16 | 30 << 4 | 14, 0, 5 << 16 | 30, 5 << 16 | 29, 10 << 16 | 29 << 5 | 30 },
      { 4 << 16 | 14, 9 << 16 | 14 << 5 | 28, 0, 9 << 16 | 14 << 5 | 29, 14 << 16 | 14 << 10 | 29 << 5 | 30 },
      { 5 << 16 | 29, 5 << 16 | 28, 10 << 16 | 29 << 5 | 30, 0, 5 << 16 | 30 },
      { 5 << 16 | 31, 10 << 16 | 31 << 5 | 28, 10 << 16 | 31 << 5 | 30, 10 << 16 | 31 << 5 | 29, 0 }
  };

  // Code of each byte value in each mode, 0 where the mode cannot encode it.
  public static final int[][] CHAR_MODES = new int[5][256];
  static {
    // Codes start at 2 after space's 1, so 'A' is 2 and 'Z' is 27; 0 stays free to mean the mode
    // cannot encode the byte.
    CHAR_MODES[UPPER][' '] = 1;
    for (int c = 'A'; c <= 'Z'; c++) {
      CHAR_MODES[UPPER][c] = c - 'A' + 2;
    }
    CHAR_MODES[LOWER][' '] = 1;
    for (int c = 'a'; c <= 'z'; c++) {
      CHAR_MODES[LOWER][c] = c - 'a' + 2;
    }
    CHAR_MODES[DIGIT][' '] = 1;
    for (int c = '0'; c <= '9'; c++) {
      CHAR_MODES[DIGIT][c] = c - '0' + 2;
    }
    CHAR_MODES[DIGIT][',']  = 12;
    CHAR_MODES[DIGIT]['.']  = 13;

    int[] mixedTable = {
      '\0',  ' ', '\1', '\2', '\3', '\4', '\5', '\6', '\7', '\b', '\t', '\n',
      '\13', '\f', '\r', '\33', '\34', '\35', '\36', '\37', '@', '\\', '^', '_',
      '`', '|', '~', '\177'
    };
    // A character's MIXED code is its position in mixedTable, so '@' at position 20 gets code 20.
    for (int i = 0; i < mixedTable.length; i++) {
      CHAR_MODES[MIXED][mixedTable[i]] = i;
    }

    int[] punctTable = {
      '\0', '\r', 0, 0, 0, 0, '!', '\'', '#', '$', '%', '&', '\'', '(', ')', '*',
      '+', ',', '-', '.', '/', ':', ';', '<', '=', '>', '?', '[', ']', '{', '}'
    };
    for (int i = 0; i < punctTable.length; i++) {
      // Zero slots are skipped; positions 2–5 are the two-byte pair codes that encode latches to
      // directly.
      if (punctTable[i] > 0) {
        CHAR_MODES[PUNCT][punctTable[i]] = i;
      }
    }
  }

  // Shift code from one mode to another, -1 where no shift exists.
  public static final int[][] SHIFT_COSTS = new int[6][6];
  static {
    for (int[] row : SHIFT_COSTS) {
      Arrays.fill(row, -1);
    }
    // A shift code of 0 is a real code, which is why -1 marks the absence of a shift and encode
    // tests >= 0.
    SHIFT_COSTS[UPPER][PUNCT]   = 0;
    SHIFT_COSTS[LOWER][PUNCT]   = 0;
    SHIFT_COSTS[LOWER][UPPER]   = 28;
    SHIFT_COSTS[MIXED][PUNCT]   = 0;
    SHIFT_COSTS[DIGIT][PUNCT]   = 0;
    SHIFT_COSTS[DIGIT][UPPER]   = 15;
  }

  public final byte[] input;

  public AztecEncoder(byte[] data) {
    this.input = data;
  }

  /**
   * A new state is kept unless an already kept state dominates it, and it evicts any kept states
   * it dominates. Evictions made before a dominating state is found still stand.
   */
  public static LinkedList<EncodingState> removeDominated(LinkedList<EncodingState> states) {
    LinkedList<EncodingState> result = new LinkedList<EncodingState>();
    for (EncodingState state : states) {
      boolean inferior = false;
      Iterator<EncodingState> j = result.iterator();
      while (j.hasNext()) {
        EncodingState oldState = j.next();
        if (oldState.dominates(state)) {
          inferior = true;
          break;
        }
        if (state.dominates(oldState)) {
          j.remove();
        }
      }
      if (!inferior) {
        result.add(state);
      }
    }
    return result;
  }

  public com.google.zxing.common.BitArray encode() {
    List<EncodingState> states = Collections.singletonList(EncodingState.START);

    for (int index = 0; index < input.length; index++) {
      int pairCode;
      // At the last byte nextChar is 0, so no pair can form.
      int nextChar = index + 1 < input.length ? input[index + 1] : 0;
      switch (input[index]) {
        case '\r':
          pairCode = nextChar == '\n' ? 2 : 0;
          break;
        case '.':
          pairCode = nextChar == ' ' ? 3 : 0;
          break;
        case ',':
          pairCode = nextChar == ' ' ? 4 : 0;
          break;
        case ':':
          pairCode = nextChar == ' ' ? 5 : 0;
          break;
        default:
          pairCode = 0;
      }
      if (pairCode > 0) {
        LinkedList<EncodingState> newStates = new LinkedList<EncodingState>();
        for (EncodingState state : states) {
          // The pair is encoded as characters, so any open byte run is closed first.
          EncodingState flushed = state.flush(index);

          newStates.add(flushed.latch(PUNCT, pairCode));

          if (state.mode != PUNCT) {
            newStates.add(flushed.shift(PUNCT, pairCode));
          }

          if (pairCode == 3 || pairCode == 4) {

            // Digit codes 13 for '.' and 12 for ',' equal 16 minus pair codes 3 and 4; the space
            // that follows is digit code 1.
            newStates.add(flushed.latch(DIGIT, 16 - pairCode)
                               .latch(DIGIT, 1));
          }
          if (state.byteCount > 0) {
            EncodingState incByteState = state.advance(index);
            // A state with an open byte run can instead take both bytes raw.
            newStates.add(incByteState.advance(index + 1));
          }
        }
        states = removeDominated(newStates);
        index++;
      } else {

        LinkedList<EncodingState> newStates = new LinkedList<EncodingState>();
        for (EncodingState state : states) {
          char c = (char) (input[index] & 0xFF);
          // When the current mode already encodes c, only staying in that mode or latching to
          // DIGIT is tried, and no shift is tried.
          boolean byteArrayStart = CHAR_MODES[state.mode][c] > 0;
          EncodingState latchState = null;
          for (int mode = 0; mode <= PUNCT; mode++) {
            int modeCharCode = CHAR_MODES[mode][c];
            if (modeCharCode > 0) {
              if (latchState == null) {
                latchState = state.flush(index);
              }

              if (!byteArrayStart || mode == state.mode || mode == DIGIT) {
                newStates.add(latchState.latch(mode, modeCharCode));
              }

              if (!byteArrayStart && SHIFT_COSTS[state.mode][mode] >= 0) {
                newStates.add(latchState.shift(mode, modeCharCode));
              }
            }
          }
          // A byte goes raw when a run is already open or when the current mode cannot encode it.
          if (state.byteCount > 0 || CHAR_MODES[state.mode][c] == 0) {
            EncodingState inByteState = state.advance(index);
            newStates.add(inByteState);
          }
        }
        states = removeDominated(newStates);
      }
    }

    EncodingState minState = Collections.min(states, new BitCountComparator());
    LinkedList<BitNode> bits = new LinkedList<BitNode>();
    // Flushing at input.length closes a trailing byte run; the chain is linked newest-first, so
    // addFirst restores emission order.
    for (BitNode bit = minState.flush(input.length).node; bit != null; bit = bit.previous) {
      bits.addFirst(bit);
    }

    com.google.zxing.common.BitArray out = new com.google.zxing.common.BitArray();
    for (BitNode bit : bits) {
      bit.appendTo(out, input);
    }
    return out;
  }

  public static final class BitCountComparator implements Comparator<EncodingState> {

    @Override
    public int compare(EncodingState a, EncodingState b) {
      return a.bitCount - b.bitCount;
    }
  }

}

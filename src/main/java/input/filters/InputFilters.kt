package input.filters

import android.text.InputFilter
import android.text.Spanned

class InputFilters {
  // max 2 decimals possible for any text field
  fun moreThanTwoDecimalsFilter(): InputFilter {
    return MaxTwoDecimalsFilter()
  }

  // first character in the text field must be a digit
  fun nonDecimalFirstCharacterFilter(): InputFilter {
    return LeadingDigitFilter()
  }

  private class MaxTwoDecimalsFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
      // Text the field would hold after this edit. For "12.3" with "45" typed at the end this is
      // "12.345", which has three decimals and is rejected.
      val replacement = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length)
      // Check if the input is valid
      if (replacement.contains(".") && replacement.substring(replacement.indexOf(".") + 1).length > 2) {
        // If the input is not valid, return an empty string
        return ""
      }
      // Otherwise, return the original input
      return null
    }
  }

  /**
   * Only the first inserted character is checked, and only when it lands at position 0. Deletions
   * have an empty range, so they always pass.
   */
  private class LeadingDigitFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
      // Check if text is being entered at the start of the field
      val deletingFirst = (start until end).any { i -> dstart == 0 && i == 0 }

      // Check if the first character is not a digit and prevent it from
      // being added to the dest CharSequence.
      if (deletingFirst && !Character.isDigit(source[start])) {
        // An empty string drops the whole insertion, so pasting "a12" at the front inserts
        // nothing.
        return ""
      }

      // If the first character is a digit, allow it to be added to the
      // dest CharSequence.
      return null
    }
  }
}

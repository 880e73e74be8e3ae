/*
 * Turns a pager scroll into a fractional position and reports the two adjacent pages being
 * crossed, with the fraction between them. It resets pages that the pair has moved away from.
 * leftPage and rightPage hold the last reported pair.
 */
package app.ui

abstract class PageChangeTracker {

  private var leftPage = -1
  private var rightPage = -1

  internal abstract val pageCount: Int

  fun onPageScrolled(position: Int, percentScrolled: Float) {
    // Keep the last page from being skipped when it is fully scrolled to
    var percentScrolled = percentScrolled + position
    val maxValue = (pageCount - 1).toFloat()

    // Example: pageCount 3, position 2 and offset 0 give 2.0, which becomes 1.9999, so pages 1 and
    // 2 are reported with a fraction near 1.
    if (percentScrolled == maxValue) {
      percentScrolled = maxValue.minus(0.0001f)
    }

    val left = percentScrolled.toInt()
    val right = left + 1

    if (right > maxValue) {
      return
    }

    if (left == -1) {
      return
    }

    onPageScrolled(left, right, percentScrolled.rem(1))

    if (leftPage != -1) {
      if (left > leftPage) {
        // When moving forward, this resets every page from the old left page up to the one before
        // the new left page.
        for (i in leftPage..left-1) {
          resetPosition(i)
        }
      }

      if (right < rightPage) {
        resetPosition(rightPage)
        for (i in left+2..rightPage) {
          resetPosition(i)
        }
      }
    }

    leftPage = left
    rightPage = right
  }

  internal abstract fun onPageScrolled(leftPosition: Int, rightPosition: Int, percentScrolled: Float)

  internal abstract fun resetPosition(position: Int)

  companion object
}

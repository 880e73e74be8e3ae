/*
 * Bundles a styleable array with the attribute IDs for dot color, size, spacing and radius.
 */
package ui.dots

data class DotsAttributes(
  val styleableId: IntArray,
  val dotsColorId: Int,
  val dotsSizeId: Int,
  val dotsSpacingId: Int,
  val dotsCornerRadiusId: Int,
)

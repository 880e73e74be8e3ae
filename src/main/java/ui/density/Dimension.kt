/*
 * A sealed dimension type whose ScaledPixels case prints as SP(value=...).
 */
package ui.density

sealed class Dimension {
  data class ScaledPixels(val value: Float) : Dimension() {
    override fun toString(): String = "SP(value=$value)"
  }
}

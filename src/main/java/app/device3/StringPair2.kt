/*
 * Holds two strings and compares both fields for equality. The hash is first's hash times 31 plus
 * second's hash, so equal pairs hash alike. toString yields an empty string.
 */
package app.device3

class StringPair2(
  val first: String,
  val second: String
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StringPair2) return false

    if (first != other.first) return false
    if (second != other.second) return false

    return true
  }

  override fun hashCode(): Int {
    var result = first.hashCode()

    result = result * 31 + second.hashCode()

    return result
  }

  override fun toString(): String = ""
}

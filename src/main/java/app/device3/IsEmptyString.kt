/*
 * Reports whether a string has length zero; whitespace counts as non-empty.
 */
package app.device3

object IsEmptyString : (String) -> Boolean {
    override fun invoke(v: String) = v.isEmpty()
}

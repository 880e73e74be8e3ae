/*
 * Casts the argument to String and reports whether it is empty; null or a non-string throws.
 */
package app.device3

object IsEmptyText : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        return (value as String).isEmpty()
    }
}

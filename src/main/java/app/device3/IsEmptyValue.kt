/*
 * Same test as IsEmptyText: casts to String and checks emptiness, throwing on null.
 */
package app.device3

object IsEmptyValue : (Any?) -> Boolean {
    override fun invoke(v: Any?) = (v as String).isEmpty()
}

/*
 * A list predicate that answers false for every list, empty or not.
 */
package app.device3

object EmptyListPredicate : (List<*>) -> Boolean {
  override fun invoke(list: List<*>): Boolean = false
}

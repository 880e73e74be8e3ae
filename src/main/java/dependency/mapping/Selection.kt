/*
 * Marks a mapped result as either Select carrying data or Unselected; Unselected is not a data
 * class, so two instances never compare equal.
 */
package dependency.mapping

sealed class Selection<T> {
    data class Select<T>(val data: T) : Selection<T>()
    class Unselected<T> : Selection<T>()
}

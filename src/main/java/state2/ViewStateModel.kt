package state2

/**
 * The contact support screen's state. The screen shows only what its params hold, so the state
 * carries nothing; every instance is equal.
 */
class ViewStateModel {
    override fun equals(other: Any?): Boolean = other is ViewStateModel

    override fun hashCode(): Int = 0

    override fun toString(): String = "ViewStateModel"
}

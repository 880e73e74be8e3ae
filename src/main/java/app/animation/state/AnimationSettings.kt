package app.animation.state

/**
 * A show-animation flag with read and write access. This interface gives no way to listen for
 * changes.
 */
interface AnimationSettings {
    val showAnimation: Boolean

    fun updateShowAnimation(show: Boolean)
}

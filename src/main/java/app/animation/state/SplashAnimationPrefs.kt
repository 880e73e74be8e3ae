/*
 * Stores the splash-animation switch as a boolean preference, which reads false until
 * updateShowAnimation has written a value.
 */
package app.animation.state

class SplashAnimationPrefs(
    private val rootPrefs: app.prefs4.ReadWriteKeyedPrefs,
) : AnimationSettings {
    override val showAnimation: Boolean
        get() = rootPrefs.readBoolean(app.prefs4.PreferenceKey.SHOW_SPLASH_ANIMATION, false)

    override fun updateShowAnimation(show: Boolean) {
        rootPrefs.writeBoolean(app.prefs4.PreferenceKey.SHOW_SPLASH_ANIMATION, show)
    }
}

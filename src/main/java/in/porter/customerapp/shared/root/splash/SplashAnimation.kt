/*
 * Splash animation state is either Idle with no data, or AnimationReady holding the animation
 * file's path and name.
 */
package `in`.porter.customerapp.shared.root.splash

sealed interface SplashAnimation {
    object Idle : SplashAnimation

    data class AnimationReady(
        val animationFilePath: String,
        val animationFileName: String
    ) : SplashAnimation
}

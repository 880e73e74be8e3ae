/*
 * Maps each AnimationType one to one onto the same-named AnimationSource, so a new AnimationType
 * breaks compilation until it is mapped.
 */
package map

import animation2.AnimationSource

fun AnimationType.toMP(): AnimationSource {
  return when (this) {
    AnimationType.GESTURE             -> AnimationSource.GESTURE
    AnimationType.API_ANIMATION       -> AnimationSource.API_ANIMATION
    AnimationType.DEVELOPER_ANIMATION -> AnimationSource.DEVELOPER_ANIMATION
    AnimationType.OTHER               -> AnimationSource.OTHER
  }
}

/*
 * Context extensions that load an animation resource and obtain a transition inflater for this
 * context.
 */
package ui.animation

import android.content.Context
import android.transition.TransitionInflater
import android.view.animation.AnimationUtils

public fun Context.loadAnimation(animationResId: Int) = AnimationUtils.loadAnimation(this, animationResId)

public fun Context.getTransitionInflater(): TransitionInflater = TransitionInflater.from(this)

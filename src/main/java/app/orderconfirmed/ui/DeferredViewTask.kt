/*
 * Holds a target, a Long time value and a payload, and dispatches on kind when run() is called.
 * Kind 0 plays the order-confirmed celebration on an OrderConfirmedView. Kinds 1 and 2 pass the
 * three fields to static helpers on the video renderer dispatcher and CrashlyticsCore. Every other
 * kind goes to HyperPaymentsServices. Each branch casts target and payload to the types its helper
 * expects, so a kind that does not match the stored objects fails with ClassCastException only
 * when run() executes, not at construction.
 */
package app.orderconfirmed.ui

import android.animation.ObjectAnimator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.media3.exoplayer.video.VideoRendererEventListener
import app.resources.AnimationResourceIds
import app.ui.text.visibility
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.zenrevan.android.customerapp.loggedin.review.orderconfirmed.OrderConfirmedView
import `in`.dortarix.hypersdk.services.HyperPaymentsServices
import org.json.JSONObject

/**
 * A [Runnable] that runs one of several deferred actions, chosen by [kind].
 */
internal class DeferredViewTask(
    /**
     * The object the action acts on.
     */
    private val target: Any?,
    /**
     * The time value passed to the action; the animation duration for the celebration.
     */
    private val delayMillis: Long,
    /**
     * The value passed to the action; the amount-saved text for the celebration.
     */
    private val payload: Any?,
    /**
     * Selects which action runs.
     */
    private val kind: Int,
) : Runnable {
    /**
     * Takes the same values with payload and delayMillis swapped in the argument list and only
     * reorders them into the primary constructor.
     */
    constructor(target: Any?, payload: Any?, delayMillis: Long, kind: Int) :
        this(target, delayMillis, payload, kind)

    override fun run() {
        when (kind) {
            KIND_CELEBRATION -> {
                // A non-null cast: a null target, or one that is not an OrderConfirmedView, throws
                // here before any view is changed.
                val view = target as OrderConfirmedView
                view.binding.animationView.setAnimation(
                    AnimationResourceIds.celebration_lottie,
                )
                view.binding.animationView.addAnimatorListener(
                    view.AnimationListener(),
                )
                view.binding.animationView.playAnimation()
                // Grows from scale 0 to 1 on both axes, pivoting on the horizontal centre (0.5)
                // and bottom edge (1.0) of the view itself, so the layout expands upward from its
                // bottom middle.
                val anim = ScaleAnimation(
                    0f,
                    1f,
                    0f,
                    1f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    1f,
                )
                // Without fill-after, the view would snap back to scale 0 once the animation ends.
                anim.setFillAfter(true)
                anim.setDuration(delayMillis)
                // Moves amountSavedLYT up by bottomOffset over the same duration as the scale, so
                // both motions end together; an offset of 120 ends at translationY -120.
                val translateAnimator = ObjectAnimator.ofFloat(
                    view.binding.amountSavedLYT,
                    "translationY",
                    -view.bottomOffset,
                )
                translateAnimator.setDuration(delayMillis)
                // Text is set and the layout made visible before either animation starts, so the
                // first animated frame already shows the amount.
                view.binding.amountSavedBtnLyt.amountSavedTv.text = payload as String?
                view.binding.amountSavedLYT.visibility(true)
                view.binding.amountSavedLYT.startAnimation(anim)
                translateAnimator.start()
            }
            KIND_VIDEO_RENDERER -> {
                VideoRendererEventListener.EventDispatcher.j(
                    target as VideoRendererEventListener.EventDispatcher?,
                    payload,
                    delayMillis,
                )
            }
            KIND_CRASHLYTICS -> {
                CrashlyticsCore.e(
                    target as CrashlyticsCore?,
                    delayMillis,
                    payload as String?,
                )
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here, including negative values.
                HyperPaymentsServices.g(
                    target as HyperPaymentsServices?,
                    delayMillis,
                    payload as JSONObject?,
                )
            }
        }
    }

    private companion object {
        const val KIND_CELEBRATION = 0
        const val KIND_VIDEO_RENDERER = 1
        const val KIND_CRASHLYTICS = 2
    }
}

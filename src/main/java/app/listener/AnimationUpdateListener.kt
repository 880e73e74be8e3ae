/*
 * Forwards each frame of a ValueAnimator to one of five targets chosen by kind. Kind 0 hands the
 * whole animator to a static VoiceProgressView helper. Kinds 1, 2 and the default branch read the
 * animated value as a Float, and kind 3 reads it as an Int colour. The target is cast on every
 * frame, so a kind that does not match the target's type fails with ClassCastException at the
 * first update.
 */
package app.listener

import android.animation.ValueAnimator
import android.view.View
import androidx.cardview.widget.CardView
import app.courier.tracking.OrderDetailsRenderer
import com.google.android.material.textfield.i_2
import com.google.android.material.textfield.l_2
import com.sendbird.uikit.internal.ui.widgets.VoiceProgressView

class AnimationUpdateListener(
    private val target: Any?,
    private val kind: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind){
            0 -> {
                val voiceProgressView = target as VoiceProgressView?
                VoiceProgressView.a(voiceProgressView, animation)
            }
            1 ->run {
                val delegate: l_2 = target as i_2
                delegate.d.setAlpha(
                    (animation.getAnimatedValue() as Float)
                )
            }
            2 -> run {
                val fraction: Float = animation.animatedValue as Float
                // toInt truncates toward zero, so a fraction of 0.375 becomes progress 37.
                val percentage: Int = (fraction * 100).toInt()
                (target as OrderDetailsRenderer).binding.progressLayout.progressBar.progress = percentage
            }
            3-> run {
                val intValue: Int = animation.animatedValue as Int
                // A CardView keeps its card background drawable by going through
                // setCardBackgroundColor. Any other View gets setBackgroundColor instead.
                val cv = (target as View) as? CardView
                if (cv != null) {
                    cv.setCardBackgroundColor(intValue)
                } else {
                    (target as View).setBackgroundColor(intValue)
                }
            }
            else ->{
                val holder: s6.b_2 = target as s6.b_2
                val alpha: Float = (animation.getAnimatedValue() as Float)
                // The Float is scaled to the 0..255 int range for setAlpha, so 0.5 gives 127 after
                // truncation, and the unscaled value is stored alongside it.
                holder.j.setAlpha((255.0f * alpha).toInt())
                holder.x = alpha
            }

        }
    }

}

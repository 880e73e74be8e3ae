/*
 * Holds a countdown view, two second counts, a direction flag, a progress range and a label. When
 * it is invoked as a Kotlin Function0, it starts the view's countdown animator and passes along a
 * follow-up action built from those same values.
 */
package app.countdown;

import android.widget.TextView;

import kotlin.Unit;

import com.zenrevan.android.customerapp.loggedin.review.checkout.animation.CountDownTextView;

import kotlin.jvm.functions.Function0;

public final class CountdownAnimationAction implements Function0<Unit> {

    public CountdownAnimationAction(CountDownTextView countDownTextView, int startSeconds, int durationSeconds, boolean reverse, float startProgress, float endProgress, TextView labelView) {
        this.countDownTextView = countDownTextView;
        this.startSeconds = startSeconds;
        this.durationSeconds = durationSeconds;
        this.reverse = reverse;
        this.startProgress = startProgress;
        this.endProgress = endProgress;
        this.labelView = labelView;
    }

    @Override
    public Unit invoke() {
        CountDownTextView textView = this.countDownTextView;
        CountdownAnimator animator = textView.countdownAnimator;
        // Integer division rounds down. With durationSeconds 5 and startSeconds 10, halfDuration
        // is 2, so the animator receives 12 and then 10.
        int halfDuration = this.durationSeconds / 2;
        int start = this.startSeconds;
        // The reverse flag, the progress range and the label are not read here; they are only
        // forwarded to the follow-up action.
        animator.startCountdownAnimation(halfDuration + start, start, new CountDownAnimationAction(this.reverse, textView, this.startProgress, this.endProgress, this.labelView, 1));
        return Unit.INSTANCE;
    }

    public final CountDownTextView countDownTextView;
    public final int startSeconds;
    public final int durationSeconds;
    public final boolean reverse;
    public final float startProgress;
    public final float endProgress;
    public final TextView labelView;
}

package app.drawable2;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Keeps the drawable's complete flag in step with its progress.
 */
public final class FloatValueListener implements BaseKeyframeAnimation.AnimationListener {
    public final KeyframeDrawable state;

    public FloatValueListener(KeyframeDrawable keyframeDrawable) {
        this.state = keyframeDrawable;
    }

    // Invalidates the drawable only when the progress crosses into or out of the finished state.
    @Override
    public final void onValueChanged() {
        KeyframeDrawable keyframeDrawable = this.state;
        // Exact float match, so only a progress of exactly 1.0 counts.
        boolean reachedEnd = keyframeDrawable.progress.getFloatValue() == 1.0f;
        // Progress moving from 0.4 to 0.7 leaves the flag false, so nothing is redrawn.
        if (reachedEnd != keyframeDrawable.complete) {
            keyframeDrawable.complete = reachedEnd;
            keyframeDrawable.drawable.invalidateSelf();
        }
    }
}

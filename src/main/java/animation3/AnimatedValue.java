package animation3;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * A value that is looked up for each frame. By default it returns the value it was created with;
 * subclasses may override {@link #getValue(KeyframeSet)}.
 *
 * @param <T> The value type.
 */
public class AnimatedValue<T> {
    /**
     * One instance for this value; getValueInternal refills it for every frame.
     */
    public final KeyframeSet<T> keyframeSet = new KeyframeSet<>();
    @Nullable
    public final T value;

    /**
     * Create an {@link AnimatedValue} with a null value.
     */
    public AnimatedValue() {
        value = null;
    }

    /**
     * Create an {@link AnimatedValue} with the given value.
     */
    public AnimatedValue(@Nullable T value) {
        this.value = value;
    }

    /**
     * Accepts a keyframe animation; the animation is ignored.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final void setAnimation(@Nullable BaseKeyframeAnimation<?, ?> newAnimation) {
    }

    /**
     * Returns the value for the given frame data.
     */
    @Nullable
    public T getValue(KeyframeSet<T> keyframeSet) {
        // The base version ignores the frame data and always returns the value given at
        // construction.
        return value;
    }

    /**
     * Fills the shared frame data and passes it to {@link #getValue(KeyframeSet)}.
     */
    @Nullable
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public final T getValueInternal(float frame, float frameRate, T startValue, T endValue,
                                    float progress, float previousProgress, float interpolatedKeyframeProgress) {
        // getValue receives whatever keyframeSet.set returns for this frame.
        T value = getValue(keyframeSet.set(frame, frameRate, startValue, endValue, progress, previousProgress, interpolatedKeyframeProgress));
        return value;
    }
}

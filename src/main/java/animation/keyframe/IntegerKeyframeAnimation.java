/*
 * Interpolates integer-valued keyframes in the same way as the float version, with two
 * differences. The value callback is consulted only when the keyframe has an end frame. The
 * fallback blends the start and end integers through GammaEvaluator, after clamping progress to
 * 0..1. getIntValue() uses the current keyframe, and getValue boxes the result for the generic
 * base class.
 */
package animation.keyframe;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class IntegerKeyframeAnimation extends KeyframeAnimation<Integer> {
    public int getIntValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        LottieValueCallback<Integer> animatedValue = this.valueCallback;
        if (animatedValue != null) {
            Float endFrame = (Float) keyframe.endFrame;
            // With no end frame the callback is skipped entirely and the evaluator result is used
            // instead.
            if (endFrame != null) {
                Integer value = (Integer) animatedValue.getValueInternal(keyframe.startFrame, endFrame.floatValue(), (Integer) keyframe.startValue, keyframe.endValue, keyframeProgress, getInterpolatedKeyframeProgress(), getProgress());
                if (value != null) {
                    return value.intValue();
                }
            }
        }
        // Clamping makes overshoot from the interpolator harmless: a progress of 1.3 is evaluated
        // as 1.0 and -0.2 as 0.0.
        return GammaEvaluator.evaluate(MiscUtils.clamp(keyframeProgress, 0.0f, 1.0f), (Integer) keyframe.startValue, keyframe.endValue.intValue());
    }

    public int getIntValue() {
        return getIntValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    public IntegerKeyframeAnimation(List<? extends Keyframe<Integer>> list) {
        super(list);
    }

    @Override
    public final Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
        return Integer.valueOf(getIntValue(keyframe, keyframeProgress));
    }
}

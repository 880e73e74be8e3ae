/*
 * Interpolates float-valued keyframes. Every value request goes through interpolateFloat, which
 * first offers the keyframe's frames, endpoints and progress to an optional value callback. It
 * falls back to linear interpolation when there is no callback or the callback returns null.
 * getFloatValue applies this to the current keyframe, and getValue boxes the same result for the
 * generic base class.
 */
package animation.keyframe;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class FloatKeyframeAnimation extends KeyframeAnimation<Float> {
    public FloatKeyframeAnimation(List<? extends Keyframe<Float>> list) {
        super(list);
    }

    public final float interpolateFloat(Keyframe<Float> keyframe, float f) {
        // A keyframe without both endpoints cannot be interpolated, so it fails here rather than
        // producing a value.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        LottieValueCallback<Float> valueCallback = this.valueCallback;
        if (valueCallback != null) {
            Float value = (Float) valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame.floatValue(), keyframe.startValue, keyframe.endValue, f, getInterpolatedKeyframeProgress(), getProgress());
            if (value != null) {
                return value.floatValue();
            }
        }
        // Example: start 10, end 20, f 0.25 gives 12.5; f is passed through unclamped.
        return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), f);
    }

    public float getFloatValue() {
        return interpolateFloat(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }

    @Override
    public final Float getValue(Keyframe<Float> keyframe, float f) {
        return Float.valueOf(interpolateFloat(keyframe, f));
    }
}

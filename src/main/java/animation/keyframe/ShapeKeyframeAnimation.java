/*
 * Interpolates gradient colours into one GradientColor buffer that the constructor allocates and
 * every getValue call reuses.
 */
package animation.keyframe;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class ShapeKeyframeAnimation extends KeyframeAnimation<GradientColor> {
    public final GradientColor shapeData;

    public ShapeKeyframeAnimation(List<? extends Keyframe<GradientColor>> list) {
        super(list);
        int max = 0;
        int i = 0;
        // The buffer is sized to the largest start value: sizes 2, 3 and a null start give 3,
        // since null counts as 0.
        while (i < list.size()) {
            GradientColor shapeData2 = (GradientColor) ((Keyframe) list.get(i)).startValue;
            max = Math.max(max, shapeData2 == null ? 0 : shapeData2.getSize());
            i++;
        }
        this.shapeData = new GradientColor(new float[max], new int[max]);
    }

    @Override
    public final GradientColor getValue(Keyframe<GradientColor> keyframe, float f) {
        GradientColor startValue = keyframe.startValue;
        GradientColor endValue = keyframe.endValue;
        GradientColor shapeData2 = this.shapeData;
        // Mutates and returns the shared instance, so a result kept from an earlier frame changes
        // on the next call.
        shapeData2.lerp(startValue, endValue, f);
        return shapeData2;
    }
}

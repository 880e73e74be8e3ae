package animation.keyframe;

import animation.shape.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class ShapeKeyframeAnimation extends KeyframeAnimation<ShapeData> {
    public final ShapeData shapeData;

    public ShapeKeyframeAnimation(List<? extends Keyframe<ShapeData>> list) {
        super(list);
        // Sized to the largest start shape among all keyframes, so one buffer fits every frame. A
        // null start value counts as size 0.
        int max = 0;
        int i = 0;
        while (i < list.size()) {
            ShapeData shapeData2 = (ShapeData) ((Keyframe) list.get(i)).startValue;
            max = Math.max(max, shapeData2 == null ? 0 : shapeData2.getSize());
            i++;
        }
        this.shapeData = new ShapeData(new float[max], new int[max]);
    }

    @Override
    public final ShapeData getValue(Keyframe<ShapeData> keyframe, float f) {
        ShapeData startValue = keyframe.startValue;
        ShapeData endValue = keyframe.endValue;
        ShapeData shapeData2 = this.shapeData;
        // Writes into the shared buffer and returns it. A caller that keeps a frame's shape must
        // copy it before the next getValue.
        shapeData2.lerp(startValue, endValue, f);
        return shapeData2;
    }
}

/*
 * Zero-argument function that reads one derived value from a LottieAnimatable, chosen by kind: the
 * signed playback speed, the progress where the current direction ends, or whether the animation
 * has finished.
 */
package app.lottie;

import kotlin.jvm.functions.Function0;

public final class AnimatableStateReader implements Function0 {
    public final int kind;
    public final LottieAnimatable state;

    public AnimatableStateReader(LottieAnimatable lottieAnimatable, int i) {
        this.kind = i;
        this.state = lottieAnimatable;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With reverse-on-repeat set and speed 1.5, iteration 2 yields -1.5 and iteration
                // 3 yields 1.5. Without reverse-on-repeat the stored speed is returned as is.
                LottieAnimatable lottieAnimatable = this.state;
                // Even iterations play backwards when reversing on repeat
                if (lottieAnimatable.getReverseOnRepeat() && lottieAnimatable.getIteration() % 2 == 0) {
                    return Float.valueOf(-lottieAnimatable.getSpeed());
                }
                return Float.valueOf(lottieAnimatable.getSpeed());
            case 1:
                LottieAnimatable lottieAnimatable2 = this.state;
                LottieComposition composition = lottieAnimatable2.getComposition();
                // Stays 0 when there is no composition, or when the speed is negative and there is
                // no clip. A negative speed ends at the clip's minimum progress. Zero or positive
                // speed ends at the clip's maximum progress, or at 1 without a clip.
                float f = 0.0f;
                if (composition != null) {
                    if (lottieAnimatable2.getSpeed() < 0.0f) {
                        ClipSpec clipSpec = lottieAnimatable2.getClipSpec();
                        if (clipSpec != null) {
                            f = clipSpec.getMinProgress$fentevia_release(composition);
                        }
                    } else {
                        ClipSpec clipSpec2 = lottieAnimatable2.getClipSpec();
                        if (clipSpec2 != null) {
                            f = clipSpec2.getMaxProgress$fentevia_release(composition);
                        } else {
                            f = 1.0f;
                        }
                    }
                }
                return Float.valueOf(f);
            default:
                LottieAnimatable lottieAnimatable3 = this.state;
                // Finished only when the iteration count has reached the iteration total and the
                // current progress equals the value held in progressState. The floats are compared
                // exactly, so the progress must match precisely.
                if (lottieAnimatable3.getIteration() == lottieAnimatable3.getIterations() && lottieAnimatable3.getProgress() == ((Number) lottieAnimatable3.progressState.getValue()).floatValue()) {
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}

/*
 * One-argument function that takes a frame time in milliseconds and passes it to the owning
 * animatable's iterationTimeFor, together with the total iteration count fixed when the reader is
 * built.
 */
package app.lottie;

import kotlin.jvm.functions.Function1;

public final class IterationTimeReader implements Function1 {
    public final int $totalIterations;
    public final int kind;
    public final LottieAnimatable owner;

    public IterationTimeReader(LottieAnimatable lottieAnimatable, int i, int i2) {
        this.kind = i2;
        this.owner = lottieAnimatable;
        this.$totalIterations = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Both kinds behave the same. A null argument fails when it is unboxed, and a non-Long
        // argument fails the cast.
        Long frameTimeMs = (Long) obj;
        switch (i) {
            case 0:
                long longValue = frameTimeMs.longValue();
                return this.owner.iterationTimeFor(this.$totalIterations, longValue);
            default:
                long longValue2 = frameTimeMs.longValue();
                return this.owner.iterationTimeFor(this.$totalIterations, longValue2);
        }
    }
}

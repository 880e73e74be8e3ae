/*
 * Callable whose result depends on mode. Mode 0 treats the target as a ViewStack and returns a
 * prefix of a copy of its elements. Any other mode treats the target as a LottieAnimationView and
 * loads a composition synchronously from a raw resource.
 */
package app.provider;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import kotlin.collections.CollectionsKt;

import java.util.concurrent.Callable;

public final class ResourceLoadTask implements Callable {
    public final int mode;
    public final Object target;
    public final int count;

    public ResourceLoadTask(Object target, int count, int mode) {
        this.mode = mode;
        this.target = target;
        this.count = count;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                ViewStack stack = (ViewStack) this.target;
                int i = this.count;
                // This drops the last count+1 entries of the copied list: with 5 elements and
                // count 1, subList(0, 3) keeps three. If count is greater than size minus 1, the
                // end index is negative and subList throws.
                return CollectionsKt.toList(stack.elements).subList(0, stack.elements.size() - i - 1);
            default:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                int i2 = this.count;
                // Here count is the raw resource id. The view's field l selects the two-argument
                // fromRawResSync over the three-argument form, which is called with null as its
                // third argument.
                return lottieAnimationView.l ? LottieCompositionFactory.fromRawResSync(lottieAnimationView.getContext(), i2) : LottieCompositionFactory.fromRawResSync(lottieAnimationView.getContext(), i2, null);
        }
    }
}

package app.splash2;

import in.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationDetails;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SplashStore {

    /**
     * The details string and promotion flag are required; animation id and platform key may be
     * null.
     */
    void storeSplashAnimationDetails(
            @NotNull String animationDetailsToStore,
            boolean isUsedPromotionTrigger,
            @Nullable String animationId,
            @Nullable String platformKey);

    @Nullable
    SplashAnimationDetails fetchSplashAnimationDetails();
}

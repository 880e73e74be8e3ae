package app.banner2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Keeps per-session and total click and impression counts, and the path of a cached banner
 * animation file.
 */
public interface BannerAnimationStore {
    /**
     * May return null, so callers must handle a missing path.
     */
    @Nullable
    String getBannerAnimationFilePath();

    int getClickCount();

    int getImpressionCount();

    boolean getIsNewClickSession();

    boolean getIsNewImpressionSession();

    int getTotalClickCount();

    int getTotalImpressionCount();

    void incrementClickCount();

    void incrementImpressionCount();

    void markStaleClickSession();

    void markStaleImpressionSession();

    /**
     * Suspending call. It resolves to either Unit or the coroutine-suspended marker.
     */
    @Nullable
    Object maybeFetchBannerAnimation(@NotNull String cacheKey, @NotNull String url, @NotNull Continuation<? super Unit> continuation);

    void maybeUpdateBannerInfo(@NotNull String assetUri, boolean isImpression);

    void resetAnimationFilePath();
}

package app.home;

import app.flow.Renderer2;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

/**
 * Render contract for HomeVM, plus the home screen's taps and scroll events, each exposed as a
 * flow of Unit.
 */
public interface HomeEvents extends Renderer2<HomeVM> {
	@NotNull
	Flow<Unit> didTapPromotionsBanner();

	@NotNull
	Flow<Unit> didTapRewardsBanner();

	@NotNull
	Flow<Unit> onScreenScrolled();

	void removeOnScrollListener(boolean flag);

	@Nullable
	Object didTapPickupLocation(@NotNull Continuation<? super Flow<Unit>> continuation);

	@Nullable
	Object didTapPorterRewardCoins(@NotNull Continuation<? super Flow<Unit>> continuation);

	/**
	 * Each emission pairs a visibility Boolean with a String. The initial and on-scroll variants
	 * share this shape.
	 */
	@Nullable
	Object isViewVisibleInitially(@NotNull Continuation<? super Flow<Pair<Boolean, String>>> continuation);

	@Nullable
	Object isViewVisibleOnScroll(@NotNull Continuation<? super Flow<Pair<Boolean, String>>> continuation);
}

/*
 * Offers a stream of SubscriptionState values plus a coroutine-style refresh that completes with
 * Unit once done.
 */
package campaign2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import subscription.model.SubscriptionState;
import composite.repo.ValueStream;

public interface RefreshableStore extends ValueStream<SubscriptionState> {

	/**
	 * Returns Unit or a suspension marker; new values are expected through the inherited stream.
	 */
	@Nullable
	Object refresh(@NotNull Continuation<? super Unit> $continuation);

}

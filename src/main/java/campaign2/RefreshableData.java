/*
 * Offers a stream of SubscriptionHelpInfo values plus a coroutine-style refresh that completes
 * with Unit once done.
 */
package campaign2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import composite.repo.ValueStream;
import app.scroll.SubscriptionHelpInfo;

public interface RefreshableData extends ValueStream<SubscriptionHelpInfo> {

	/**
	 * Returns Unit or a suspension marker; new values are expected through the inherited stream.
	 */
	@Nullable
	Object refresh(@NotNull Continuation<? super Unit> $continuation);

}

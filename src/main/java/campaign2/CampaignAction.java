/*
 * Declares a single coroutine-style action whose result is a CampaignRepository.
 */
package campaign2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface CampaignAction {

	/**
	 * The Continuation receives the repository when the work ends; the return value is the result
	 * or a suspension marker.
	 */
	@Nullable
	Object execute(@NotNull CoroutineContext coroutineScope, @NotNull Continuation<? super CampaignRepository> $continuation);

}

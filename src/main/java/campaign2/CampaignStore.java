package campaign2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import in.porter.kmputils.commons.arrow.Result;
import subscription.model.SubscriptionState;
import app.domain.updates.DomainModelSource;

/**
 * A source of subscription state that can also be refreshed or joined.
 */
public interface CampaignStore extends DomainModelSource<SubscriptionState> {

	@Nullable
	Object refresh(@NotNull Continuation<? super Result<Unit>> $completion);

	/**
	 * Success or failure of the join comes back as a Result of Unit.
	 */
	@Nullable
	Object joinCampaign(
			@NotNull String campaignId,
			@NotNull Continuation<? super Result<Unit>> $completion);

}

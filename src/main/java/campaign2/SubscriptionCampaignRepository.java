package campaign2;

import in.porter.customerapp.shared.loggedin.subscription.data.SubscriptionInfoAM;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import in.porter.kmputils.commons.arrow.Result;
import flow.source.StatusAndValueSource;

/**
 * A status-and-value source of subscription info that also supports joining a banner.
 */
public interface SubscriptionCampaignRepository extends StatusAndValueSource<SubscriptionInfoAM> {

	/**
	 * Both calls report success or failure through a Result of Unit.
	 */
	@Nullable
	Object joinCampaign(
			@NotNull String bannerId,
			@NotNull Continuation<? super Result<Unit>> $continuation);

	@Nullable
	Object refresh(@NotNull Continuation<? super Result<Unit>> $continuation);

}

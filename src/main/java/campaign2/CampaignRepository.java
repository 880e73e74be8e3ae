package campaign2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import in.porter.kmputils.commons.arrow.Result;
import subscription.model.BannerInfo;
import app.model.dependent.ScreenView;

/**
 * A screen view of BannerInfo that can be refreshed or have a banner joined.
 */
public interface CampaignRepository extends ScreenView<BannerInfo> {

	@Nullable
	Object refresh(@NotNull Continuation<? super Result<Unit>> $continuation);

	/**
	 * Success or failure comes back as a Result of Unit, not as a thrown error.
	 */
	@Nullable
	Object joinCampaign(
			@NotNull String bannerId,
			@NotNull Continuation<? super Result<Unit>> $continuation);

}

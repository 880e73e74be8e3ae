/*
 * A Kotlin suspend-style call that fetches reward coins for an amount through the trailing
 * Continuation.
 */
package rewards;

import kotlin.coroutines.Continuation;

import in.porter.customerapp.shared.loggedin.quotation.rewards.model.RewardCoinsResponse;

import org.jetbrains.annotations.NotNull;

public interface RewardCoinsService {

   Object fetchRewardCoins(double amount, @NotNull Continuation<? super RewardCoinsResponse> continuation);
}

/*
 * Groups the referral data and design-system flag that the refer-and-earn interactor receives.
 */
package app.referral2

import account.ReferralState

data class ReferAndEarnParams(
  val referParams: ReferralState.ReferApp.ReferParams,
  val isDesignSystemPowered: Boolean,
)

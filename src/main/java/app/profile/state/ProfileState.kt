/*
 * Immutable snapshot of the profile reward coin count and three visibility flags.
 */
package app.profile.state

data class ProfileState(
  val porterRewardCoins: Int,
  val showSavedPlacesSection: Boolean,
  val showNotificationsTab: Boolean,
  val showDeleteAccount: Boolean,
)

/*
 * Replaces porterRewardCoins with the fixed constructor value, whatever the previous count was.
 */
package booking.home.state

internal class PorterRewardCoinsReducer(private val coins : Int) : (HomeState) -> HomeState {
  override fun invoke(p1: HomeState): HomeState {
    return p1.copy(porterRewardCoins = coins)
  }
}

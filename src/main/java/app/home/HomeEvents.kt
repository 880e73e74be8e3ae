/*
 * Home screen event contract that is also a Renderer2 of HomeVM. Taps and scrolls arrive as Flows,
 * four of them through suspend calls, and removeOnScrollListener takes a flag.
 */
package app.home

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

interface HomeEvents : Renderer2<HomeVM> {
    fun didTapPromotionsBanner(): Flow<Unit>

    fun didTapRewardsBanner(): Flow<Unit>

    fun onScreenScrolled(): Flow<Unit>

    fun removeOnScrollListener(flag: Boolean)

    suspend fun didTapPickupLocation(): Flow<Unit>

    suspend fun didTapPorterRewardCoins(): Flow<Unit>

    suspend fun isViewVisibleInitially(): Flow<Pair<Boolean, String>>

    suspend fun isViewVisibleOnScroll(): Flow<Pair<Boolean, String>>
}

package app.orderstate

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

/**
 * The order details screen: renders ScreenState and gives its taps, the carton count entered in
 * the retain-cartons upsell and that upsell's toggle.
 */
interface PnmOrderDetailsPresenter : Renderer2<ScreenState> {
    suspend fun didTapAddPackagingService(): Flow<Unit>

    suspend fun didTapBack(): Flow<Unit>

    suspend fun didTapCallPartner(): Flow<Unit>

    suspend fun didTapCancelOrder(): Flow<Unit>

    suspend fun didTapClosePackagingService(): Flow<Unit>

    suspend fun didTapContactUs(): Flow<Unit>

    suspend fun didTapEditCompleteAddress(): Flow<Unit>

    suspend fun didTapEditPribeFenAddOn(): Flow<Int>

    suspend fun didTogglePribeFenAddOn(): Flow<Boolean>

    suspend fun didTapEditOrder(): Flow<Unit>

    suspend fun didTapRemovePackagingService(): Flow<Unit>

    fun didTapModifyOrder(): Flow<Unit>

    suspend fun didTapPayOnline(): Flow<Unit>

    fun didTapRetry(): Flow<Unit>

    suspend fun didTapSeeAllUpdates(): Flow<Unit>

    suspend fun didTapShareCompleteAddress(): Flow<Unit>

    suspend fun didTapTnc(): Flow<Unit>

    suspend fun didTapViewItems(): Flow<Unit>
}

package tripdetails.draft

import app.flow.Renderer2
import kotlinx.coroutines.flow.Flow

interface TalteDexPresenter : Renderer2<TalteDexVM> {
    fun taltaTecHeightStream(): Flow<Int>
    fun didTapBillDetails(): Flow<Unit>
    fun didTapCancel(): Flow<Unit>
    fun didTapReschedule(): Flow<Unit>
    fun didTapCall(): Flow<Unit>
    fun didTapChatWithDriver(): Flow<Unit>
    fun didTapRewards(): Flow<Unit>
    fun didTapSupport(): Flow<Unit>
    fun bottomLytHeightStream(): Flow<Int>
    fun didTapExpandLAItemDetails(): Flow<Unit>
    fun didTapDownloadConsignmentNote(): Flow<Unit>
    fun updateBottomSheetTopMargin(topMargin: Double)
}

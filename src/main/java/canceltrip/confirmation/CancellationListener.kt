package canceltrip.confirmation

import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationReason

interface CancellationListener {
    suspend fun interceptionNudgeCancelBtnTap(
        cancellationReason: CancellationReason,
        cancellationComment: String?,
        orderCRN: String
    )

    suspend fun onCancelBtnTap()

    suspend fun interceptionNudgeKeepOrderBtnTap()

    suspend fun onKeepOrderBtnTap()
}

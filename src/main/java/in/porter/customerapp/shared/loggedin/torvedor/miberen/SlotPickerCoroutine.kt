package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.OrderData

internal suspend fun MibeRenInteractor.slotPickerCoroutine(stage: OrderData.LiveOrder.AssignedLiveOrder) {
    // Only an assigned order reaches here; the second argument is always null.
    this.attachSlotPicker(stage, null)
}

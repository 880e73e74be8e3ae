/*
 * Keeps the current list of payment vendors in a composite repository that starts empty and runs
 * on the caller's coroutine context. New lists go in through update, and the event-tracking flag
 * is worked out from the latest stored list.
 */
package app.payments.vendors

import `in`.porter.kmputils.payments.utils.Vendor
import composite.repo.DefaultCompositeRepo
import `in`.porter.kmputils.payments.data.models.VendorInfo
import kotlinx.coroutines.CoroutineScope

class VendorListState constructor(
    coroutineScope: CoroutineScope
) : DefaultCompositeRepo<List<VendorInfo>>(
    emptyList(),
    coroutineScope.coroutineContext
), PaymentVendorRepository {
    override fun isMixPanelEventsEnabled(): Boolean {
        // True only when some stored vendor is Tap or Checkout; false when lastValue is null.
        return lastValue?.any { it.vendor == Vendor.Tap || it.vendor == Vendor.Checkout } ?: false
    }

    override fun updateVendors(vendors: List<VendorInfo>) {
        update(vendors)
    }
}

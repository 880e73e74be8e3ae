package app.payments.vendors

import composite.repo.ValueStream
import `in`.porter.kmputils.payments.data.models.VendorInfo

/**
 * The payment vendors the current configuration offers.
 */
interface PaymentVendorRepository : ValueStream<List<VendorInfo>> {
    fun isMixPanelEventsEnabled(): Boolean

    fun updateVendors(vendors: List<VendorInfo>)
}

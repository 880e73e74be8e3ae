/*
 * Holds an immutable snapshot of the inputs that a book-button state update receives, and is
 * passed whole to BookBtnStateUpdateReference callbacks.
 */
package review.detail

import address.mapping.PorterContact2
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.loggedin.review.data.Fare
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.rest.model.GoodsInfo
import com.zenrevan.android.customerapp.rest.model.VehicleInfo

/**
 * Every object-typed field is nullable, so consumers must handle a missing sender, payment mode,
 * vehicle or fare.
 */
data class BookBtnData(
    val fareLoading: Boolean,
    val goodsInfo: GoodsInfo?,
    val sender: PorterContact2?,
    val paymentMode: PaymentMode?,
    val vehicle: Vehicle?,
    val vehicleInfo: VehicleInfo?,
    val fare: Fare?,
    val isVehicleRestricted: Boolean
)

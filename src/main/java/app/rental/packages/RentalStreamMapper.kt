/*
 * Derives narrower streams from rental booking and package streams for the rental screen. Each
 * method projects one field and applies distinctUntilChanged, so downstream sees a value only when
 * it differs from the previous emission.
 */
package app.rental.packages

import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking.RentalBooking
import com.zenrevan.android.customerapp.loggedin.review.data.RentalPackagesData
import com.zenrevan.android.customerapp.rest.model.RentalVehicleData
import io.reactivex.Observable
import app.rx.callable.nonNullMap
import optional.OptionalValue as Optional

class RentalStreamMapper {
    fun toRentalPackageUuid(orderStream: Observable<RentalBooking>): Observable<String> {
        // The result is cast to Observable<String> so the projected field can be returned as a
        // String stream.
        return orderStream.nonNullMap(RentalBooking::packageUuid).distinctUntilChanged() as Observable<String>
    }

    fun toDescription(stream: Observable<RentalPackagesData>): Observable<String> {
        return stream.nonNullMap(RentalPackagesData::description).distinctUntilChanged()
    }

    fun toRentalVehicleData(orderStream: Observable<RentalBooking>): Observable<Optional<RentalVehicleData>> {
        // The value is wrapped in Optional because RxJava 2 cannot emit null, so a missing value
        // still flows as an emission.
        return orderStream.map { Optional.fromNullable(it.rentalVehicleData) }.distinctUntilChanged()
    }

    fun toVehicleIdOpt(stream: Observable<RentalBooking>): Observable<Optional<Int>> {
        // Same approach for the vehicle id: an absent id is emitted as an empty Optional.
        return stream.map { Optional.fromNullable(it.vehicleId) }.distinctUntilChanged()
    }
}

/*
 * Copies a booking-type value into a shared analytics Bundle. One class covers two roles, chosen
 * by the classId given to the constructor; the tracker makes one instance per optional value.
 */
package analytics4;

import android.os.Bundle;

import com.annimon.stream.function.Consumer;
import com.zenrevan.android.customerapp.rest.model.AppState;

public final class BookingTypeConsumer implements Consumer {

    public final int classId;

    public final Bundle bundle;

    public BookingTypeConsumer(int i, Bundle bundle) {
        this.classId = i;
        this.bundle = bundle;
    }

    @Override
    public final void accept(Object t) {
        // 0 stores the booking type, any other id stores the booking type id
        switch (this.classId) {
            case 0:
                // With classId 0 the argument must be an AppState.BookingType, or this cast throws
                // ClassCastException; its toString form is what gets stored.
                AppState.BookingType bookingType = (AppState.BookingType) t;
                String string = bookingType.toString();
                Bundle bundle = this.bundle;
                bundle.putString("booking_type", string);
                break;
            default:
                // Any non-zero classId expects a String here.
                String str = (String) t;
                Bundle bundle2 = this.bundle;
                bundle2.putString("booking_type_id", str);
                break;
        }
    }
}

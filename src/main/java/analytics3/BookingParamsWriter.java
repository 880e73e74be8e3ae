/*
 * Writes one booking value into a map shared with the caller and returns Unit, so the caller reads
 * the entry after invoke returns.
 */
package analytics3;

import kotlin.jvm.functions.Function1;

import com.zenrevan.android.customerapp.rest.model.AppState;

import kotlin.Unit;

import java.util.LinkedHashMap;

public final class BookingParamsWriter implements Function1 {
   // selects which booking parameter is written
   public final int kind;
   public final LinkedHashMap $params;

   public BookingParamsWriter(LinkedHashMap params, int kind) {
      this.kind = kind;
      this.$params = params;
   }

   @Override
   public final Object invoke(Object value) {
      // Kind 0 stores the AppState.BookingType's toString() under booking_type, and any other kind
      // stores the String under booking_type_id. A value of the wrong type throws
      // ClassCastException.
      switch (kind) {
         case 0:
            {
               String bookingType = ((AppState.BookingType) value).toString();
               this.$params.put("booking_type", bookingType);
               return Unit.INSTANCE;
            }
         default:
            {
               String bookingTypeId = (String) value;
               this.$params.put("booking_type_id", bookingTypeId);
               return Unit.INSTANCE;
            }
      }
   }
}

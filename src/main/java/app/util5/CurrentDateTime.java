/*
 * Captures the local date-time once, when the object is built, and getInstance returns that fixed
 * value on every call.
 */
package app.util5;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

public final class CurrentDateTime {
   public final LocalDateTime now = LocalDateTime.now();

   public LocalDateTime getInstance() {
      LocalDateTime dateTime = this.now;
      return dateTime;
   }

   public ZonedDateTime getTimeWithTimeZone(TimeZone timezone) {
      // atZone attaches the zone to the stored wall-clock time without shifting it.
      ZonedDateTime zoned = this.getInstance().atZone(timezone.toZoneId());
      return zoned;
   }
}

/*
 * Holds a token and a last-update timestamp, both starting at zero, and a mustRefresh flag
 * starting false, all as atomics.
 */
package app.cache3;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class AtomicHolder {
   private final AtomicLong token = new AtomicLong();

   private final AtomicLong lastUpdateTimeStamp = new AtomicLong();

   private final AtomicBoolean mustRefresh = new AtomicBoolean(false);
}

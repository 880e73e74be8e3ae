/*
 * Clock backed by the device: wall-clock milliseconds since the epoch, and milliseconds elapsed
 * since boot.
 */
package app.time3;

import android.os.SystemClock;

import app.clock2.Clock;

/**
 * A system host time source.
 */
public final class SystemTimeSource implements Clock {
  @Override
  public long getCurrentTimeMs() {
    return System.currentTimeMillis();
  }

  @Override
  public long getElapsedTimeMs() {
    return SystemClock.elapsedRealtime();
  }
}

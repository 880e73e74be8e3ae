/*
 * Immutable snapshot of three long time values, a global delay, the last show time and the current
 * device time, read through getters.
 */
package app.style2;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike the other value classes here it does not override equals or hashCode, so two snapshots
 * with identical fields are equal only when they are the same object.
 */
public final class InAppGlobalState {
   public final long globalDelay;
   public final long lastShowTime;
   public final long currentDeviceTime;

   public InAppGlobalState(long globalDelay, long lastShowTime, long currentDeviceTime) {
      this.globalDelay = globalDelay;
      this.lastShowTime = lastShowTime;
      this.currentDeviceTime = currentDeviceTime;
   }

   public final long getGlobalDelay() {
      return this.globalDelay;
   }

   public final long getLastShowTime() {
      return this.lastShowTime;
   }

   public final long getCurrentDeviceTime() {
      return this.currentDeviceTime;
   }

   @NotNull
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("InAppGlobalState(globalDelay=");
      sb.append(this.globalDelay);
      sb.append(", lastShowTime=");
      sb.append(this.lastShowTime);
      sb.append(", currentDeviceTime=");
      sb.append(this.currentDeviceTime);
      sb.append(')');
      return sb.toString();
   }
}

/*
 * Supplies PendingIntentFlags objects through a single factory instance, making a new one on every
 * get.
 */
package app.notification;

import inject.Factory;

public final class PendingIntentFlagsFactory implements Factory<PendingIntentFlags> {
   @Override
   public PendingIntentFlags get() {
      return newInstance();
   }

   public static PendingIntentFlagsFactory create() {
      return PendingIntentFlagsFactory.InstanceHolder.INSTANCE;
   }

   public static PendingIntentFlags newInstance() {
      return new PendingIntentFlags();
   }

   /**
    * The JVM runs this holder's initializer once, on first use, so create always returns the same
    * factory.
    */
   public static final class InstanceHolder {
      public static final PendingIntentFlagsFactory INSTANCE = new PendingIntentFlagsFactory();
   }
}

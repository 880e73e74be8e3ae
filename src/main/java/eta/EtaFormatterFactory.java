package eta;

import app.eta.ComputeClosestAndNextLocation;

import inject.Factory;

/**
 * create() always returns the same factory; get() and newInstance() build a new
 * ComputeClosestAndNextLocation on each call.
 */
public final class EtaFormatterFactory implements Factory<ComputeClosestAndNextLocation> {
   @Override
   public ComputeClosestAndNextLocation get() {
      return newInstance();
   }

   public static EtaFormatterFactory create() {
      return InstanceHolder.INSTANCE;
   }

   public static ComputeClosestAndNextLocation newInstance() {
      return new ComputeClosestAndNextLocation();
   }

   public static final class InstanceHolder {
      public static final EtaFormatterFactory INSTANCE = new EtaFormatterFactory();
   }
}

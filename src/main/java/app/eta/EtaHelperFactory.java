package app.eta;

import inject.Factory;

/**
 * create() always returns the same factory; get() and newInstance() build a new
 * GetRemainingDurationAndDistance on each call, as its totals are kept in fields.
 */
public final class EtaHelperFactory implements Factory<GetRemainingDurationAndDistance> {
   @Override
   public GetRemainingDurationAndDistance get() {
      return newInstance();
   }

   public static EtaHelperFactory create() {
      return InstanceHolder.INSTANCE;
   }

   public static GetRemainingDurationAndDistance newInstance() {
      return new GetRemainingDurationAndDistance();
   }

   public static final class InstanceHolder {
      public static final EtaHelperFactory INSTANCE = new EtaHelperFactory();
   }
}

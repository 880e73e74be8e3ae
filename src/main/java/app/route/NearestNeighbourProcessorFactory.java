/*
 * Injection factory that returns a new NearestNeighbourProcessor on every get, while create hands
 * out the single factory held in InstanceHolder.
 */
package app.route;

import inject.Factory;

public final class NearestNeighbourProcessorFactory implements Factory<NearestNeighbourProcessor> {
   @Override
   public NearestNeighbourProcessor get() {
      return newInstance();
   }

   public static NearestNeighbourProcessorFactory create() {
      return InstanceHolder.INSTANCE;
   }

   /**
    * Static, so callers can build a processor without a factory instance.
    */
   public static NearestNeighbourProcessor newInstance() {
      return new NearestNeighbourProcessor();
   }

   public static final class InstanceHolder {
      public static final NearestNeighbourProcessorFactory INSTANCE = new NearestNeighbourProcessorFactory();
   }
}

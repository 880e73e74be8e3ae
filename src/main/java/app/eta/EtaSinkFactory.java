package app.eta;

import inject.Factory;
import inject.Provider;

/**
 * Builds a new GetSnappedLocationDetailsUsingNestedLoop on every get(), reading the provider each time.
 */
public final class EtaSinkFactory implements Factory<GetSnappedLocationDetailsUsingNestedLoop> {
   public final Provider<ComputeClosestAndNextLocation> computeClosestAndNextLocationProvider;

   public EtaSinkFactory(Provider<ComputeClosestAndNextLocation> computeClosestAndNextLocationProvider) {
      this.computeClosestAndNextLocationProvider = computeClosestAndNextLocationProvider;
   }

   @Override
   public GetSnappedLocationDetailsUsingNestedLoop get() {
      return newInstance(this.computeClosestAndNextLocationProvider.get());
   }

   public static EtaSinkFactory create(Provider<ComputeClosestAndNextLocation> computeClosestAndNextLocationProvider) {
      return new EtaSinkFactory(computeClosestAndNextLocationProvider);
   }

   public static GetSnappedLocationDetailsUsingNestedLoop newInstance(ComputeClosestAndNextLocation computeClosestAndNextLocation) {
      return new GetSnappedLocationDetailsUsingNestedLoop(computeClosestAndNextLocation);
   }
}

package eta;

import app.eta.ComputeClosestAndNextLocation;
import app.eta.GetSnappedLocationDetailsForStep;
import inject.Factory;
import inject.Provider;

/**
 * Builds a new GetSnappedLocationDetailsForStep on every get(), reading the provider each time.
 */
public final class EtaMapperFactory implements Factory<GetSnappedLocationDetailsForStep> {
   public final Provider<ComputeClosestAndNextLocation> computeClosestAndNextLocationProvider;

   public EtaMapperFactory(Provider<ComputeClosestAndNextLocation> computeClosestAndNextLocationProvider) {
      this.computeClosestAndNextLocationProvider = computeClosestAndNextLocationProvider;
   }

   @Override
   public GetSnappedLocationDetailsForStep get() {
      return newInstance(this.computeClosestAndNextLocationProvider.get());
   }

   public static EtaMapperFactory create(Provider<ComputeClosestAndNextLocation> computeClosestAndNextLocationProvider) {
      return new EtaMapperFactory(computeClosestAndNextLocationProvider);
   }

   public static GetSnappedLocationDetailsForStep newInstance(ComputeClosestAndNextLocation computeClosestAndNextLocation) {
      return new GetSnappedLocationDetailsForStep(computeClosestAndNextLocation);
   }
}

package app.eta;

import inject.Factory;
import inject.Provider;

/**
 * Builds a new EtaModel on every get(), reading the provider each time.
 */
public final class EtaViewFactory implements Factory<EtaModel> {
   public final Provider<GetSnappedLocationDetailsForStep> getSnappedLocationDetailsForStepProvider;

   public EtaViewFactory(Provider<GetSnappedLocationDetailsForStep> getSnappedLocationDetailsForStepProvider) {
      this.getSnappedLocationDetailsForStepProvider = getSnappedLocationDetailsForStepProvider;
   }

   @Override
   public EtaModel get() {
      return newInstance(this.getSnappedLocationDetailsForStepProvider.get());
   }

   public static EtaViewFactory create(Provider<GetSnappedLocationDetailsForStep> getSnappedLocationDetailsForStepProvider) {
      return new EtaViewFactory(getSnappedLocationDetailsForStepProvider);
   }

   public static EtaModel newInstance(GetSnappedLocationDetailsForStep getSnappedLocationDetailsForStep) {
      return new EtaModel(getSnappedLocationDetailsForStep);
   }
}

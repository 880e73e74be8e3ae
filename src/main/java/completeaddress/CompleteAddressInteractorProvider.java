/*
 * Builds the view-layer CompleteAddressInteractor, the one imported here, by wrapping a base
 * interactor of the same simple name from the shared package and then giving it its presenter.
 * get() runs the two steps in that order, so no caller receives a wrapper without a presenter.
 */
package completeaddress;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor;
import address.complete.AddressFormEvents;
import rib.PresenterInjector;
import inject.Factory;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteAddressInteractorProvider implements Factory<CompleteAddressInteractor> {
  // Supplies the shared-package interactor that newInstance wraps; the component in this package
  // passes one created through CompleteAddressInteractorFactory.
  public final Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor> baseInteractorProvider;

  public final Provider<AddressFormEvents> presenterProvider;

  public CompleteAddressInteractorProvider(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor> baseInteractorProvider,
      Provider<AddressFormEvents> presenterProvider) {
    this.baseInteractorProvider = baseInteractorProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CompleteAddressInteractor get() {
    // Every call builds a new wrapper, so two get() calls return distinct objects even when the
    // base provider yields the same base interactor.
    CompleteAddressInteractor instance = newInstance(baseInteractorProvider.get());
    PresenterInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static CompleteAddressInteractorProvider create(
      Provider<in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor> baseInteractorProvider,
      Provider<AddressFormEvents> presenterProvider) {
    return new CompleteAddressInteractorProvider(baseInteractorProvider, presenterProvider);
  }

  public static CompleteAddressInteractor newInstance(
      in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor baseInteractor) {
    return new CompleteAddressInteractor(baseInteractor);
  }
}

/*
 * Creates the shared-package CompleteAddressInteractor, the one imported here, from a parent
 * component, a view, the screen's params and an address-confirm listener. get() reads one value
 * from each of the four providers and hands them to providesInteractorMP, which delegates the
 * actual construction to CompleteAddressBuilder.Module. create is the static entry point that
 * wraps four providers in a new factory.
 */
package completeaddress;

import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.completeaddress.view.CompleteAddressView;
import app.completeaddress.AddressConfirmListener;
import app.completeaddress.CompleteAddressParams;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import in.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.completeaddress.CompleteAddressInteractor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompleteAddressInteractorFactory implements Factory<CompleteAddressInteractor> {
  // The constructor only stores the four providers. None of them is read until get() runs, and
  // each get() reads all four once, in parameter order.
  public final Provider<CompleteAddressBuilder.ParentComponent> parentComponentProvider;

  public final Provider<CompleteAddressView> viewProvider;

  public final Provider<CompleteAddressParams> paramsProvider;

  public final Provider<AddressConfirmListener> listenerProvider;

  public CompleteAddressInteractorFactory(
      Provider<CompleteAddressBuilder.ParentComponent> parentComponentProvider,
      Provider<CompleteAddressView> viewProvider, Provider<CompleteAddressParams> paramsProvider,
      Provider<AddressConfirmListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public CompleteAddressInteractor get() {
    return providesInteractorMP(parentComponentProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get());
  }

  public static CompleteAddressInteractorFactory create(
      Provider<CompleteAddressBuilder.ParentComponent> parentComponentProvider,
      Provider<CompleteAddressView> viewProvider, Provider<CompleteAddressParams> paramsProvider,
      Provider<AddressConfirmListener> listenerProvider) {
    return new CompleteAddressInteractorFactory(parentComponentProvider, viewProvider, paramsProvider, listenerProvider);
  }

  // Callers that already hold the four values can call this directly. The component in this
  // package reaches it through get() instead, using providers built from the builder's inputs.
  public static CompleteAddressInteractor providesInteractorMP(
      CompleteAddressBuilder.ParentComponent parentComponent, CompleteAddressView view,
      CompleteAddressParams params, AddressConfirmListener listener) {
    // Delegates to CompleteAddressBuilder.Module, and a null result is rejected
    // here.
    return Preconditions.checkNotNullFromProvides(CompleteAddressBuilder.Module.providesInteractorMP(parentComponent, view, params, listener));
  }
}

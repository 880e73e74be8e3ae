/*
 * Factory that builds the Android-side interactor around the shared one and fills its presenter
 * and UI-utility fields.
 */
package addfavourite;

import app.addressform.AddressFormEvents;
import rib.PresenterInjector;
import app.notification.context.ScreenControls;

import inject.Factory;
import inject.Provider;

import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor;

public final class InteractorMembersFactory implements Factory<AddOrEditFavouriteInteractor> {
  /**
   * Holds the shared interactor from the other package. The factory produces the same-named
   * Android-side class imported above.
   */
  public final Provider<in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor> interactor;

  public final Provider<AddressFormEvents> presenter;

  public final Provider<ScreenControls> uiUtility;

  public InteractorMembersFactory(
      Provider<in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor> interactor,
      Provider<AddressFormEvents> presenter, Provider<ScreenControls> uiUtility) {
    this.interactor = interactor;
    this.presenter = presenter;
    this.uiUtility = uiUtility;
  }

  @Override
  public AddOrEditFavouriteInteractor get() {
    // Each call creates a new wrapper. Only the shared interactor inside it is reused, when its
    // provider caches.
    AddOrEditFavouriteInteractor instance = newInstance(interactor.get());
    PresenterInjector.injectPresenter(instance, presenter.get());
    UiUtilityInjector.injectUiUtility(instance, uiUtility.get());
    return instance;
  }

  public static InteractorMembersFactory create(
      Provider<in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor> interactor,
      Provider<AddressFormEvents> presenter, Provider<ScreenControls> uiUtility) {
    return new InteractorMembersFactory(interactor, presenter, uiUtility);
  }

  /**
   * Only wraps the given shared interactor. The presenter and UI utility are still unset until get
   * injects them.
   */
  public static AddOrEditFavouriteInteractor newInstance(in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor interactor) {
    return new AddOrEditFavouriteInteractor(interactor);
  }
}

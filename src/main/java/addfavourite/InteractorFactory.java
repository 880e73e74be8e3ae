/*
 * Factory that creates the shared interactor for the add-or-edit-favourite screen. It reads the
 * listener, view, params and parent dependencies from providers and passes them to the module's
 * interactorMP.
 */
package addfavourite;

import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteView;

import app.favourite.addedit.AddOrEditFavouriteListener;
import app.favourite.addedit.AddOrEditFavouriteParams;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.searchlocation.addfavourite.AddOrEditFavouriteInteractor;

public final class InteractorFactory implements Factory<AddOrEditFavouriteInteractor> {
  public final Provider<AddOrEditFavouriteListener> listener;

  public final Provider<AddOrEditFavouriteView> view;

  public final Provider<AddOrEditFavouriteParams> params;

  /**
   * In the component this is an instance factory around the parent dependencies object.
   */
  public final Provider<AddOrEditFavouriteBuilder.Dependencies2> parentComponent;

  public InteractorFactory(Provider<AddOrEditFavouriteListener> listener,
                           Provider<AddOrEditFavouriteView> view,
                           Provider<AddOrEditFavouriteParams> params,
                           Provider<AddOrEditFavouriteBuilder.Dependencies2> parentComponent) {
    this.listener = listener;
    this.view = view;
    this.params = params;
    this.parentComponent = parentComponent;
  }

  @Override
  public AddOrEditFavouriteInteractor get() {
    // Reads all four providers on every call and builds a new interactor each time. The component
    // wraps this factory in a cache, so it runs once per component.
    return interactorMP(listener.get(), view.get(), params.get(), parentComponent.get());
  }

  public static InteractorFactory create(Provider<AddOrEditFavouriteListener> listener,
                                         Provider<AddOrEditFavouriteView> view,
                                         Provider<AddOrEditFavouriteParams> params,
                                         Provider<AddOrEditFavouriteBuilder.Dependencies2> parentComponent) {
    return new InteractorFactory(listener, view, params, parentComponent);
  }

  /**
   * Throws if the module method returns null, so callers never receive a null interactor.
   */
  public static AddOrEditFavouriteInteractor interactorMP(AddOrEditFavouriteListener listener,
      AddOrEditFavouriteView view, AddOrEditFavouriteParams params,
      AddOrEditFavouriteBuilder.Dependencies2 parentComponent) {
    return Preconditions.checkNotNullFromProvides(AddOrEditFavouriteBuilder.Module.interactorMP(listener, view, params, parentComponent));
  }
}

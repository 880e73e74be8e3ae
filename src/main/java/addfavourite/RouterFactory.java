/*
 * Factory that creates the add-or-edit-favourite router from the component, the sheet binding, the
 * Android-side interactor, a child router factory and the view provider. It passes all five to the
 * module's router method.
 */
package addfavourite;

import app.provider.NavigatorFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.AddFavouriteBottomSheetBinding;

import com.zenrevan.android.customerapp.loggedin.searchlocation.addeditfavourite.AddOrEditFavouriteInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory implements Factory<AddOrEditFavouriteRouter> {
  /**
   * This is the add-or-edit-favourite component itself, not the outer parent dependencies.
   */
  public final Provider<AddOrEditFavouriteBuilder.Component> parentComponent;

  public final Provider<AddFavouriteBottomSheetBinding> bindView;

  public final Provider<AddOrEditFavouriteInteractor> interactor;

  /**
   * In the component this is the controller factory built from the parent's view element and stack
   * factories.
   */
  public final Provider<NavigatorFactory> childRouterFactory;

  public final Provider<BaseViewProvider> view;

  public RouterFactory(Provider<AddOrEditFavouriteBuilder.Component> parentComponent,
                       Provider<AddFavouriteBottomSheetBinding> bindView,
                       Provider<AddOrEditFavouriteInteractor> interactor,
                       Provider<NavigatorFactory> childRouterFactory,
                       Provider<BaseViewProvider> view) {
    this.parentComponent = parentComponent;
    this.bindView = bindView;
    this.interactor = interactor;
    this.childRouterFactory = childRouterFactory;
    this.view = view;
  }

  @Override
  public AddOrEditFavouriteRouter get() {
    // The providers are read in argument order. Reading the interactor provider makes a new
    // Android-side interactor when it comes from the members factory. The component caches this
    // factory's result, so that happens once per component.
    return router(parentComponent.get(), bindView.get(), interactor.get(), childRouterFactory.get(), view.get());
  }

  public static RouterFactory create(Provider<AddOrEditFavouriteBuilder.Component> parentComponent,
                                     Provider<AddFavouriteBottomSheetBinding> bindView,
                                     Provider<AddOrEditFavouriteInteractor> interactor,
                                     Provider<NavigatorFactory> childRouterFactory,
                                     Provider<BaseViewProvider> view) {
    return new RouterFactory(parentComponent, bindView, interactor, childRouterFactory, view);
  }

  public static AddOrEditFavouriteRouter router(AddOrEditFavouriteBuilder.Component parentComponent,
      AddFavouriteBottomSheetBinding bindView, AddOrEditFavouriteInteractor interactor,
      NavigatorFactory childRouterFactory, BaseViewProvider view) {
    // Throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AddOrEditFavouriteBuilder.Module.router(parentComponent, bindView, interactor, childRouterFactory, view));
  }
}

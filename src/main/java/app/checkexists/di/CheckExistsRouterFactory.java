/*
 * Supplies the CheckExistsRouter from the check-exists component, the view and the com.zenrevan
 * CheckExistsInteractor, which is the wrapper type, not the shared in.porter one. Each get()
 * resolves all three providers and delegates construction to CheckExistsBuilder.CheckExistsModule,
 * whose result passes through checkNotNullFromProvides. Despite its name, the parentComponent
 * field holds a CheckExistsComponent; DaggerCheckExistsComponent feeds it an instance factory of
 * the component being built.
 */
package app.checkexists.di;

import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsInteractor;
import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsView;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CheckExistsRouterFactory implements Factory<CheckExistsRouter> {
  public final Provider<CheckExistsBuilder.CheckExistsComponent> parentComponent;

  public final Provider<CheckExistsView> view;

  public final Provider<CheckExistsInteractor> interactor;

  public CheckExistsRouterFactory(Provider<CheckExistsBuilder.CheckExistsComponent> parentComponent,
      Provider<CheckExistsView> view, Provider<CheckExistsInteractor> interactor) {
    this.parentComponent = parentComponent;
    this.view = view;
    this.interactor = interactor;
  }

  @Override
  public CheckExistsRouter get() {
    // Resolving interactor here runs the wrapper factory the component supplies. That factory
    // builds a new wrapper around the shared interactor and injects the presenter into it before
    // the router receives it.
    return router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(parentComponent.get(), view.get(), interactor.get());
  }

  public static CheckExistsRouterFactory create(
      Provider<CheckExistsBuilder.CheckExistsComponent> parentComponent, Provider<CheckExistsView> view,
      Provider<CheckExistsInteractor> interactor) {
    return new CheckExistsRouterFactory(parentComponent, view, interactor);
  }

  public static CheckExistsRouter router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      CheckExistsBuilder.CheckExistsComponent parentComponent, CheckExistsView view,
      CheckExistsInteractor interactor) {
    return Preconditions.checkNotNullFromProvides(CheckExistsBuilder.CheckExistsModule.router$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(parentComponent, view, interactor));
  }
}

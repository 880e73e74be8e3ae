/*
 * Produces the shared interactor by resolving the parent dependencies, view, listener and params
 * from their providers and passing them to UpdateOrderEldeNoModule.providesInteractorMP. The
 * static providesInteractorMP accepts plain values, and get resolves each provider and delegates
 * to it. The component wraps this factory in DoubleCheck and passes the result into
 * InteractorFactory.
 */
package app.solroza;

import com.zenrevan.android.customerapp.loggedin.torvedor.updateorderapprovalbottomsheet.UpdateOrderEldeNoView;

import in.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.UpdateOrderEldeNoInteractor;

import app.consent.dialog.ConsentDialogListener;
import app.consent2.UpdateOrderEldeNoParams;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class InteractorProvider
    implements Factory<UpdateOrderEldeNoInteractor> {
  public final Provider<UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies> parentComponent;

  public final Provider<UpdateOrderEldeNoView> view;

  public final Provider<ConsentDialogListener> listener;

  public final Provider<UpdateOrderEldeNoParams> params;

  public InteractorProvider(
      Provider<UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies> parentComponent, 
      Provider<UpdateOrderEldeNoView> view, 
      Provider<ConsentDialogListener> listener, 
      Provider<UpdateOrderEldeNoParams> params) {
    this.parentComponent = parentComponent;
    this.view = view;
    this.listener = listener;
    this.params = params;
  }

  @Override
  public UpdateOrderEldeNoInteractor get() {
    // Resolves the providers in argument order (parent, view, listener, params) and makes one call
    // into the module per get.
    return providesInteractorMP(parentComponent.get(), view.get(), listener.get(), params.get());
  }

  public static InteractorProvider create(
      Provider<UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies> parentComponent, 
      Provider<UpdateOrderEldeNoView> view, 
      Provider<ConsentDialogListener> listener, 
      Provider<UpdateOrderEldeNoParams> params) {
    return new InteractorProvider(parentComponent, view, listener, params);
  }

  public static UpdateOrderEldeNoInteractor providesInteractorMP(
      UpdateOrderEldeNoBuilder.UpdateOrderEldeNoDependencies parentComponent, UpdateOrderEldeNoView view, ConsentDialogListener listener, UpdateOrderEldeNoParams params) {
    // A null result from the module is caught by checkNotNullFromProvides, so callers receive a
    // non-null interactor.
    return Preconditions.checkNotNullFromProvides(UpdateOrderEldeNoBuilder.UpdateOrderEldeNoModule.providesInteractorMP(parentComponent, view, listener, params));
  }
}

/*
 * Supplies the shared in.porter CheckExistsInteractor from five providers: parent component,
 * params, view, outcome flow and error-message shower. get() resolves all five, then hands them to
 * the static providesCheckExistInteractorMP. That method delegates construction to
 * CheckExistsBuilder.CheckExistsModule and passes the result through checkNotNullFromProvides. The
 * factory keeps no instance of its own, so whether callers share one interactor depends on the
 * provider that wraps it; DaggerCheckExistsComponent wraps it with DoubleCheck.provider.
 */
package app.checkexists.di;

import app.errorhandling.ErrorMessageShower;
import app.loggedout.checkexists.CheckExistsParams;
import app.util2.Outcome;

import com.zenrevan.android.customerapp.loggedout.checkexists.CheckExistsView;

import in.porter.customerapp.shared.loggedout.checkexists.CheckExistsInteractor;

import kotlinx.coroutines.flow.MutableSharedFlow;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CheckExistsInteractorFactory implements Factory<CheckExistsInteractor> {
  public final Provider<CheckExistsBuilder.CheckExistsParentComponent> parentComponent;

  public final Provider<CheckExistsParams> params;

  public final Provider<CheckExistsView> view;

  public final Provider<MutableSharedFlow<Outcome>> flow;

  public final Provider<ErrorMessageShower> exceptionHandler;

  public CheckExistsInteractorFactory(Provider<CheckExistsBuilder.CheckExistsParentComponent> parentComponent, Provider<CheckExistsParams> params, Provider<CheckExistsView> view, Provider<MutableSharedFlow<Outcome>> flow, Provider<ErrorMessageShower> exceptionHandler) {
    this.parentComponent = parentComponent;
    this.params = params;
    this.view = view;
    this.flow = flow;
    this.exceptionHandler = exceptionHandler;
  }

  @Override
  public CheckExistsInteractor get() {
    // The providers are read in parameter order on every call, and nothing is cached in this
    // class.
    return providesCheckExistInteractorMP(parentComponent.get(), params.get(), view.get(), flow.get(), exceptionHandler.get());
  }

  public static CheckExistsInteractorFactory create(
      Provider<CheckExistsBuilder.CheckExistsParentComponent> parentComponent, Provider<CheckExistsParams> params,
      Provider<CheckExistsView> view, Provider<MutableSharedFlow<Outcome>> flow,
      Provider<ErrorMessageShower> exceptionHandler) {
    // A named constructor only: it stores the five providers and resolves none of them.
    return new CheckExistsInteractorFactory(parentComponent, params, view, flow, exceptionHandler);
  }

  public static CheckExistsInteractor providesCheckExistInteractorMP(
      CheckExistsBuilder.CheckExistsParentComponent parentComponent, CheckExistsParams params,
      CheckExistsView view, MutableSharedFlow<Outcome> flow, ErrorMessageShower exceptionHandler) {
    // The static form takes ready values instead of providers, so the interactor can be built
    // without provider objects. The module method is the single place that actually constructs it.
    return Preconditions.checkNotNullFromProvides(CheckExistsBuilder.CheckExistsModule.providesCheckExistInteractorMP(parentComponent, params, view, flow, exceptionHandler));
  }
}

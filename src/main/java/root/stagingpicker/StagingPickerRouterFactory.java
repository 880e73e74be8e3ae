/*
 * Builds the staging picker router by taking one value from each of five providers and passing
 * them, in a fixed order, to StagingPickerModule.router. get() resolves all five providers on
 * every call and caches nothing, so a caller that needs a single router must wrap this factory, as
 * the component does with DoubleCheck. The static create and router methods let code make the
 * factory, or call the module directly with ready values, without going through get().
 */
package root.stagingpicker;

import app.provider.ModalElemFactory;
import app.resources.BaseViewProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.zenrevan.android.customerapp.root.stagingpicker.StagingPickerInteractor;
import com.zenrevan.android.customerapp.root.stagingpicker.StagingPickerView;

/**
 * The factory for {@link StagingPickerRouter}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class StagingPickerRouterFactory implements Factory<StagingPickerRouter> {
  public final Provider<StagingPickerBuilder.Component> componentProvider;

  public final Provider<StagingPickerView> viewProvider;

  public final Provider<StagingPickerInteractor> interactorProvider;

  public final Provider<ModalElemFactory> listenerProvider;

  public final Provider<BaseViewProvider> viewDependencyProvider;

  public StagingPickerRouterFactory(
      Provider<StagingPickerBuilder.Component> componentProvider,
      Provider<StagingPickerView> viewProvider,
      Provider<StagingPickerInteractor> interactorProvider,
      Provider<ModalElemFactory> listenerProvider,
      Provider<BaseViewProvider> viewDependencyProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.listenerProvider = listenerProvider;
    this.viewDependencyProvider = viewDependencyProvider;
  }

  @Override
  public StagingPickerRouter get() {
    // Providers are resolved left to right: component, view, interactor, modal element factory,
    // then base view provider; any of them that builds on demand does its work here.
    return router(componentProvider.get(), viewProvider.get(), interactorProvider.get(), listenerProvider.get(), viewDependencyProvider.get());
  }

  public static StagingPickerRouterFactory create(
      Provider<StagingPickerBuilder.Component> componentProvider,
      Provider<StagingPickerView> viewProvider,
      Provider<StagingPickerInteractor> interactorProvider,
      Provider<ModalElemFactory> listenerProvider,
      Provider<BaseViewProvider> viewDependencyProvider) {
    return new StagingPickerRouterFactory(componentProvider, viewProvider, interactorProvider, listenerProvider, viewDependencyProvider);
  }

  public static StagingPickerRouter router(StagingPickerBuilder.Component component,
      StagingPickerView view, StagingPickerInteractor interactor, ModalElemFactory listener,
      BaseViewProvider viewDependency) {
    // The module's result goes through checkNotNullFromProvides before it is handed back to get()
    // or a direct caller.
    return Preconditions.checkNotNullFromProvides(StagingPickerBuilder.StagingPickerModule.router(component, view, interactor, listener, viewDependency));
  }
}

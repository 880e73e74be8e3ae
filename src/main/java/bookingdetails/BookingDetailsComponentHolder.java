/*
 * Builds the object graph for the booking details screen. The nested Builder collects params, a
 * completion listener, the view and the parent dependency, and build() hands them to
 * BookingDetailsComponentImpl. That class wires every provider once, in its constructor, so that
 * bookingDetailsRouter() can pull the router, which in turn pulls an interactor wrapper, the view,
 * a navigator and a view provider built from the parent's services. The view instance passed to
 * the builder also serves as the presenter injected into interactors. The three nested Provider
 * classes ask the parent for a service only when get() runs, not at construction.
 */
package bookingdetails;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import analytics2.AnalyticsTracker;
import rib.PresenterInjector;
import app.bookingdetails.BookingDetailsParams;
import app.bookingdetails.Completion;
import app.bookingdetails2.DismissableDialogView;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.review.checkout.bookingdetails.BookingDetailsInteractor;

public final class BookingDetailsComponentHolder {
  /**
   * Returns a new Builder on each call, so separate builds share no state.
   */
  public static BookingDetailsBuilder.BookingDetailsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order and repeated, and the last value wins. Each one rejects
   * null at once, so build() can only find a value missing if its setter was never called.
   */
  public static final class Builder implements BookingDetailsBuilder.BookingDetailsComponent.Builder {
    public BookingDetailsParams params;

    public Completion listener;

    public BookingDetailsView view;

    public BookingDetailsBuilder.BookingDetailsDependency parentComponent;

    @Override
    public Builder params(BookingDetailsParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder listener(Completion listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder view(BookingDetailsView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder parentComponent(BookingDetailsBuilder.BookingDetailsDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public BookingDetailsBuilder.BookingDetailsComponent build() {
      // Checks params first, then listener, view and parent. If both params and view are missing,
      // the error names params.
      Preconditions.checkBuilderRequirement(params, BookingDetailsParams.class);
      Preconditions.checkBuilderRequirement(listener, Completion.class);
      Preconditions.checkBuilderRequirement(view, BookingDetailsView.class);
      Preconditions.checkBuilderRequirement(parentComponent, BookingDetailsBuilder.BookingDetailsDependency.class);
      // The constructor takes the parent first, so the arguments are reordered here and do not
      // follow the setter order.
      return new BookingDetailsComponentImpl(parentComponent,params,listener,view);
    }
  }

  public static final class BookingDetailsComponentImpl implements BookingDetailsBuilder.BookingDetailsComponent {
    public Factory viewProvider;

    /**
     * Wraps the view's instance factory, so the presenter handed out is the very view object given
     * to the builder, typed as DismissableDialogView.
     */
    public Provider<DismissableDialogView> presenterProvider;

    public Factory bookingDetailsComponentImplProvider;

    public Factory parentComponentProvider;

    public Factory paramsProvider;

    /**
     * Yields the shared interactor made by the module. interactorInjectorProvider wraps it in this
     * package's BookingDetailsInteractor.
     */
    public Provider<BookingDetailsInteractor> interactorProvider;

    public BookingDetailsInteractorInjector interactorInjectorProvider;

    /**
     * Combines the parent's viewElemFactory() and stackFactory() lookups. It is not wrapped in
     * DoubleCheck, unlike the providers next to it.
     */
    public RouterControllerFactory navigatorProvider;

    public Provider<BaseViewProvider> analyticsProvider;

    public BookingDetailsComponentImpl(BookingDetailsBuilder.BookingDetailsDependency parentComponent,BookingDetailsParams paramsParam,Completion listenerParam,BookingDetailsView viewParam) {

      initialize(parentComponent,paramsParam,listenerParam,viewParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BookingDetailsBuilder.BookingDetailsDependency parentComponent,BookingDetailsParams paramsParam,Completion listenerParam,BookingDetailsView viewParam) {

      this.viewProvider = InstanceFactory.create(viewParam);
      this.presenterProvider = DoubleCheck.provider(viewProvider);

      // The component offers itself as a provider so the router can receive it. This happens while
      // the constructor is still running, but the router reads it only when routerProvider.get()
      // runs, after construction.
      this.bookingDetailsComponentImplProvider = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // The listener has no field of its own; its instance factory is created inline because only
      // this interactor factory uses it.
      this.interactorProvider = DoubleCheck.provider(BookingDetailsInteractorProvider.create(parentComponentProvider, paramsProvider, InstanceFactory.create(listenerParam), viewProvider));
      // Not wrapped in DoubleCheck: each get() builds a new wrapping interactor around the shared
      // one and sets its presenter. The router reaches it through routerProvider.
      this.interactorInjectorProvider = BookingDetailsInteractorInjector.create(interactorProvider, presenterProvider);
      this.navigatorProvider = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponent), new StackFactoryProvider(parentComponent));
      this.analyticsProvider = DoubleCheck.provider(BookingDetailsViewProviderFactory.create(viewProvider, new AnalyticsManagerProvider(parentComponent)));
      // Must come after the five providers it reads; if it were moved above any of them, the
      // router factory would capture a null field.
      this.routerProvider = DoubleCheck.provider(BookingDetailsRouterFactory.create(bookingDetailsComponentImplProvider, viewProvider, interactorInjectorProvider, navigatorProvider, analyticsProvider));
    }
    /**
     * The field sits below initialize, but Java field order does not affect this. It is null until
     * initialize assigns it from the constructor.
     */
    public Provider<BookingDetailsRouter> routerProvider;

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsInteractor interactor) {
      injectInteractor(interactor);
    }

    @Override
    public BookingDetailsRouter bookingDetailsRouter() {
      return routerProvider.get();
    }

    private com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsInteractor injectInteractor(
        com.zenrevan.android.customerapp.loggedin.review.checkout.bookingdetails.BookingDetailsInteractor instance) {
      // The presenter is the builder's view instance, so every interactor injected by this
      // component sees the same view.
      PresenterInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }

    /**
     * Asks the parent for analyticsManager() on each get() and passes the result through
     * checkNotNullFromComponent.
     */
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final BookingDetailsBuilder.BookingDetailsDependency parentComponent;

      public AnalyticsManagerProvider(BookingDetailsBuilder.BookingDetailsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    /**
     * Same deferred lookup, for the parent's stackFactory(), which feeds the navigator.
     */
    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final BookingDetailsBuilder.BookingDetailsDependency parentComponent;

      public StackFactoryProvider(BookingDetailsBuilder.BookingDetailsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    /**
     * Same deferred lookup, for the parent's viewElemFactory(), which also feeds the navigator.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final BookingDetailsBuilder.BookingDetailsDependency parentComponent;

      public ViewElemFactoryProvider(BookingDetailsBuilder.BookingDetailsDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }
}

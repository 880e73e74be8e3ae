/*
 * Assembles the booking-status component by hand. ComponentBuilder collects a view, a binding, an
 * interactor and the parent dependencies, and build checks that all four were set before it
 * creates BookingStatusComponentImpl. The impl's constructor only wires providers and calls no
 * get. Values supplied by the parent, the view provider and the router are produced only when
 * router() or inject() pulls them.
 */
package app.bookingstatus2;

import analytics2.AnalyticsTracker;
import animation.AnimationEvents;
import rib.PresenterInjector;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.BookingStatusBinding;

import com.zenrevan.android.customerapp.loggedin.booking.bookingstatus.BookingStatusView;
import com.zenrevan.android.customerapp.loggedin.booking.bookingstatus.BoookingStatusInteractor;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class BookingStatusBuilders {
  /**
   * Each call returns a new, empty builder. All four setters must be called before build, in any
   * order.
   */
  public static BookingStatusBuilder.BookingStatusComponent.Builder builder() {
    return new ComponentBuilder();
  }
  
  public static final class ComponentBuilder implements BookingStatusBuilder.BookingStatusComponent.Builder {
    public BookingStatusView view;
    
    public BookingStatusBinding bindingView;
    
    public BoookingStatusInteractor interactor;
    
    public BookingStatusBuilder.BookingStatusDependencies parentComponent;
    
    @Override
    public ComponentBuilder view(BookingStatusView view) {
      // Each setter rejects null right away, so a null argument fails at the call site rather than
      // later in build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
    
    @Override
    public ComponentBuilder bindView(BookingStatusBinding bindingView) {
      this.bindingView = Preconditions.checkNotNull(bindingView);
      return this;
    }
    
    @Override
    public ComponentBuilder interactor(BoookingStatusInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }
    
    @Override
    public ComponentBuilder parentComponent(BookingStatusBuilder.BookingStatusDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
    
    @Override
    public BookingStatusBuilder.BookingStatusComponent build() {
      // The checks run in this order, so if several inputs are missing, the interactor is reported
      // first and the parent dependencies last. Calling build twice gives two separate components
      // that share the same inputs.
      Preconditions.checkBuilderRequirement(interactor, BoookingStatusInteractor.class);
      Preconditions.checkBuilderRequirement(view, BookingStatusView.class);
      Preconditions.checkBuilderRequirement(bindingView, BookingStatusBinding.class);
      Preconditions.checkBuilderRequirement(parentComponent, BookingStatusBuilder.BookingStatusDependencies.class);
      return new BookingStatusComponentImpl(parentComponent,interactor,view,bindingView);
    }
  }
  
  public static final class BookingStatusComponentImpl implements BookingStatusBuilder.BookingStatusComponent {
    public final Factory interactorInstance;
    
    public final Factory viewInstance;
    
    public final Factory componentInstance;
    
    public final Factory bindingViewInstance;
    
    public final ScreenFactory viewElemFactoryProvider;
    
    public final Provider<BaseViewProvider> viewProvider;
    
    public final Provider<BookingStatusRouter> routerProvider;
    
    public final Provider<AnimationEvents> presenter;
    
    public BookingStatusComponentImpl(BookingStatusBuilder.BookingStatusDependencies parentComponent, BoookingStatusInteractor interactorParam, BookingStatusView viewParam, BookingStatusBinding bindingViewParam) {
      // The component wraps itself before its other fields are set. This works because the router
      // factory only reads it later, when routerProvider.get runs.
      this.componentInstance = InstanceFactory.create(this);
      this.viewInstance = InstanceFactory.create(viewParam);
      // The view instance also serves as the interactor's presenter.
      this.presenter = DoubleCheck.provider(viewInstance);
      this.bindingViewInstance = InstanceFactory.create(bindingViewParam);
      this.interactorInstance = InstanceFactory.create(interactorParam);
      // The parent's element factory is read through ViewElemFactoryProvider on demand, not here,
      // so a parent that returns null fails only when the router is built.
      this.viewElemFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.viewProvider = DoubleCheck.provider(BookingStatusViewFactory.create(viewInstance, new AnalyticsManagerProvider(parentComponent)));
      // The router's inputs must already be assigned: the component, binding, interactor, element
      // factory and view provider. Moving this line above any of them would pass a null field into
      // the factory.
      this.routerProvider = DoubleCheck.provider(BookingStatusRouterFactory.create(componentInstance, bindingViewInstance, interactorInstance, viewElemFactoryProvider, viewProvider));
    }
    
    @Override
    public BookingStatusRouter router() {
      // The first call builds the router from the inputs wired above. The view provider is created
      // along the way, and that creation reads the analytics tracker from the parent.
      return routerProvider.get();
    }
    
    @Override
    public void inject(BoookingStatusInteractor interactor) {
      // This sets the presenter on whichever interactor is passed in. That interactor is not
      // necessarily the one given to the builder, which only the router receives.
      PresenterInjector.injectPresenter(interactor, presenter.get());
    }
    
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final BookingStatusBuilder.BookingStatusDependencies parentComponent;
      
      public ViewElemFactoryProvider(BookingStatusBuilder.BookingStatusDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
      
      @Override
      public ProvidedStackFactory get() {
        // A null from the parent throws here, at the moment the value is requested.
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
    
    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final BookingStatusBuilder.BookingStatusDependencies parentComponent;
      
      public AnalyticsManagerProvider(BookingStatusBuilder.BookingStatusDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }
      
      @Override
      public AnalyticsTracker get() {
        // The analytics tracker is fetched from the parent only when the view provider is first
        // built, and a null fails at that point.
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}

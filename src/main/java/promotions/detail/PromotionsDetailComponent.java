/*
 * Assembles the dependency graph for the promotions detail screen. The nested builder collects
 * four parts through fluent setters, and build checks them and hands them to ComponentImpl. That
 * constructor wraps each part and the parent's services in providers and chains them into the
 * router provider. Callers then read the router through promotionsDetailRouter, inject the
 * presenter into an interactor, or ask for services that are forwarded to the parent dependency.
 * The call order is setters, then build, then the accessors.
 */
package promotions.detail;

import analytics2.AnalyticsTracker;
import analytics7.EventRecorder;
import app.back.BackTapSource;
import app.flux.InteractorCoroutineExceptionHandler;
import app.language4.LocaleSettings;
import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;
import app.resources.BaseViewProvider;
import app.state.values.StateReader;
import app.ui.binding2.PromotionsDetailBinding;
import app.util3.HttpClientProvider;
import com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail.PromotionsDetailInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail.PromotionsDetailView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import android.content.Context;

public final class PromotionsDetailComponent
{
  /**
   * Each call returns a new builder with all four fields unset.
   */
  public static PromotionsDetailBuilder.PromotionsDetailComponent.ComponentBuilder builder()
  {
    return new ComponentBuilder();
  }
  
  public static final class ComponentBuilder
    implements PromotionsDetailBuilder.PromotionsDetailComponent.ComponentBuilder
  {
    public PromotionsDetailBinding bindView;
    public PromotionsDetailInteractor interactor;
    public PromotionsDetailBuilder.PromotionsDetailDependency parentComponent;
    public PromotionsDetailView view;
    
    /**
     * Every part is checked before any component is made. The arguments then follow the
     * constructor's order, parent first, which differs from the check order.
     */
    public PromotionsDetailBuilder.PromotionsDetailComponent build()
    {
      Preconditions.checkBuilderRequirement(this.interactor, PromotionsDetailInteractor.class);
      Preconditions.checkBuilderRequirement(this.view, PromotionsDetailView.class);
      Preconditions.checkBuilderRequirement(this.bindView, PromotionsDetailBinding.class);
      Preconditions.checkBuilderRequirement(this.parentComponent, PromotionsDetailBuilder.PromotionsDetailDependency.class);
      return new PromotionsDetailComponent.ComponentImpl(this.parentComponent, this.interactor, this.view, this.bindView);
    }
    
    /**
     * Each setter stores its argument after Preconditions.checkNotNull and returns this, so calls
     * chain in any order. A second call for the same part replaces the earlier value.
     */
    public ComponentBuilder bindView(PromotionsDetailBinding bindView)
    {
      this.bindView = Preconditions.checkNotNull(bindView);
      return this;
    }
    
    public ComponentBuilder interactor(PromotionsDetailInteractor interactor)
    {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }
    
    public ComponentBuilder parentComponent(PromotionsDetailBuilder.PromotionsDetailDependency parentComponent)
    {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }
    
    public ComponentBuilder view(PromotionsDetailView view)
    {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
  
  /**
   * Holds the wired providers for one screen instance. It is both the component handed to the
   * router and, through passThroughParent, a way back to the parent dependency.
   */
  public static final class ComponentImpl
    implements app.di4.AppComponentPassThrough, PromotionsDetailBuilder.PromotionsDetailComponent
  {
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }
    public final PromotionsDetailBuilder.PromotionsDetailDependency parentComponent;
    public final Provider<PromotionsDetailRouter> router;
    public final Factory bindViewProvider;
    public final Factory interactorProvider;
    public final ScreenFactory viewElemFactory;
    public final Provider<BaseViewProvider> viewProvider;
    public final Factory view;
    public final Provider<BackTapSource> presenter;
    public final Factory component;
    
    public ComponentImpl(PromotionsDetailBuilder.PromotionsDetailDependency parentComponent, PromotionsDetailInteractor interactor, PromotionsDetailView view, PromotionsDetailBinding bindView)
    {
      this.parentComponent = parentComponent;
      // This is assigned first because both the presenter and the view provider below read this
      // field.
      this.view = InstanceFactory.create(view);
      // the view instance also serves as the presenter
      this.presenter = DoubleCheck.provider(this.view);
      // The component wraps itself so the router factory can receive it. RouterFactory.create only
      // stores this provider, so handing out this before construction ends calls nothing on
      // unfinished fields.
      this.component = InstanceFactory.create(this);
      this.bindViewProvider = InstanceFactory.create(bindView);
      this.interactorProvider = InstanceFactory.create(interactor);
      // The parent's view element factory is reached through a small provider that asks the parent
      // on each get.
      this.viewElemFactory = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.viewProvider = DoubleCheck.provider(ViewProviderFactory.create(this.view, new AnalyticsManagerProvider(parentComponent)));
      // This must stay last: it reads component, bindViewProvider, interactorProvider,
      // viewElemFactory and viewProvider, all assigned above.
      this.router = DoubleCheck.provider(RouterFactory.create(this.component, this.bindViewProvider, this.interactorProvider, this.viewElemFactory, this.viewProvider));
    }
    
    @Override
    public void inject(PromotionsDetailInteractor param)
    {
      // Hands the interactor whatever the presenter provider yields, via PresenterInjector.
      rib.PresenterInjector.injectPresenter(param, this.presenter.get());
    }
    
    @Override
    public AnalyticsTracker analyticsManager()
    {
      // Each parent-backed accessor forwards to the parent dependency and passes the result
      // through checkNotNullFromComponent on every call, keeping no copy here.
      return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
    }
    
    @Override
    public LocaleSettings appLanguageRepo()
    {
      return Preconditions.checkNotNullFromComponent(this.parentComponent.appLanguageRepo());
    }
    
    @Override
    public StateReader appLifeCycleEventStream()
    {
      return Preconditions.checkNotNullFromComponent(this.parentComponent.appLifeCycleEventStream());
    }
    
    @Override
    public Context context()
    {
      return Preconditions.checkNotNullFromComponent(this.parentComponent.context());
    }
    
    @Override
    public EventRecorder eventRecorder()
    {
      return Preconditions.checkNotNullFromComponent(this.parentComponent.eventRecorder());
    }
    
    @Override
    public HttpClientProvider gatewayHttpClientProvider()
    {
      return Preconditions.checkNotNullFromComponent(this.parentComponent.gatewayHttpClientProvider());
    }
    
    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler()
    {
      return Preconditions.checkNotNullFromComponent(this.parentComponent.interactorCoroutineExceptionHandler());
    }
    
    @Override
    public PromotionsDetailRouter promotionsDetailRouter()
    {
      // Unlike the accessors above, this is served from the local router provider rather than the
      // parent.
      return this.router.get();
    }
    
    /**
     * Lets the view provider factory fetch the analytics tracker on demand, calling the parent on
     * each get rather than once at construction.
     */
    public static final class AnalyticsManagerProvider
      implements Provider<AnalyticsTracker>
    {
      public final PromotionsDetailBuilder.PromotionsDetailDependency parentComponent;
      
      @Override
      public AnalyticsTracker get()
      {
        return Preconditions.checkNotNullFromComponent(this.parentComponent.analyticsManager());
      }
      
      public AnalyticsManagerProvider(PromotionsDetailBuilder.PromotionsDetailDependency parentComponent)
      {
        this.parentComponent = parentComponent;
      }
    }
    
    /**
     * Uses the same pattern for the view element factory, feeding ScreenFactory.create in the
     * constructor.
     */
    public static final class ViewElemFactoryProvider
      implements Provider<ProvidedStackFactory>
    {
      public final PromotionsDetailBuilder.PromotionsDetailDependency parentComponent;
      
      @Override
      public ProvidedStackFactory get()
      {
        return Preconditions.checkNotNullFromComponent(this.parentComponent.viewElemFactory());
      }
      
      public ViewElemFactoryProvider(PromotionsDetailBuilder.PromotionsDetailDependency parentComponent)
      {
        this.parentComponent = parentComponent;
      }
    }
  }
}

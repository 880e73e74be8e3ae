/*
 * Wires the LanlaTix screen's object graph. Builder collects the parent dependencies, a
 * VerifyListener and the view; build then creates LanlaTixComponentImpl. Its constructor links
 * providers for the view, presenter, shared interactor, OTP provider, platform interactor, view
 * provider and router. The activity, analytics tracker and view element factory are read from the
 * parent component by the nested providers each time their get runs. lanlaTixRouter and inject are
 * the entry points, and both draw on providers built in the constructor.
 */
package app.paytm.otp;

import app.provider.ProvidedStackFactory;
import app.provider.ScreenFactory;

import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import otp.OtpProviderModule;
import otp.OtpProviderCreator;
import otp.OtpProviderFactoryCreator;
import otp.OtpRequestFactory;

import in.porter.customerapp.shared.loggedin.dorreno.lanlatix.LanlaTixInteractor;

import lanlaTix.VerifyListener;

import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import app.base.activity.BaseRibActivity;

public final class DaggerLanlaTixComponent {
  /**
   * Each call returns a fresh Builder; builders share no state.
   */
  public static LanlaTixBuilder.LanlaTixInteractorComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds one LanlaTix graph. Every field is final and set in the constructor, in an order where
   * each provider exists before any provider that takes it.
   */
  public static final class LanlaTixComponentImpl implements LanlaTixBuilder.LanlaTixInteractorComponent {
    public final LanlaTixBuilder.LanlaTixDependencies parentComponent;

    /**
     * Raw Factory over the given view; it backs both the view bindings and the presenter binding.
     */
    public final Factory viewProvider;

    public final Provider<LanlaTixPresenter> presenterProvider;

    /**
     * Binds the component to itself, so LanlaTixRouterFactory receives this instance as its
     * LanlaTixInteractorComponent.
     */
    public final Factory componentProvider;

    public final Factory parentComponentProvider;

    public final Factory listenerProvider;

    public final ActivityProvider activityProvider;

    public final AnalyticsManagerProvider analyticsManagerProvider;

    /**
     * An OtpProviderModule built from analyticsManagerProvider, which OtpProviderFactoryCreator
     * takes together with the activity provider.
     */
    public final OtpProviderModule analyticsManagerProvider2;

    public final Provider<LanlaTixInteractor> interactorProvider;

    /**
     * Not wrapped in DoubleCheck. Each get on it builds a new platform LanlaTixInteractor around
     * the shared one.
     */
    public final LanlaTixInteractorInjector interactorProvider2;

    public final ScreenFactory screenFactoryProvider;

    public final Provider<BaseViewProvider> viewProvider2;

    public final Provider<LanlaTixRouter> routerProvider;

    public LanlaTixComponentImpl(LanlaTixBuilder.LanlaTixDependencies parentComponent, VerifyListener listener, LanlaTixView view) {
      this.parentComponent = parentComponent;
      this.viewProvider = InstanceFactory.create(view);
      // the view itself serves as the presenter
      this.presenterProvider = DoubleCheck.provider(viewProvider);
      this.componentProvider = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(parentComponent);
      this.listenerProvider = InstanceFactory.create(listener);
      this.activityProvider = new ActivityProvider(parentComponent);
      this.analyticsManagerProvider = new AnalyticsManagerProvider(parentComponent);
      this.analyticsManagerProvider2 = OtpProviderModule.create(this.analyticsManagerProvider);
      // OtpRequestFactory takes the activity and analytics providers, and
      // OtpProviderFactoryCreator combines its result with the activity provider and the
      // OtpProviderModule. OtpProviderCreator's result is then cast to a raw Provider to fill the
      // OtpProvider slot of LanlaTixInteractorFactory.
      this.interactorProvider = DoubleCheck.provider(LanlaTixInteractorFactory.create(viewProvider, parentComponentProvider, listenerProvider,
          (Provider) OtpProviderCreator.create((Provider) OtpProviderFactoryCreator.create(this.activityProvider, this.analyticsManagerProvider2,
              OtpRequestFactory.create(this.activityProvider, this.analyticsManagerProvider)))));
      // The same presenterProvider fills both presenter slots, so the presenter and the platform
      // presenter are the same object.
      this.interactorProvider2 = LanlaTixInteractorInjector.create(interactorProvider, presenterProvider, presenterProvider);
      // ScreenFactory wraps the parent's view element factory; the router receives it as its
      // ElemWrapperFactory provider.
      this.screenFactoryProvider = ScreenFactory.create(new ViewElemFactoryProvider(parentComponent));
      this.viewProvider2 = DoubleCheck.provider(LanlaTixViewProviderFactory.create(viewProvider, analyticsManagerProvider));
      // Built last, because it needs the component itself, the view, the platform interactor
      // injector, the screen factory and the view provider.
      this.routerProvider = DoubleCheck.provider(LanlaTixRouterFactory.create(componentProvider, viewProvider, interactorProvider2, screenFactoryProvider, viewProvider2));
    }

    @Override
    public void inject(com.zenrevan.android.customerapp.loggedin.dorreno.lanlatix.LanlaTixInteractor lanlaTixInteractor) {
      // Sets both presenter fields of an interactor created elsewhere to the object that
      // presenterProvider returns.
      PresenterInjector.injectPresenter(lanlaTixInteractor, presenterProvider.get());

      PlatformPresenterInjector.injectPlatformPresenter(lanlaTixInteractor, presenterProvider.get());
    }

    @Override
    public LanlaTixRouter lanlaTixRouter() {
      return routerProvider.get();
    }

    /**
     * Reads the activity from parentComponent on every get and passes it through
     * checkNotNullFromComponent. The two classes below follow the same pattern for the analytics
     * tracker and the view element factory.
     */
    public static final class ActivityProvider implements Provider<BaseRibActivity> {
      public final LanlaTixBuilder.LanlaTixDependencies parentComponent;

      public ActivityProvider(LanlaTixBuilder.LanlaTixDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public BaseRibActivity get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.activity());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final LanlaTixBuilder.LanlaTixDependencies parentComponent;

      public AnalyticsManagerProvider(LanlaTixBuilder.LanlaTixDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }

    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final LanlaTixBuilder.LanlaTixDependencies parentComponent;

      public ViewElemFactoryProvider(LanlaTixBuilder.LanlaTixDependencies parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }
  }

  /**
   * Each setter passes its value through checkNotNull and returns this for chaining. A later call
   * to the same setter replaces the earlier value.
   */
  public static final class Builder implements LanlaTixBuilder.LanlaTixInteractorComponent.Builder {
    public VerifyListener listener;

    public LanlaTixView view;

    public LanlaTixBuilder.LanlaTixDependencies parentComponent;

    @Override
    public Builder parentComponent(LanlaTixBuilder.LanlaTixDependencies parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public Builder listener(VerifyListener listener) {
      this.listener = Preconditions.checkNotNull(listener);
      return this;
    }

    @Override
    public Builder view(LanlaTixView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LanlaTixBuilder.LanlaTixInteractorComponent build() {
      // Checks that all three values were set before constructing: listener first, then view, then
      // parentComponent.
      Preconditions.checkBuilderRequirement(listener, VerifyListener.class);
      Preconditions.checkBuilderRequirement(view, LanlaTixView.class);
      Preconditions.checkBuilderRequirement(parentComponent, LanlaTixBuilder.LanlaTixDependencies.class);
      return new LanlaTixComponentImpl(parentComponent, listener, view);
    }
  }
}

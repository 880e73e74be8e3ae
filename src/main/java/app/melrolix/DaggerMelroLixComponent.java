/*
 * Assembles the MelroLix screen's object graph. The builder collects the view, the shared
 * dependency and the parent component, and the component wires factories over them. The view is
 * reused as the FeedbackEvents presenter, and the parent supplies the event recorder behind the
 * analytics tracker. The presenter, the shared dependency and the tracker feed the shared-module
 * interactor. The Android interactor wraps that interactor, and together with the view and the
 * component itself it produces the router. Factories run only when router(), interactorMP() or
 * inject() first asks for something, and each cached result is reused after that.
 */
package app.melrolix;

import analytics7.EventRecorder;

import app.feedback5.MelroLixDependency;

import app.feedback6.FeedbackEvents;

import rib.PresenterInjector;

import com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixView;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

import in.porter.customerapp.shared.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor;

import ixvilix.IxviLixAnalyticsTracker;

public final class DaggerMelroLixComponent {
  public static MelroLixBuilder.MelroLixComponent.MelroLixComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * Each setter null-checks its argument, so a null fails at the call rather than in build(). A
   * repeated call keeps the last value.
   */
  public static final class ComponentBuilder implements MelroLixBuilder.MelroLixComponent.MelroLixComponentBuilder {
    public MelroLixView view;

    public MelroLixDependency sharedDependency;

    public MelroLixBuilder.MelroLixParentComponent parentComponent;

    @Override
    public ComponentBuilder parentComponent(
        MelroLixBuilder.MelroLixParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public ComponentBuilder sharedDependency(MelroLixDependency sharedDependency) {
      this.sharedDependency = Preconditions.checkNotNull(sharedDependency);
      return this;
    }

    @Override
    public ComponentBuilder view(MelroLixView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Throws if any input was never set. It checks the shared dependency first, then the view,
     * then the parent component.
     */
    public MelroLixBuilder.MelroLixComponent build() {
      Preconditions.checkBuilderRequirement(sharedDependency, MelroLixDependency.class);
      Preconditions.checkBuilderRequirement(view, MelroLixView.class);
      Preconditions.checkBuilderRequirement(parentComponent, MelroLixBuilder.MelroLixParentComponent.class);
      return new MelroLixComponentImpl(parentComponent, sharedDependency, view);
    }
  }

  public static final class MelroLixComponentImpl implements MelroLixBuilder.MelroLixComponent {
    public Factory viewProvider;

    public Provider<FeedbackEvents> presenterProvider;

    public Factory melroLixComponentImplProvider;

    public Factory parentComponentProvider;

    public Factory sharedDependencyProvider;

    public Provider<MelroLixInteractor> provideMelroLixInteractorMPProvider;

    public Provider<IxviLixAnalyticsTracker> provideMelroLixAnalyticsProvider;

    public Provider<com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor> provideInteractorMPProvider;

    public Provider<MelroLixRouter> routerProvider;

    public MelroLixComponentImpl(MelroLixBuilder.MelroLixParentComponent parentComponentParam,
        MelroLixDependency sharedDependencyParam, MelroLixView viewParam) {
      initialize(parentComponentParam, sharedDependencyParam, viewParam);
    }

    /**
     * Each factory keeps the provider objects it is given, so every provider field must be
     * assigned before a later line passes it on. Moving a line above the lines it reads would hand
     * a factory a null provider.
     */
    private void initialize(final MelroLixBuilder.MelroLixParentComponent parentComponentParam,
        final MelroLixDependency sharedDependencyParam,
        final MelroLixView viewParam) {
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself serves as the presenter, and the DoubleCheck wrapper returns that one
      // object on every get().
      this.presenterProvider = DoubleCheck.provider(this.viewProvider);
      this.melroLixComponentImplProvider = InstanceFactory.create(this);
      this.parentComponentProvider = InstanceFactory.create(parentComponentParam);
      this.sharedDependencyProvider = InstanceFactory.create(sharedDependencyParam);
      // The tracker is cached, so the parent's event recorder is fetched only once, on the first
      // request.
      this.provideMelroLixAnalyticsProvider = DoubleCheck.provider(MelroLixAnalyticsFactory.create(new EventRecorderProvider(parentComponentParam)));
      this.provideMelroLixInteractorMPProvider = DoubleCheck.provider(MelroLixInteractorMpFactory.create(parentComponentProvider, presenterProvider, sharedDependencyProvider, provideMelroLixAnalyticsProvider));
      // Wraps the cached shared-module interactor and injects the presenter into it. This result
      // is cached too, so the router gets one Android interactor per component.
      this.provideInteractorMPProvider = DoubleCheck.provider(MelroLixInteractorFactory.create(provideMelroLixInteractorMPProvider, presenterProvider));
      this.routerProvider = DoubleCheck.provider(MelroLixRouterFactory.create(melroLixComponentImplProvider, viewProvider, provideInteractorMPProvider));
    }

    @Override
    public void inject(
        com.zenrevan.android.customerapp.loggedin.torvedor.tripdetail.melrolix.MelroLixInteractor interactor) {
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public MelroLixInteractor interactorMP() {
      return provideMelroLixInteractorMPProvider.get();
    }

    @Override
    public MelroLixRouter router() {
      // The first call builds, in turn, the analytics tracker, the shared-module interactor and
      // the Android interactor, and then the router itself.
      return routerProvider.get();
    }

    public static final class EventRecorderProvider implements Provider<EventRecorder> {
      public final MelroLixBuilder.MelroLixParentComponent parentComponent;

      public EventRecorderProvider(MelroLixBuilder.MelroLixParentComponent parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public EventRecorder get() {
        // Asks the parent on every call and throws if the parent returns null. Only the tracker
        // cache above limits how often this happens.
        return Preconditions.checkNotNullFromComponent(parentComponent.eventRecorder());
      }
    }
  }
}

/*
 * Wires the edit-profile screen from an interactor, a view and a parent dependency, and also lets
 * children reach parent services through this component. The builder collects and null-checks the
 * three inputs. EditProfileComponentImpl then links providers so the router factory receives this
 * component, the view, the interactor, a router controller from parent factories, and a view
 * provider fed by the parent's analytics tracker. The pass-through methods forward each call to
 * the stored parent and reject a null answer.
 */
package editprofile;

import app.flux.InteractorCoroutineExceptionHandler;

import app.provider.StackFactory;
import app.provider.ProvidedStackFactory;
import app.provider.RouterControllerFactory;

import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileInteractor;
import com.zenrevan.android.customerapp.loggedin.profileFlow.editProfile.EditProfileView;

import rib.PresenterInjector;

import app.language4.LocaleSettings;

import app.tax.TaxFormView;

import app.resources.BaseViewProvider;

import analytics2.AnalyticsTracker;

import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;

public final class EditProfileDaggerComponent {
  /**
   * Each call returns a new, empty builder.
   */
  public static EditProfileBuilder.EditProfileComponent.EditProfileComponentBuilder builder() {
    return new EditProfileComponentBuilder();
  }

  public static final class EditProfileComponentBuilder implements EditProfileBuilder.EditProfileComponent.EditProfileComponentBuilder {
    public EditProfileView view;

    public EditProfileInteractor interactor;

    public EditProfileBuilder.EditProfileDependency parentComponent;

    @Override
    public EditProfileComponentBuilder interactor(EditProfileInteractor interactor) {
      // Null is rejected at the setter, so build() only has to catch inputs that were never set.
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    @Override
    public EditProfileComponentBuilder parentComponent(EditProfileBuilder.EditProfileDependency parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    @Override
    public EditProfileComponentBuilder view(EditProfileView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public EditProfileBuilder.EditProfileComponent build() {
      // Inputs are checked in the order interactor, view, parent; this order decides which missing
      // input is hit first when several are unset.
      Preconditions.checkBuilderRequirement(interactor, EditProfileInteractor.class);
      Preconditions.checkBuilderRequirement(view, EditProfileView.class);
      Preconditions.checkBuilderRequirement(parentComponent, EditProfileBuilder.EditProfileDependency.class);
      return new EditProfileComponentImpl(parentComponent, interactor, view);
    }
  }

  public static final class EditProfileComponentImpl implements app.di4.AppComponentPassThrough, EditProfileBuilder.EditProfileComponent {
    public final Provider<EditProfileRouter> editprofileRouterProvider;

    public final Provider<TaxFormView> presenterProvider;

    public final Provider<BaseViewProvider> viewProvider;

    public final Factory viewFactory;

    public final RouterControllerFactory viewRouterFactory;

    public final Factory editProfileComponentProvider;

    public final Factory interactorProvider;

    /**
     * Used only by the pass-through methods below; the provider classes hold their own reference
     * to the same parent.
     */
    public final EditProfileBuilder.EditProfileDependency parentComponent;

    public EditProfileComponentImpl(EditProfileBuilder.EditProfileDependency parentComponentParam,
        EditProfileInteractor interactorParam, EditProfileView viewParam) {
      // Stored first, although the lines after it read the constructor parameter rather than this
      // field.
      this.parentComponent = parentComponentParam;
      this.viewFactory = InstanceFactory.create(viewParam);
      // The presenter injected into the interactor comes from the same view factory, so it is the
      // view object that was passed to the builder.
      this.presenterProvider = DoubleCheck.provider(viewFactory);
      this.editProfileComponentProvider = InstanceFactory.create(this);
      this.interactorProvider = InstanceFactory.create(interactorParam);
      this.viewRouterFactory = RouterControllerFactory.create(new ViewElemFactoryProvider(parentComponentParam), new StackFactoryProvider(parentComponentParam));
      this.viewProvider = DoubleCheck.provider(EditProfileViewProviderFactory.create(viewFactory, new AnalyticsManagerProvider(parentComponentParam)));
      // Argument order must match EditProfileRouterFactory.create: component, view, interactor,
      // screen stack factory, view provider; the raw Factory fields would let a swap compile.
      this.editprofileRouterProvider = DoubleCheck.provider(EditProfileRouterFactory.create(editProfileComponentProvider, viewFactory, interactorProvider, viewRouterFactory, viewProvider));
    }

    @Override
    public void inject(EditProfileInteractor interactor) {
      // Injects the presenter into whichever interactor is passed, which need not be the builder's
      // interactor.
      PresenterInjector.injectPresenter(interactor, presenterProvider.get());
    }

    @Override
    public EditProfileRouter editprofileRouter() {
      return editprofileRouterProvider.get();
    }

    /**
     * Each call asks the parent again; nothing is cached, and a null from the parent is rejected
     * instead of returned.
     */
    @Override
    public ProvidedStackFactory viewElemFactory() {
      return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
    }

    @Override
    public AnalyticsTracker analyticsManager() {
      return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
    }

    @Override
    public LocaleSettings appLanguageRepo() {
      return Preconditions.checkNotNullFromComponent(parentComponent.appLanguageRepo());
    }
    /**
     * Returns the parent itself, so EditProfileDependency must also be an AppComponent for this to
     * compile.
     */
    @Override public app.di4.AppComponent passThroughParent() { return parentComponent; }

    @Override
    public InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler() {
      return Preconditions.checkNotNullFromComponent(parentComponent.interactorCoroutineExceptionHandler());
    }

    /**
     * Fetches viewElemFactory() from the parent at get() time rather than at construction and
     * rejects null; StackFactoryProvider and AnalyticsManagerProvider below do the same for their
     * parent methods.
     */
    public static final class ViewElemFactoryProvider implements Provider<ProvidedStackFactory> {
      public final EditProfileBuilder.EditProfileDependency parentComponent;

      public ViewElemFactoryProvider(EditProfileBuilder.EditProfileDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public ProvidedStackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.viewElemFactory());
      }
    }

    public static final class StackFactoryProvider implements Provider<StackFactory> {
      public final EditProfileBuilder.EditProfileDependency parentComponent;

      public StackFactoryProvider(EditProfileBuilder.EditProfileDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public StackFactory get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.stackFactory());
      }
    }

    public static final class AnalyticsManagerProvider implements Provider<AnalyticsTracker> {
      public final EditProfileBuilder.EditProfileDependency parentComponent;

      public AnalyticsManagerProvider(EditProfileBuilder.EditProfileDependency parentComponent) {
        this.parentComponent = parentComponent;
      }

      @Override
      public AnalyticsTracker get() {
        return Preconditions.checkNotNullFromComponent(parentComponent.analyticsManager());
      }
    }
  }
}

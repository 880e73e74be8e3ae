/*
 * Assembles the offers screen's objects from three caller-supplied pieces: a view, an interactor
 * and a parent component. A caller gets a Builder from builder(), sets all three and calls
 * build(), which hands them to OffersComponentImpl. The impl wires its providers once in the
 * constructor, then serves the router and gives the presenter to the interactor. The router comes
 * from OffersRouterFactory, which is fed the impl itself, the view and the interactor.
 */
package offers;

import com.zenrevan.android.customerapp.loggedin.booking.offers.OffersInteractor;
import com.zenrevan.android.customerapp.loggedin.booking.offers.OffersView;
import rib.PresenterInjector;
import inject.DoubleCheck;
import inject.Factory;
import inject.InstanceFactory;
import inject.Preconditions;
import inject.Provider;
import offer.carousel.OfferCarouselView;

public final class OffersComponent {
  public static OffersRouterBuilder.OffersBuilderComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each setter stores its argument after Preconditions.checkNotNull and returns this, so calls
   * can chain; the interface methods only forward to the set* methods. Setting a value twice keeps
   * the last one.
   */
  public static final class Builder implements OffersRouterBuilder.OffersBuilderComponent.Builder {
    public OffersView view;

    public OffersInteractor interactor;

    public OffersRouterBuilder.OffersParentComponent parentComponent;

    @Override
    public Builder interactor(OffersInteractor interactor) {
      return setInteractor(interactor);
    }

    @Override
    public Builder parentComponent(OffersRouterBuilder.OffersParentComponent parentComponent) {
      return setParentComponent(parentComponent);
    }

    @Override
    public Builder view(OffersView view) {
      return setView(view);
    }

    public Builder setInteractor(OffersInteractor interactor) {
      this.interactor = Preconditions.checkNotNull(interactor);
      return this;
    }

    public Builder setParentComponent(
        OffersRouterBuilder.OffersParentComponent parentComponent) {
      this.parentComponent = Preconditions.checkNotNull(parentComponent);
      return this;
    }

    public Builder setView(OffersView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Each field goes to Preconditions.checkBuilderRequirement with its type before the impl is
     * built. A field whose setter was never called is still null at this point, because only the
     * setters assign it.
     */
    @Override
    public OffersRouterBuilder.OffersBuilderComponent build() {
      Preconditions.checkBuilderRequirement(interactor, OffersInteractor.class);
      Preconditions.checkBuilderRequirement(view, OffersView.class);
      Preconditions.checkBuilderRequirement(parentComponent,
          OffersRouterBuilder.OffersParentComponent.class);
      return new OffersComponentImpl(view, interactor, parentComponent);
    }
  }

  public static final class OffersComponentImpl implements OffersRouterBuilder.OffersBuilderComponent {
    public Factory<OffersView> viewProvider;

    public Provider<OfferCarouselView> presenter;

    public Factory<OffersRouterBuilder.OffersBuilderComponent> componentProvider;

    public Provider<OffersRouter> router;

    private OffersComponentImpl(OffersView viewParam,
        OffersInteractor interactorParam,
        OffersRouterBuilder.OffersParentComponent parentComponentParam) {
      initialize(viewParam, interactorParam, parentComponentParam);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final OffersView viewParam,
        final OffersInteractor interactorParam,
        final OffersRouterBuilder.OffersParentComponent parentComponentParam) {
      // Order matters: viewProvider and componentProvider must be assigned before the router line,
      // because OffersRouterFactory.create captures those provider references. Assigning them
      // later would hand it nulls.
      this.viewProvider = InstanceFactory.create(viewParam);
      // The view itself is bound as the presenter.
      this.presenter = DoubleCheck.provider((Provider) viewProvider);
      // componentProvider wraps this very instance, so the router factory receives the component
      // while it is still being initialized.
      this.componentProvider = InstanceFactory.create(this);
      Factory<OffersInteractor> interactorProvider = InstanceFactory.create(interactorParam);
      this.router = DoubleCheck.provider(
        OffersRouterFactory.create(componentProvider, viewProvider, interactorProvider));
    }

    @Override
    public void inject(OffersInteractor interactorParam) {
      // The interactor passed here need not be the one given to the builder; whatever object
      // presenter.get() yields goes to PresenterInjector alongside it.
      PresenterInjector.injectPresenter(interactorParam, presenter.get());
    }

    @Override
    public OffersRouter offersRouter() {
      return router.get();
    }
  }
}

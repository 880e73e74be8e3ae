/*
 * Produces the promotions detail router from five providers. get pulls one value from each
 * provider and passes them to the static router method. That method delegates to
 * PromotionsDetailModule.router and runs the result through checkNotNullFromProvides. The static
 * method can also be called directly with ready values, skipping the providers. create is
 * equivalent to calling the constructor.
 */
package promotions.detail;

import app.provider.ElemWrapperFactory;
import app.resources.BaseViewProvider;
import app.ui.binding2.PromotionsDetailBinding;
import com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail.PromotionsDetailInteractor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class RouterFactory
  implements Factory<PromotionsDetailRouter>
{
  public final Provider<PromotionsDetailBuilder.PromotionsDetailComponent> builderProvider;
  public final Provider<PromotionsDetailBinding> bindViewProvider;
  public final Provider<PromotionsDetailInteractor> interactorProvider;
  /**
   * Supplies the ElemWrapperFactory argument, the fourth one passed to the module.
   */
  public final Provider<ElemWrapperFactory> dependencyProvider;
  public final Provider<BaseViewProvider> viewProvider;
  
  public RouterFactory(Provider<PromotionsDetailBuilder.PromotionsDetailComponent> builderProvider, Provider<PromotionsDetailBinding> bindViewProvider, Provider<PromotionsDetailInteractor> interactorProvider, Provider<ElemWrapperFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider)
  {
    this.builderProvider = builderProvider;
    this.bindViewProvider = bindViewProvider;
    this.interactorProvider = interactorProvider;
    this.dependencyProvider = dependencyProvider;
    this.viewProvider = viewProvider;
  }
  
  /**
   * Only stores the providers; no provider is asked for a value until get runs.
   */
  public static RouterFactory create(Provider<PromotionsDetailBuilder.PromotionsDetailComponent> builderProvider, Provider<PromotionsDetailBinding> bindViewProvider, Provider<PromotionsDetailInteractor> interactorProvider, Provider<ElemWrapperFactory> dependencyProvider, Provider<BaseViewProvider> viewProvider)
  {
    return new RouterFactory(builderProvider, bindViewProvider, interactorProvider, dependencyProvider, viewProvider);
  }
  
  public static PromotionsDetailRouter router(PromotionsDetailBuilder.PromotionsDetailComponent builder, PromotionsDetailBinding bindView, PromotionsDetailInteractor interactor, ElemWrapperFactory dependency, BaseViewProvider viewProvider)
  {
    return Preconditions.checkNotNullFromProvides(PromotionsDetailBuilder.PromotionsDetailModule.router(builder, bindView, interactor, dependency, viewProvider));
  }
  
  @Override
  public PromotionsDetailRouter get()
  {
    // Each call queries all five providers again and builds a new router through the module, so
    // any sharing must come from the provider that wraps this factory.
    return router(this.builderProvider.get(), this.bindViewProvider.get(), this.interactorProvider.get(), this.dependencyProvider.get(), this.viewProvider.get());
  }
}

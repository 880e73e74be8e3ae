/*
 * Routes the promotions detail screen, rooting itself at the binding's root view. As a
 * PromoRepository, it lets the interactor side attach a promotions list child into the screen's
 * list container. It also creates a RouterScreen for itself through the injected factory.
 */
package promotions.detail

import androidx.compose.runtime.internal.StabilityInferred

import app.promo2.PromoRepository
import app.promotions.PromoItemTapListener
import app.promotions.PromotionsParams
import app.provider.ElemWrapperFactory
import app.provider.RouterScreen
import app.resources.BaseViewProvider
import app.ui.binding2.PromotionsDetailBinding
import core.base.BaseRouter

import com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail.PromotionsDetailInteractor
import com.zenrevan.android.customerapp.loggedin.booking.promotionsdetail.PromotionsDetailView

import kotlinx.coroutines.rx2.await

import promotions.detail.PromotionsDetailBuilder.PromotionsDetailComponent
import promotions3.PromotionsBuilder

@StabilityInferred(parameters = 0)
class PromotionsDetailRouter(
  val binding: PromotionsDetailBinding,
  interactor: PromotionsDetailInteractor,
  component: PromotionsDetailComponent,
  screenFactory: ElemWrapperFactory,
  viewProvider: BaseViewProvider,
  val promotionsBuilder: PromotionsBuilder,
) : BaseRouter<PromotionsDetailView, PromotionsDetailInteractor, PromotionsDetailComponent>(
  binding.root,
  interactor,
  component
), PromoRepository {
  /**
   * attachChild places the router built by PromotionsBuilder into listContainer, passing that
   * container to the builder as the parent. await suspends until the attach finishes and rethrows
   * any error from the Rx source, so this returns only once the child is attached.
   */
  override suspend fun attachPromotions(promotionsParams: PromotionsParams, listener: PromoItemTapListener) {
    attachChild(binding.listContainer) { promotionsBuilder.build(it, promotionsParams, listener) }.await()
  }

  /**
   * Created once during construction, from this router and the view provider supplied by the
   * module.
   */
  val screen: RouterScreen = screenFactory.create(this, viewProvider)
}

package app.belvotec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.zenrevan.android.customerapp.loggedin.review.deliverynote.belvotec.BelvoTecView
import app.resources.LayoutIds
import app.di4.AppComponent
import rib.Router
import rib.ViewBuilder

@StabilityInferred(parameters = 0)
class BelvoTecBuilder(dependency: ParentComponent) :
  ViewBuilder<BelvoTecView, Router<*, *>, BelvoTecBuilder.ParentComponent>(dependency) {

  /**
   * attachToRoot is false, so the parent only supplies layout params. The cast throws if the
   * layout root is not a BelvoTecView.
   */
  override fun inflateView(
    inflater: LayoutInflater,
    parentViewGroup: ViewGroup,
  ): BelvoTecView = inflater.inflate(LayoutIds.rib_confirm_delivery_note, parentViewGroup, false) as BelvoTecView

  interface ParentComponent : AppComponent
}

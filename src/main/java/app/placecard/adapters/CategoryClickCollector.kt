/*
 * Suspends and handles each tapped index from the category adapter by loading pnmVM.categories at
 * that index into the info adapter; an index outside the list throws.
 */
package app.placecard.adapters

import app.session2.SectionVM
import com.zenrevan.android.customerapp.loggedin.torvedor.orderdetails.pnm.seltatia.view.SeltaTiaView
import kotlinx.coroutines.flow.collectLatest

suspend fun collectCategoryClicks(view: SeltaTiaView, pnmVM: SectionVM.Pnm) {
  view.pnmItemCategoryAdapter.rootItemClickStream.collectLatest { clickedIndex ->
    view.pnmItemInfoAdapter.updateItems(pnmVM.categories[clickedIndex].items)
  }
}

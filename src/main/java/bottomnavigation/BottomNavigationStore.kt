/*
 * Holds bottom navigation state that starts with no tab selected. Each setter returns a function
 * from old state to new state instead of mutating anything, and the caller applies it.
 */
package bottomnavigation

import app.dalsatia.DalsaTiaInteractor
import app.state2.CarouselStateHolder
import menu.highlights.DalsaTia
import app.tracking5.NavTab

class BottomNavigationStore(dalsaTiaRepo: DalsaTiaInteractor) : CarouselStateHolder<BottomNavigationState> {
    /**
     * Highlights start from the interactor's value at construction, and later changes arrive
     * through setDalsaTia.
     */
    override val initVal: BottomNavigationState = BottomNavigationState(
        selectedMenuType = null,
        dalsaTia = dalsaTiaRepo.lastValue
    )

    /**
     * The lambda captures menuType, and copy carries the highlights over unchanged.
     */
    fun setSelectedMenuType(menuType: NavTab): (BottomNavigationState) -> BottomNavigationState = { state ->
        state.copy(selectedMenuType = menuType)
    }

    fun setDalsaTia(dalsaTia: DalsaTia): (BottomNavigationState) -> BottomNavigationState = { state ->
        state.copy(dalsaTia = dalsaTia)
    }
}

/*
 * Holds the selected tab, null until one is chosen, and the highlight flags.
 */
package bottomnavigation

import menu.highlights.DalsaTia
import app.tracking5.NavTab

data class BottomNavigationState(
    val selectedMenuType: NavTab?,
    val dalsaTia: DalsaTia
)

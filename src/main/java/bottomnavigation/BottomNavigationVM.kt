/*
 * Flat, ready-to-render output of BottomNavigationPresenter.map: a selected flag per tab, coins
 * visibility, dot flags for four tabs and localized labels.
 */
package bottomnavigation

data class BottomNavigationVM(
    val homeSelected: Boolean,
    val tripsSelected: Boolean,
    val paymentSelected: Boolean,
    val profileSelected: Boolean,
    val coinsSelected: Boolean,
    val showCoinsMenu: Boolean,
    val showHomeDot: Boolean,
    val showTripsDot: Boolean,
    val showPaymentDot: Boolean,
    val showProfileDot: Boolean,
    val homeMenuText: String,
    val ordersMenuText: String,
    val paymentMenuText: String,
    val accountMenuText: String,
    val coinsMenuText: String
)

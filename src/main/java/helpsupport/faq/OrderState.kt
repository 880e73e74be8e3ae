/*
 * Order lookup status: loading, failed, or loaded with a possibly null order.
 */
package helpsupport.faq

import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.Order

sealed interface OrderState {

    data object Loading : OrderState

    data object Error : OrderState

    data class Loaded(val order: Order?): OrderState
}

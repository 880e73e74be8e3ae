/*
 * Builds the remove-membership dialog model from fixed view strings, adding a savings line only
 * when the params carry a savings amount.
 */
package app.dialog3

import app.callbacks3.RemovePorterGoldParams
import app.flow.StringAwareBase
import app.ui.res.toCurrencyString
import `in`.porter.customerapp.shared.loggedin.review.removeportergold.view.RemovePorterGoldViewStrings
import subscription.store.SubscriptionState

class RemovePorterGoldMapper(private val strings: RemovePorterGoldViewStrings) :
    StringAwareBase<RemovePorterGoldParams, SubscriptionState, RemovePorterGoldVM>() {

    override fun map(params: RemovePorterGoldParams, state: SubscriptionState): RemovePorterGoldVM {
        // Arguments are positional, in the order title, description, savings message, no label,
        // yes label.
        return RemovePorterGoldVM(
            strings.wantToRemoveMsg,
            strings.membershipMsg,
            params.porterGoldSavings?.let {
                // The savings value is converted to Double, formatted as currency and put into the
                // savings template; with no savings the message stays null.
                strings.getString(strings.porterGoldSavingsMsg, it.toDouble().toCurrencyString())
            },
            strings.no,
            strings.yes
        )
    }
}

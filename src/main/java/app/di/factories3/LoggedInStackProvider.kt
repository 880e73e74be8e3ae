/*
 * Acts as a function from a parent ViewGroup to a ViewStack and holds the arguments of a logged-in
 * attach until the stack calls it. When invoked, it builds the logged-in subtree through the
 * router's loggedInBuilder and returns that subtree's stack.
 */
package app.di.factories3

import app.customer4.CustomerMapper
import app.provider.ViewStack
import app.tracking5.DeepLinkHandler
import address.mapping.toPlatform
import android.view.ViewGroup
import com.zenrevan.android.customerapp.loggedin.LoggedInBuilder
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.customerapp.shared.network.model.Customer

class LoggedInStackProvider(
    private val router: ConfigRouter,
    private val customer: Customer,
    private val location: PorterLocation?,
    private val loggedIn: Boolean,
    private val listener: DeepLinkHandler
) : (ViewGroup) -> ViewStack {

    override fun invoke(viewGroup: ViewGroup): ViewStack {
        // The customer is mapped with CustomerMapper before it is passed on. A null location stays
        // null, so the builder gets no initial location.
        return router.loggedInBuilder.build(
            parentViewGroup = viewGroup,
            customer = CustomerMapper.map(customer),
            initialLocation = location?.toPlatform(),
            loggedIn = loggedIn,
            listener = listener
        ).stack
    }
}

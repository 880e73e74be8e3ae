/*
 * Converts BusinessCustomerDetails between the app model and the shared model in both directions.
 * Nested customer and eligibility objects go through their own toMP and toPlatform extensions. A
 * change to those mappings therefore flows through here. Amount is passed as is.
 */
package address.mapping

import com.zenrevan.android.customerapp.model.toMP
import com.zenrevan.android.customerapp.model.toPlatform
import `in`.porter.customerapp.shared.model.BusinessCustomerDetails

fun com.zenrevan.android.customerapp.model.BusinessCustomerDetails.toMP():BusinessCustomerDetails{
    return BusinessCustomerDetails(
        customer = this.customer.toMP(),
        eligibility = this.eligibility.toMP(),
        amount = this.amount
    )

}

fun BusinessCustomerDetails.toPlatform():com.zenrevan.android.customerapp.model.BusinessCustomerDetails{
    return com.zenrevan.android.customerapp.model.BusinessCustomerDetails(
        customer = this.customer.toPlatform(),
        eligibility = this.eligibility.toPlatform(),
        amount = this.amount
    )
}

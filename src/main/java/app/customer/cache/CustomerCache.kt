/*
 * Adapts a CustomerWrapper to the CustomerCacheRepo interface by copying mobile and authToken
 * between the shared CustomerAuth model and the wrapper's own CustomerAuth type, in both
 * directions.
 */
package app.customer.cache

import app.state.CustomerCacheRepo
import com.zenrevan.android.customerapp.rest.model.CustomerWrapper
import `in`.porter.customerapp.shared.model.CustomerAuth

class CustomerCache(private val wrapper: CustomerWrapper): CustomerCacheRepo {

    override suspend fun awaitCustomerAuth(): CustomerAuth {
       val auth = wrapper.awaitCustomerAuth()
        return CustomerAuth(
                mobile = auth.mobile,
                authToken = auth.authToken,
        )
    }

    override fun cacheCustomer(customer: CustomerAuth) {
        val newAuth = com.zenrevan.android.customerapp.model.CustomerAuth(
                mobile = customer.mobile,
                authToken = customer.authToken
        )
        wrapper.persistCustomerAuth(newAuth)
    }

    override fun getCustomerAuth(): CustomerAuth? {
      // Returns null when the wrapper holds no auth; otherwise it builds a shared copy from the
      // wrapper's two fields.
      return wrapper.customerAuth?.let {
           CustomerAuth(
              mobile = it.mobile,
              authToken = it.authToken
          )
        }
    }
}

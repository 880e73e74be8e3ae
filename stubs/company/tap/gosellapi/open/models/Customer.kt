// Stand-in for the Tap goSell SDK (served by no registry): only the members the app calls.
package company.tap.gosellapi.open.models

class Customer private constructor(val identifier: String?, val email: String?, val firstName: String?) {
    class CustomerBuilder(private val identifier: String?) {
        private var email: String? = null
        private var firstName: String? = null

        fun email(email: String?): CustomerBuilder = apply { this.email = email }

        fun firstName(firstName: String?): CustomerBuilder = apply { this.firstName = firstName }

        fun build(): Customer = Customer(identifier, email, firstName)
    }
}

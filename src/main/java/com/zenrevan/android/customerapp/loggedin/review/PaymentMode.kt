/*
 * Closed set of payment modes for a review booking. One mode is a business account identified by
 * customer and account ids plus a display name, and the other two are stateless singletons.
 */
package com.zenrevan.android.customerapp.loggedin.review

sealed class PaymentMode {

  class BusinessAccount2(
      val customerUuid: String,
      val accountUuid: String,
      val name: String
  ) : PaymentMode() {
    /**
     * Prints with the label BusinessAccount rather than the class name.
     */
    override fun toString(): String {
      return "BusinessAccount(customerUuid=$customerUuid, accountUuid=$accountUuid, name=$name)"
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BusinessAccount2) return false

      if (customerUuid != other.customerUuid) return false
      if (accountUuid != other.accountUuid) return false
      if (name != other.name) return false

      return true
    }

    /**
     * Folds the same three fields that equals compares, using the 31-multiplier pattern, so equal
     * accounts always hash alike.
     */
    override fun hashCode(): Int {
      val result31 = customerUuid.hashCode()
      val result32 = accountUuid.hashCode()
      val result3 = 31 * result31 + result32
      return 31 * result3 + name.hashCode()
    }
  }

  object PaytmMode : PaymentMode()

  object CashMode : PaymentMode()
}

/*
 * Jackson builds this customer profile from the login or profile JSON, including the auth token,
 * account history, agreed documents and tags. Most fields are read and written under the same
 * snake_case key. displayName is the one value derived from other fields, and it is left out of
 * serialization.
 */
package com.zenrevan.android.customerapp.rest.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.zenrevan.android.customerapp.model.AgreedDocsResponse
import com.zenrevan.android.customerapp.model.BusinessCustomerDetails

import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryAM

class Customer @JsonCreator constructor(
  @get:JsonProperty("first_name")
  @param:JsonProperty("first_name")
  val firstName: String?,
  @get:JsonProperty("last_name")
  @param:JsonProperty("last_name")
  val lastName: String?,
  @get:JsonProperty("mobile")
  @param:JsonProperty("mobile")
  val mobile: String,
  @get:JsonProperty("email")
  @param:JsonProperty("email")
  val email: String?,
  @get:JsonProperty("auth_token")
  @param:JsonProperty("auth_token")
  val authToken: String,
  @get:JsonProperty("referral_code")
  @param:JsonProperty("referral_code")
  val referralCode: String?,
  @get:JsonProperty("is_confirmed")
  @param:JsonProperty("is_confirmed")
  val isEmailConfirmed: Boolean,
  @get:JsonProperty("gstin")
  @param:JsonProperty("gstin")
  val gstin: String?,
  @get:JsonProperty("company_name")
  @param:JsonProperty("company_name")
  val companyName: String?,
  @get:JsonProperty("gst_reg_address")
  @param:JsonProperty("gst_reg_address")
  val gstRegAddress: String?,
  @get:JsonProperty("uuid")
  @param:JsonProperty("uuid")
  val uuid: String,
  @get:JsonProperty("account_history")
  @param:JsonProperty("account_history")
  val accountHistory: AccountHistoryAM,
  @get:JsonProperty("business_customer_details")
  @param:JsonProperty("business_customer_details")
  val businessCustomerDetails: BusinessCustomerDetails?,
  @get:JsonProperty("log_crashlytics_non_fatal_error")
  @param:JsonProperty("log_crashlytics_non_fatal_error")
  val canRecordNonFatalCrashes: Boolean,
  @get:JsonProperty("frequency")
  @param:JsonProperty("frequency")
  val frequency: String?,
  @get:JsonProperty("agreed_docs")
  @param:JsonProperty("agreed_docs")
  val agreedDocsList : List<AgreedDocsResponse>?,
  @get:JsonProperty("tags")
  @param:JsonProperty("tags")
  val tags: List<CustomerTag>
) {

  // @JsonIgnore keeps this derived value out of the JSON, so it is never expected in input and
  // never written out. It is recomputed on every read.
  @get:JsonIgnore
  val displayName: String
    get() {
      // Assuming both firstName and lastName can be null (for safety)
      val customerFirstName = firstName?.let {
        // A null or blank first name, for example "  ", becomes "", so it adds no whitespace. A
        // non-blank name is kept as given, with any inner spaces left in place.
        if (it.isBlank()) ""
        else firstName
      } ?: ""
      // The last name follows the same rule as the first name.
      val customerLastName = lastName?.let {
        if (it.isBlank()) ""
        else lastName
      } ?: ""
      // Trimming removes the joining space when one part is empty. For example, null and "Last"
      // give " Last", which trims to "Last". Two blanks give "". The result of "First" and "Last"
      // is "First Last".
      return "$customerFirstName $customerLastName".trim()
    }

  // The empty companion object gives code elsewhere a place to declare extension functions on
  // Customer.Companion.
  companion object
}

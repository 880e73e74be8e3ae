/*
 * Holds every localized text for the subscription screens as one serializable value, so the whole
 * set is decoded, passed on as a LocalizedStrings, or compared as a single unit.
 */
package `in`.porter.customerapp.shared.loggedin.subscription

import app.text.LocalizedStrings
import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin builds a serializer from the constructor, and each property
 * keeps its own name as its key unless the format sets a naming strategy. All thirty-nine
 * properties are non-null Strings without defaults, so decoding fails if any single key is missing
 * or null, and adding a property this way breaks payloads that lack it. As a data class, equality
 * and hashing cover all thirty-nine strings, and copy can replace one text while keeping the
 * others.
 */
@Serializable
data class SubscriptionViewStrings(val loadError: String,
                                   val onAllOrders: String,
                                   val orderSingular: String,
                                   val orderPlural: String,
                                   val daySingular: String,
                                   val dayPlural: String,
                                   val youAreNowAGoldMember: String,
                                   val enjoyDiscountInfoMsg: String,
                                   val enjoyDiscountUnboundedMsg: String,
                                   val enjoyDiscountBoundedMsg: String,
                                   val yourActivePlan: String,
                                   val youSavedAmount: String,
                                   val flatDiscountInfo: String,
                                   val orderCountUnbounded: String,
                                   val orderCountSingular: String,
                                   val orderCountPlural: String,
                                   val subscribeAndGet: String,
                                   val percentageOffOnOrders: String,
                                   val saveUptoAmount: String,
                                   val superSavings: String,
                                   val yourLastTimeSavingsMsg: String,
                                   val pickAPlan: String,
                                   val validityDay: String,
                                   val validForDaysMsg: String,
                                   val applicableOnAllVehicles: String,
                                   val applicableOnCertainVehiclesMsg: String,
                                   val applicableOnCertainVehicleMsg: String,
                                   val buyFor: String,
                                   val saveUptoAmountForNextOrdersMsg: String,
                                   val percentageUnboundedMsg: String,
                                   val percentageBoundedMsg: String,
                                   val proceedToBuyForMsg: String,
                                   val amountAddedInNextTripsMsg: String,
                                   val applicableOnTrucks: String,
                                   val infiniteOrders: String,
                                   val validityTxt: String,
                                   val needHelpTxt: String,
                                   val andStr: String,
                                   val leftStr: String) : LocalizedStrings

/*
 * Models a trip summary as a closed set of six variants, each exposing the trip's crn, vehicle
 * icon and name, date-time text and value-added-service type through properties declared open on
 * the sealed base. Each variant passes its address view model, status and report-issue text up to
 * the base constructor and declares its own properties for them. Because the hierarchy is sealed,
 * a `when` over TripSummary can be exhaustive, and a new variant breaks such expressions until
 * they handle it. Variants are plain classes, so equality is by identity.
 */
package app.orders

import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.data.VasType
import app.helpsupport2.TripAddressVM

/**
 * Only the five open properties can be read through a TripSummary reference; everything else needs
 * a cast or a `when` branch on the variant.
 */
sealed class TripSummary(
    open val crn: String,
    open val vehicleIconUrl: String?,
    open val vehicleName: String?,
    open val tripDateTime: String?,
    open val vasType: VasType?,
    // The remaining values are handed in by every subclass but are not kept at this level.
    isBusinessCustomer: Boolean,
    tripAddressVM: TripAddressVM,
    statusTxt: String,
    reportIssueTxt: String
) {
    /**
     * Holds no fare text, and its business flag goes only to the base constructor, so it cannot be
     * read back from this variant.
     */
    class StatusSummary(
        override val crn: String,
        override val vehicleIconUrl: String?,
        override val vehicleName: String?,
        override val tripDateTime: String?,
        override val vasType: VasType?,
        isBusinessCustomer: Boolean,
        val tripAddressVM: TripAddressVM,
        val statusTxt: String,
        val reportIssueTxt: String
    ) : TripSummary(crn, vehicleIconUrl, vehicleName, tripDateTime, vasType, isBusinessCustomer, tripAddressVM, statusTxt, reportIssueTxt)

    /**
     * The three fare variants take identical parameters, so the class a caller builds is all that
     * tells them apart; isBusinessCustomer is stored separately and never checked against the
     * class.
     */
    class PersonalFareSummary(
        override val crn: String,
        override val vehicleIconUrl: String?,
        override val vehicleName: String?,
        override val tripDateTime: String?,
        override val vasType: VasType?,
        val isBusinessCustomer: Boolean,
        val tripAddressVM: TripAddressVM,
        val statusTxt: String,
        val fareTxt: String,
        val reportIssueTxt: String
    ) : TripSummary(crn, vehicleIconUrl, vehicleName, tripDateTime, vasType, isBusinessCustomer, tripAddressVM, statusTxt, reportIssueTxt)

    /**
     * Same shape as PersonalFareSummary; only the type differs.
     */
    class BusinessFareSummary(
        override val crn: String,
        override val vehicleIconUrl: String?,
        override val vehicleName: String?,
        override val tripDateTime: String?,
        override val vasType: VasType?,
        val isBusinessCustomer: Boolean,
        val tripAddressVM: TripAddressVM,
        val statusTxt: String,
        val fareTxt: String,
        val reportIssueTxt: String
    ) : TripSummary(crn, vehicleIconUrl, vehicleName, tripDateTime, vasType, isBusinessCustomer, tripAddressVM, statusTxt, reportIssueTxt)

    class ExtendedFareSummary(
        override val crn: String,
        override val vehicleIconUrl: String?,
        override val vehicleName: String?,
        override val tripDateTime: String?,
        override val vasType: VasType?,
        val isBusinessCustomer: Boolean,
        val tripAddressVM: TripAddressVM,
        val statusTxt: String,
        val fareTxt: String,
        val reportIssueTxt: String
    ) : TripSummary(crn, vehicleIconUrl, vehicleName, tripDateTime, vasType, isBusinessCustomer, tripAddressVM, statusTxt, reportIssueTxt)

    /**
     * Same fields as StatusSummary, with the business flag likewise not kept.
     */
    class ReportSummary(
        override val crn: String,
        override val vehicleIconUrl: String?,
        override val vehicleName: String?,
        override val tripDateTime: String?,
        override val vasType: VasType?,
        isBusinessCustomer: Boolean,
        val tripAddressVM: TripAddressVM,
        val statusTxt: String,
        val reportIssueTxt: String
    ) : TripSummary(crn, vehicleIconUrl, vehicleName, tripDateTime, vasType, isBusinessCustomer, tripAddressVM, statusTxt, reportIssueTxt)

    /**
     * Same fields as StatusSummary; a `when` must still list it separately.
     */
    class BasicSummary(
        override val crn: String,
        override val vehicleIconUrl: String?,
        override val vehicleName: String?,
        override val tripDateTime: String?,
        override val vasType: VasType?,
        isBusinessCustomer: Boolean,
        val tripAddressVM: TripAddressVM,
        val statusTxt: String,
        val reportIssueTxt: String
    ) : TripSummary(crn, vehicleIconUrl, vehicleName, tripDateTime, vasType, isBusinessCustomer, tripAddressVM, statusTxt, reportIssueTxt)
}

/*
 * Groups the localized text for many customer app screens into one object that is read and written
 * with kotlinx.serialization, so one decode of a strings payload fills every screen's bundle at
 * once. Each property holds one screen's own strings type and is passed to that screen. The class
 * adds no logic of its own. It implements Marker, whose contract is not shown here.
 */
package `in`.porter.customerapp.shared.root.localization.appstrings.models

import `in`.porter.customerapp.shared.loggedin.billdetails.view.BillDetailsViewStrings
import `in`.porter.customerapp.shared.loggedin.booking.addstop.view.AddStopsViewStrings
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.view.LocationPermissionViewStrings
import `in`.porter.customerapp.shared.loggedin.booking.home.ixdavo.view.IxdaVoViewStrings
import `in`.porter.customerapp.shared.loggedin.booking.pelterex.vehicleselection.fendatra.FendaTraViewStrings
import `in`.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.view.PaymentOptionsViewStrings
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.view.PrideFenViewStrings
import `in`.porter.customerapp.shared.loggedin.dorreno.ixrotro.view.IxroTroViewStrings
import `in`.porter.customerapp.shared.loggedin.ralvofen.view.RalvoFenViewStrings
import `in`.porter.customerapp.shared.loggedin.profile.data.entities.ProfileViewStrings
import `in`.porter.customerapp.shared.loggedin.profile.helpandsupport.valrerex.view.ValreRexViewStrings
import `in`.porter.customerapp.shared.loggedin.rateorder.view.RateOrderViewStrings
import `in`.porter.customerapp.shared.loggedin.review.billinfo.view.BillInfoViewStrings
import `in`.porter.customerapp.shared.loggedin.review.helperservices.view.HelperServicesViewStrings
import `in`.porter.customerapp.shared.loggedin.review.mirarex.view.MiraRexViewStrings
import `in`.porter.customerapp.shared.loggedin.review.renteren.view.RenteRenViewStrings
import `in`.porter.customerapp.shared.loggedin.review.removeportergold.view.RemovePorterGoldViewStrings
import `in`.porter.customerapp.shared.loggedin.subscription.SubscriptionViewStrings
import `in`.porter.customerapp.shared.loggedin.subscription.container.view.RaldaVelViewStrings
import `in`.porter.customerapp.shared.loggedin.subscription.subscribed.cancelsubscription.success.view.CalneVikSuccessViewStrings
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.details.view.MibeRenDetailsViewStrings
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.view.TalteDexViewStrings
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.loadassistitemdetails.view.RalvaTixItemDetailsStrings
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.view.MibeRenViewStrings
import `in`.porter.customerapp.shared.loggedin.torvedor.updateorderlocationapprovalbottomsheet.data.UpdateOrderEldeNoStrings
import `in`.porter.customerapp.shared.loggedout.registration.view.RegisterViewStrings
import `in`.porter.customerapp.shared.loggedout.userconsent.view.TalveBexViewStrings
import `in`.porter.customerapp.shared.review.checkout.paymentmode.view.PaymentModeViewStrings
import `in`.porter.customerapp.shared.review.checkout.view.PaymentSummaryViewStrings
import kotlinx.serialization.Serializable
import localization.Marker

@Serializable
class CustomerAppStrings(
    val profileViewStrings: ProfileViewStrings,
    val fendaTraViewStrings: FendaTraViewStrings,
    val updateOrderEldeNoStrings: UpdateOrderEldeNoStrings,
    val prideFenViewStrings: PrideFenViewStrings,
    val paymentSummaryViewStrings: PaymentSummaryViewStrings,
    val locationPermissionViewStrings: LocationPermissionViewStrings,
    val paymentModeViewStrings: PaymentModeViewStrings,
    val subscriptionViewStrings: SubscriptionViewStrings,
    val registerViewStrings: RegisterViewStrings,
    val talveBexViewStrings: TalveBexViewStrings,
    val billDetailsViewStrings: BillDetailsViewStrings,
    val ixdaVoViewStrings: IxdaVoViewStrings,
    val addStopsViewStrings: AddStopsViewStrings,
    val ralvoFenViewStrings: RalvoFenViewStrings,
    val ixroTroViewStrings: IxroTroViewStrings,
    val calneVikSuccessViewStrings: CalneVikSuccessViewStrings,
    val raldaVelViewStrings: RaldaVelViewStrings,
    val valreRexViewStrings: ValreRexViewStrings,
    val billInfoViewStrings: BillInfoViewStrings,
    val miraRexViewStrings: MiraRexViewStrings,
    val removePorterGoldViewStrings: RemovePorterGoldViewStrings,
    val helperServicesViewStrings: HelperServicesViewStrings,
    val renteRenViewStrings: RenteRenViewStrings,
    val rateOrderViewStrings: RateOrderViewStrings,
    val mibeRenViewStrings: MibeRenViewStrings,
    val mibeRenDetailsViewStrings: MibeRenDetailsViewStrings,
    val talteDexViewStrings: TalteDexViewStrings,
    val paymentOptionsViewStrings: PaymentOptionsViewStrings,
    val ralvaTixItemDetailsStrings: RalvaTixItemDetailsStrings
) : Marker

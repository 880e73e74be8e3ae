/*
 * Converts PnmOrderLifecycle states into two view forms: LifecycleUpdate for order updates and
 * HelpDetailsStatus for help details. The toLifecycleUpdateVM functions copy fields one for one,
 * while the toLifecycleVM functions drop or derive some of them.
 */
package orderlifecycle

import app.help.HelpDetailsStatus
import app.order2.OrderStrings
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.LifecycleUpdate
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.pnm.entities.PnmOrderLifecycle
import app.localization2.LocaleStringProvider

/**
 * Routes each of the three subtypes to its matching toLifecycleUpdateVM overload. The when has no
 * else branch.
 */
fun PnmOrderLifecycle.toLordaNo(): LifecycleUpdate {
    return when (this) {
        is PnmOrderLifecycle.Completed -> this.toLifecycleUpdateVM()
        is PnmOrderLifecycle.Ongoing -> this.toLifecycleUpdateVM()
        is PnmOrderLifecycle.Upcoming -> this.toLifecycleUpdateVM()
    }
}

fun PnmOrderLifecycle.Upcoming.toLifecycleUpdateVM(): LifecycleUpdate.Upcoming {
    return LifecycleUpdate.Upcoming(
        title = this.title,
        subtitle = this.subtitle
    )
}

/**
 * Ongoing is the only update that carries iconUrl across.
 */
fun PnmOrderLifecycle.Ongoing.toLifecycleUpdateVM(): LifecycleUpdate.Ongoing {
    return LifecycleUpdate.Ongoing(
        title = this.title,
        subtitle = this.subtitle,
        iconUrl = this.iconUrl
    )
}

fun PnmOrderLifecycle.Completed.toLifecycleUpdateVM(): LifecycleUpdate.Completed {
    return LifecycleUpdate.Completed(
        title = this.title,
        subtitle = this.subtitle
    )
}
fun PnmOrderLifecycle.Completed.toLifecycleVM(): HelpDetailsStatus.Completed {
    return HelpDetailsStatus.Completed(
        title = this.title,
        subtitle = this.subtitle
    )
}

/**
 * The help status for Upcoming keeps only the title, and the subtitle is dropped.
 */
fun PnmOrderLifecycle.Upcoming.toLifecycleVM(): HelpDetailsStatus.Upcoming {
    return HelpDetailsStatus.Upcoming(
        title = title
    )
}

fun PnmOrderLifecycle.Ongoing.toLifecycleVM(
    stringProvider: LocaleStringProvider
): HelpDetailsStatus.Ongoing {
    // callPartnerBtnTxt is null when partnerNumber is null. When a number exists, it is the
    // localized callPartner string, and the number itself is not copied.
    return HelpDetailsStatus.Ongoing(
        title = this.title,
        subtitle = subtitle,
        callPartnerBtnTxt = partnerNumber?.let { stringProvider.getString(OrderStrings.callPartner) },
        iconUrl = iconUrl
    )
}

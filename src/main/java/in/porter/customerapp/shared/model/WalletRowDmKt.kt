/*
 * Maps a wallet history row's image kind to QuareZoType: trip becomes TRIP and credit becomes
 * CREDIT.
 */
package `in`.porter.customerapp.shared.model

import app.quarezo.QuareZoType

fun (WalletHistory.Row.ImageKind).toDM(): QuareZoType {
    return when (this) {
        WalletHistory.Row.ImageKind.trip -> QuareZoType.TRIP
        WalletHistory.Row.ImageKind.credit -> QuareZoType.CREDIT
    }
}

/*
 * Converts a network wallet response into a PrideFen by turning its amount into a money value and
 * copying its payable flag.
 */
package obverex

import app.customer.PrideFen
import app.ui.res.getMoney
import `in`.porter.customerapp.shared.network.model.PorterWalletResponseAM

class PorterWalletResponseMapper {
    fun mapFromPorterWalletResponse(porterWalletResponse: PorterWalletResponseAM): PrideFen {
        return PrideFen(
            porterWalletResponse.amount.getMoney(), porterWalletResponse.isPayable
        )
    }
}

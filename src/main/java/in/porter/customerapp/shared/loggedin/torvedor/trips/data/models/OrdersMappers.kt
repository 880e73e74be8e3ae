/*
 * Maps the courier and PnM parts of NonSpotOrdersResponse into Order2 orders by copying the
 * history button's web-view URL and title, and the live-orders flag.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.trips.data.models

import app.environment3.generateUUID
import order2.Order2

internal fun NonSpotOrdersResponse.Courier.toDM(): Order2.ParcelOrder =
    Order2.ParcelOrder(
        uuid = generateUUID(),
        uri = ordersHistoryButtonInfo.webViewUrl,
        title = ordersHistoryButtonInfo.buttonTitle,
        isLiveOrder = isLiveOrdersAvailable
    )

internal fun NonSpotOrdersResponse.PnM.toDM(): Order2.PnMOrder =
    Order2.PnMOrder(
        uuid = generateUUID(),
        uri = ordersHistoryButtonInfo.webViewUrl,
        title = ordersHistoryButtonInfo.buttonTitle,
        isLiveOrder = isLiveOrdersAvailable
    )

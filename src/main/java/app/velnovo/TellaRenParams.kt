/*
 * Inputs for the quantity prompt: the goods being described and the vehicle's id.
 */
package app.velnovo

data class TellaRenParams(val goodsInfo: GoodsInfo,
                            val vehicleId: Int)

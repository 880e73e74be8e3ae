package ptl.orderdetails

/**
 * Callback of the PTL order details screen: the user went back from it.
 */
interface OrderDetailsListener {
    fun onBackPress()
}

/*
 * Holds the crn passed to the order details interactor through build.
 */
package ptl.orderdetails

data class IxreLixParams(
  val crn: String
)

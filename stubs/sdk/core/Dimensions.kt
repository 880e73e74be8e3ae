// Stand-in for the MoEngage SDK's view dimension (the SDK is not served by any registry): a width and
// height in pixels, which the in-app layout adjusts in place.
package sdk.core

data class Dimensions(var width: Int, var height: Int)

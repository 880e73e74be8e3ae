// Stand-in for the MoEngage in-app module's view creation meta (the SDK is not served by any registry):
// the device's size and its status bar height, which in-app views are laid out against.
package app.style2

import sdk.core.Dimensions

class ViewCreationMeta(val deviceDimensions: Dimensions, val statusBarHeight: Int)

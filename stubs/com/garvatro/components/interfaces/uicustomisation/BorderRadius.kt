// Stand-in for the Checkout components SDK's BorderRadius (no registry serves the SDK): one radius for all corners.
package com.garvatro.components.interfaces.uicustomisation

data class BorderRadius(val all: Int)

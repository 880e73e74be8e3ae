/*
 * Holds nullable device signals and a nullable location point together.
 */
package com.alvotia.internal

internal data class ValuePair(val first: DeviceSignals?, val second: LocationPoint?) {
}

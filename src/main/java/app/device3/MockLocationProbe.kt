/*
 * Tells whether the location came from a mock provider.
 */
package app.device3

import android.location.Location
import android.os.Build

class MockLocationProbe(val location: Location) : (Scope) -> Boolean {
    override fun invoke(scope: Scope): Boolean {
        // isMock exists from Android S onward, and older versions use isFromMockProvider.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) location.isFromMockProvider else location.isMock
    }
}

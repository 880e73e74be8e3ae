/*
 * Fetches the InputManager system service from the context, or null when the service is
 * unavailable.
 */
package app.device3

import android.content.Context
import android.hardware.input.InputManager

class InputManagerSupplier(val context: Context) : () -> InputManager? {
    override fun invoke(): InputManager? {
        return context.getSystemService("input") as InputManager?
    }
}

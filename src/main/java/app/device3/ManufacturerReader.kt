/*
 * Returns the device maker string from android.os.Build.MANUFACTURER.
 */
package app.device3

object ManufacturerReader : () -> String {
    override fun invoke(): String {
        return android.os.Build.MANUFACTURER
    }
}

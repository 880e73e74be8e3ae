/*
 * Lists every sensor of the holder's SensorManager as a name and vendor pair, and throws if no
 * manager is available.
 */
package app.device3

import android.hardware.Sensor

internal class SensorListSupplier(private val holder: SensorManagerHolder) : () -> List<StringPair> {
  override fun invoke(): List<StringPair> {
    return holder.getSensorManager()!!.getSensorList(Sensor.TYPE_ALL).map {
      StringPair(it.name, it.vendor)
    }
  }
}

/*
 * Looks up the sensor service from the context on each call. The cast throws if the service is
 * missing or has another type.
 */
package app.device3

import android.content.Context
import android.hardware.SensorManager

internal class SensorManagerSupplier(private val context: Context) : (SingletonHolder) -> SensorManager {
  override fun invoke(m: SingletonHolder): SensorManager {
    return context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
  }
}

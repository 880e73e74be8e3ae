package vehicleconfig

import app.state4.StatusStreamSource
import com.zenrevan.android.customerapp.rest.model.VehicleConfig

/**
 * The source of the client's vehicle config: its values and the status of the source.
 */
interface VehicleRepository : StatusStreamSource<VehicleConfig>

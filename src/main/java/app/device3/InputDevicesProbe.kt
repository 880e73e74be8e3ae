/*
 * Lists every input device the input manager reports, as its name paired with its vendor id turned
 * into a string.
 */
package app.device3

class InputDevicesProbe(val provider: InputManagerProvider) : () -> List<InputDeviceData> {
    override fun invoke(): List<InputDeviceData> {
        val inputManager = provider.inputManager!!
        val inputDeviceIds = inputManager.inputDeviceIds!!
        return inputDeviceIds.map { id ->
            val inputDevice = inputManager.getInputDevice(id)!!
            val vendorId = inputDevice.vendorId.toString()
            val name = inputDevice.name!!
            InputDeviceData(name, vendorId)
        }
    }
}

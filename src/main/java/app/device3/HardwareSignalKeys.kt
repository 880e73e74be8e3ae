/*
 * Returns the keys of sixteen hardware-related signal descriptors in a fixed order.
 */
package app.device3

object HardwareSignalKeys : () -> List<Any?> {
    override fun invoke(): List<Any?> {
        // The list is typed as Descriptor so that map can read each element's key. The order here
        // is the order of the returned keys, and every call builds a new list.
        return listOf<Descriptor>(
            ManufacturerSignal,
            ModelSignal,
            TotalRamSignal,
            TotalStorageSignal,
            ProcessorCountSignal,
            CpuArchitectureSignal,
            SensorListSignal,
            InputDeviceListSignal,
            BatteryHealthSignal,
            BatteryCapacitySignal,
            CameraListSignal,
            GlesVersionSignal,
            AbiTypeSignal,
            CoreCountSignal,
            KernelVersionSignal,
            FingerprintSensorSignal,
        ).map { it.key }
    }
}

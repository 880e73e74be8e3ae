/*
 * Holds CPU details as one list of common entries and one list of per-processor entries, with a
 * shared empty instance and a factory.
 */
package app.device3

data class CpuInfo(
    val commonInfo: List<Any?>,
    val perProcessorInfo: List<Any?>,
) {
    companion object {
        /**
         * JvmField and JvmStatic expose EMPTY and of as static members to Java callers.
         */
        @JvmField
        val EMPTY = CpuInfo(emptyList(), emptyList())

        @JvmStatic
        fun of(commonInfo: ArrayList<Any?>, perProcessorInfo: ArrayList<Any?>): CpuInfo {
            return CpuInfo(commonInfo, perProcessorInfo)
        }
    }
}

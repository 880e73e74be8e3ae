/*
 * Holds one set of averaged frame statistics and renders it as a human-readable report of several
 * lines.
 */
package drarenor

/**
 * The durations are per-frame averages in milliseconds, as produced by
 * FrameMetricsTracker.snapshot.
 */
data class FrameStats(
    val frameCount: Int,
    val jankyFrameCount: Int,
    val jankyPercent: Float,
    val renderDuration: Float,
    val layoutDuration: Float,
    val drawDuration: Float,
    val gpuDuration: Float,
    val animationDuration: Float
) {
    /**
     * Writes one newline-terminated line per field, with floats at two decimals in the default
     * locale. For example, 3 janky frames at 5f print as "janky frames: 3 (5.00% of all frames)",
     * and NaN values print as NaN.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("frames rendered: ")
        builder.append(frameCount)
        builder.append('\n')
        builder.append("janky frames: ")
        builder.append(jankyFrameCount)
        builder.append(" (")
        builder.append(String.format("%.2f", jankyPercent))
        builder.append("% of all frames)")
        builder.append('\n')
        builder.append("average render duration: ")
        builder.append(String.format("%.2f", renderDuration))
        builder.append(" ms")
        builder.append('\n')
        builder.append("average layout measure duration: ")
        builder.append(String.format("%.2f", layoutDuration))
        builder.append(" ms")
        builder.append('\n')
        builder.append("average draw duration: ")
        builder.append(String.format("%.2f", drawDuration))
        builder.append(" ms")
        builder.append('\n')
        builder.append("average GPU commands duration: ")
        builder.append(String.format("%.2f", gpuDuration))
        builder.append(" ms")
        builder.append('\n')
        builder.append("average animation duration: ")
        builder.append(String.format("%.2f", animationDuration))
        builder.append(" ms")
        builder.append('\n')
        return builder.toString()
    }
}

package com.alvotia.internal

// For a string containing the marker and made of three ':'-separated parts, returns the last part without a leading '/'.
internal class PathSegmentExtractor(private val owner: ProcessInfo) : (String) -> String? {
    override fun invoke(msg: String): String? {
        if (msg.contains(LazyServices.pathMarker.value)) {
            val split = msg.split(":")
            if (split.size == 3) {
                return split[2].removePrefix("/")
            }
        }
        return null
    }
}

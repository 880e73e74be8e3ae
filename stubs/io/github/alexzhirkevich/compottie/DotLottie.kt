// Stand-in for compottie-dot's DotLottie composition spec (compottie-dot is served only as KMP
// metadata, with no JVM or Android classes). A dotLottie file is a zip archive: the animation it
// names, or else its first one, is read as Lottie JSON and handed to compottie's JSON spec.
package io.github.alexzhirkevich.compottie

import java.io.ByteArrayInputStream
import java.util.zip.ZipInputStream

fun LottieCompositionSpec.Companion.DotLottie(archive: ByteArray, animationId: String? = null): LottieCompositionSpec {
    val animations = LinkedHashMap<String, String>()
    ZipInputStream(ByteArrayInputStream(archive)).use { zip ->
        while (true) {
            val entry = zip.nextEntry ?: break
            val name = entry.name
            if (!entry.isDirectory && name.endsWith(".json") && name.substringAfterLast('/') != "manifest.json") {
                animations[name.substringAfterLast('/').removeSuffix(".json")] = zip.readBytes().decodeToString()
            }
        }
    }
    val json = (animationId?.let { animations[it] } ?: animations.values.firstOrNull())
        ?: throw IllegalArgumentException("The dotLottie archive holds no animation" + (animationId?.let { " '$it'" } ?: ""))
    return JsonString(json)
}

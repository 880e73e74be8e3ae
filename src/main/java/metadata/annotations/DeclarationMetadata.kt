package metadata.annotations

import kotlin.metadata.c_2
import app.metadata.e_2
import app.metadata.k_2

class DeclarationMetadata : k_2 {
    val annotations: MutableList<c_2> = mutableListOf()

    /**
     * Returns the shared companion key rather than building one per call.
     */
    override val type: e_2 get() = TYPE

    companion object {
        @JvmField
        val TYPE: e_2 = e_2(DeclarationMetadata::class)
    }
}

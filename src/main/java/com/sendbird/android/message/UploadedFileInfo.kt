/*
 * Reads a file description from JSON into read-only values, trying a fallback key or a default for
 * each field, and wraps every thumbnail entry in a Thumbnail that gets the same context and auth
 * flag. The url getter adds the context's eKey as an auth query parameter only when require_auth
 * was true, while plainUrl stays bare. toJson writes the parsed values back, and equality and
 * hashing use the six parsed fields but not the context.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.utils.HashUtils
import com.sendbird.android.internal.utils.getAsJsonObjectList
import com.sendbird.android.internal.utils.getBooleanOrDefault
import com.sendbird.android.internal.utils.getIntOrNull
import com.sendbird.android.internal.utils.getStringOrDefault
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toJsonArray
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Class that defines the uploaded file information
 *
 * @property plainUrl The url of the file.
 * @property thumbnails The list of image thumbnails.
 * @property fileName The name of the file.
 * @property fileType The type of the file.
 */
public class UploadedFileInfo(private val context: SendbirdContext, obj: JsonObject) {
    /**
     * Must stay declared above thumbnails, because initializers run in order and the thumbnail
     * mapping reads this flag.
     */
    private val requireAuth: Boolean = obj.getBooleanOrDefault("require_auth", false)
    public val plainUrl: String = obj.getStringOrDefault("url", "")
    public val thumbnails: List<Thumbnail> =
        obj.getAsJsonObjectList(
            "thumbnails",
            listOf()
        )
            .map { Thumbnail(context, it, requireAuth) }
    /**
     * A missing "file_name" falls back to "name", then to the literal "File".
     */
    public val fileName: String =
        obj.getStringOrNull("file_name") ?: obj.getStringOrNull("name") ?: "File"
    public val fileType: String =
        obj.getStringOrNull("file_type") ?: obj.getStringOrNull("type") ?: ""
    /**
     * Private, so it shows only through equals, hashCode and toJson.
     */
    private val fileSize: Int = obj.getIntOrNull("file_size") ?: obj.getIntOrNull("size") ?: 0

    /**
     * Indicate a URL on which authentication information is needed.
     */
    public val url: String
        get() = if (requireAuth) "$plainUrl?auth=${context.eKey}" else plainUrl

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadedFileInfo

        if (this.requireAuth != other.requireAuth) return false
        if (this.plainUrl != other.plainUrl) return false
        if (this.thumbnails != other.thumbnails) return false
        if (this.fileName != other.fileName) return false
        if (this.fileType != other.fileType) return false
        if (this.fileSize != other.fileSize) return false
        return true
    }

    override fun hashCode(): Int {
        return HashUtils.generateHashCode(requireAuth, plainUrl, thumbnails, fileName, fileType, fileSize)
    }

    /**
     * Writes plainUrl rather than url, so the eKey is never put into the output, and always uses
     * the preferred keys, so a value read from "name", "type" or "size" comes back under
     * "file_name", "file_type" or "file_size".
     */
    internal fun toJson() = JsonObject().apply {
        addProperty("require_auth", requireAuth)
        addProperty("url", plainUrl)
        addProperty("file_name", fileName)
        addProperty("file_type", fileType)
        addProperty("file_size", fileSize)
        add("thumbnails", thumbnails.map { it.toJson() }.toJsonArray())
    }
}

package com.sendbird.android.message

import com.sendbird.android.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toStringMap
import com.sendbird.android.shadow.com.google.gson.JsonObject

/**
 * Represents a form data.
 *
 * @property messageId ID of the [BaseMessage] to which this form belongs.
 * @property formKey "key" value of this form.
 * @property formFields Array of [FormField]s that this form has.
 * @property isSubmitted If this form has been submitted.
 */
public class Form internal constructor(
    public val messageId: Long,
    public val formKey: String,
    public val formFields: List<FormField>,
    public val isSubmitted: Boolean
) {

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is Form -> {
                messageId == other.messageId &&
                        formKey == other.formKey &&
                        formFields == other.formFields &&
                        isSubmitted == other.isSubmitted
            }
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + formKey.hashCode()
        result = 31 * result + formFields.hashCode()
        // The Boolean folds in as 1 or 0 to match the isSubmitted comparison in equals.
        result = 31 * result + if (isSubmitted) 1 else 0
        return result
    }

    /**
     * Checks if all form required fields are filled and also pass validations.
     *
     * @return true if this [Form] is submittable, false otherwise.
     */
    public fun isSubmittable(): Boolean = formFields.all { it.isSubmittable() }

    override fun toString(): String {
        return "Form(messageId=$messageId, formKey=$formKey, formFields=$formFields, isSubmitted=$isSubmitted)"
    }

    internal companion object {
        /**
         * Returns null if "key" or "fields" is absent, and an empty form is still valid.
         */
        internal fun create(messageId: Long, obj: JsonObject): Form? {
            val key = obj.getStringOrNull("key") ?: return null
            val formFields = obj.getAsJsonObjectListOrNull("fields") ?: return null
            // The presence of "data" alone marks the form as submitted, even when the object is
            // empty.
            val data = obj.getJsonObjectOrNull("data")?.toStringMap()?.map { Answer(it.key, it.value) }
            // Fields that FormField.create rejects are skipped silently, so formFields can be
            // shorter than the JSON array. If none remain, isSubmittable() returns true.
            return ArrayList<FormField>().apply {
                formFields.forEach { json -> FormField.create(json, messageId, data)?.let { add(it) } }
            }.let { Form(messageId, key, it, data != null) }
        }
    }
}

/*
 * Models one input field of a form attached to a message, built from server JSON by the
 * companion's create. The server-side answer is fixed at construction, while temporaryAnswer holds
 * mutable local input. isSubmittable checks that draft against required and against isValid, which
 * applies the optional regex. Equality, hashing and toString cover only the constructor values, so
 * changing temporaryAnswer never affects them.
 */
package com.sendbird.android.message

import com.sendbird.android.internal.utils.getBooleanOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import java.util.regex.PatternSyntaxException

public class FormField internal constructor(
    public val messageId: Long,
    public val key: String,
    public val title: String,
    public val inputType: FormFieldInputType,
    public val regex: String?,
    public val placeholder: String?,
    public val required: Boolean,
    public val answer: Answer?,
) {
    /**
     * Starts null, so a required field is not submittable until a draft is set.
     */
    public var temporaryAnswer: Answer? = null

    public fun isSubmittable(): Boolean {
        // Copied to a local so the null check and the later use see one value of this mutable
        // property.
        val temporaryAnswer = this.temporaryAnswer
        if (temporaryAnswer != null && !isValid(temporaryAnswer.value)) return false
        // Examples: a required field with no draft gives false, and an optional field with no
        // draft gives true; any draft that fails isValid has already returned false above.
        return !required || temporaryAnswer != null
    }

    // A field without a pattern, or with an invalid one, accepts any value.
    public fun isValid(s: String): Boolean {
        regex?.let { pattern ->
            return try {
                // matches needs the whole string to fit, so the pattern \d+ rejects 12a; the
                // pattern is compiled again on each call.
                Regex(pattern).matches(s)
            } catch (e: PatternSyntaxException) {
                true
            }
        }
        return true
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FormField) return false

        if (messageId != other.messageId) return false
        if (key != other.key) return false
        if (title != other.title) return false
        if (inputType != other.inputType) return false
        if (regex != other.regex) return false
        if (placeholder != other.placeholder) return false
        if (required != other.required) return false
        if (answer != other.answer) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = messageId.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + inputType.hashCode()
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (placeholder?.hashCode() ?: 0)
        result = 31 * result + (if (required) 1 else 0)
        result = 31 * result + (answer?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "FormField(messageId=$messageId, key=$key, title=$title, inputType=$inputType," +
                " regex=$regex, placeholder=$placeholder, required=$required, answer=$answer)"
    }

    public companion object {
        internal fun create(
            obj: JsonObject,
            messageId: Long,
            answers: List<Answer>?
        ): FormField? {
            // A missing key, title or required drops the whole field as null, while input_type,
            // regex and placeholder fall back instead.
            val key = obj.getStringOrNull("key") ?: return null
            val title = obj.getStringOrNull("title") ?: return null
            val required = obj.getBooleanOrNull("required") ?: return null
            val inputType = FormFieldInputType.from(obj.getStringOrNull("input_type"))
            val regex = obj.getStringOrNull("regex")
            val placeholder = obj.getStringOrNull("placeholder")
            // Takes the first answer whose formFieldKey equals this key, or null when none match
            // or answers is null.
            val answer = answers?.find { it.formFieldKey == key }
            return FormField(messageId, key, title, inputType, regex, placeholder, required, answer)
        }
    }
}

package com.sendbird.android.message

/**
 * Represents an entry of Form submit data.
 *
 * @property formFieldKey Key of a corresponding [FormField].
 * @property value The value to be submitted.
 */
public class Answer internal constructor(
    public val formFieldKey: String,
    public val value: String
) {

    /**
     * Equality is by value on both fields, so equal answers match in sets and in list comparisons
     * such as Form.formFields.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is Answer -> {
                formFieldKey == other.formFieldKey &&
                        value == other.value
            }
            else -> false
        }
    }

    /**
     * Keep this in step with equals and hash exactly the fields compared there.
     */
    override fun hashCode(): Int {
        var result = formFieldKey.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return "Answer(formFieldKey=$formFieldKey, value=$value)"
    }
}

package com.sendbird.uikit.internal.model.templates

/**
 * Enum class representing the status of a message template.
 *
 * Values:
 * - NOT_APPLICABLE: the message type is not related to message template.
 * - CACHED: the message template is cached in the memory.
 * - LOADING: the message template is under progress loading from API call.
 * - FAILED_TO_PARSE: the message template is invalid and unable to be parsed.
 * - FAILED_TO_FETCH: the message template is unable to be found from cache and API call.
 * */
internal enum class MessageTemplateStatus {
    NOT_APPLICABLE, CACHED, LOADING, FAILED_TO_PARSE, FAILED_TO_FETCH
}

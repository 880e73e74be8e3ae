/*
 * Immutable device profile record whose fields are all nullable except tags and timestamp, so only
 * those two must be given; being a data class, it compares by value.
 */
package com.alvotia.internal

internal data class DeviceProfile(
    val identifier: String?,
    val title: String?,
    val description: String?,
    val url: String?,
    val imageUrl: String?,
    val type: String?,
    val status: String?,
    val code: String?,
    val priority: Int?,
    val createdAt: String?,
    val updatedAt: String?,
    val locale: String?,
    val region: String?,
    val token: String?,
    val tags: List<*>,
    val items: List<*>?,
    val links: List<*>?,
    val version: String?,
    val timestamp: Long,
    val hash: String?,
    val signature: String?
)

/*
 * Enumerates three permission states, with ordinals 0, 1 and 2 for GRANTED, NOT_GRANTED and
 * PENDING.
 */
package permission

enum class PermissionStatus {
    GRANTED, NOT_GRANTED, PENDING
}

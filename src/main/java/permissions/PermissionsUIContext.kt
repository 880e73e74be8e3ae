package permissions

/**
 * A permissions context bound to a screen, from which permissions can also be requested.
 */
interface PermissionsUIContext : PermissionsContext

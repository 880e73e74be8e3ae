/*
 * Enumerates five device categories, with ordinals following declaration order, so MOBILE is 0 and
 * OTHER is 4.
 */
package device

enum class DeviceType {
    MOBILE, TABLET, TV, DESKTOP, OTHER
}

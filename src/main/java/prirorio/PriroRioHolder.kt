/*
 * Process-wide slot for priroRioComponent; reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package prirorio

object PriroRioHolder {
    lateinit var priroRioComponent: Marker
}

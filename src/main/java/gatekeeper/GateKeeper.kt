/*
 * Named boolean flag; GateKeeperRegistry keys stored entries by this name.
 */
package gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)

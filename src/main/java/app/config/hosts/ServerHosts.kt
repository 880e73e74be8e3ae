/*
 * Holds one host string each for the oms, crm and tracking servers.
 */
package app.config.hosts

data class ServerHosts(
    val oms: String,
    val crm: String,
    val tracking: String
)

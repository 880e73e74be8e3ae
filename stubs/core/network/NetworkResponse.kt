// Stand-in for the MoEngage SDK's NetworkResponse under the names the bundled files import: both are
// the SDK's sealed answer type, which must stand in the package of its two cases.
package core.network

typealias NetworkResponse = com.moengage.core.internal.rest.NetworkResponse

typealias NetworkResponse2 = com.moengage.core.internal.rest.NetworkResponse

/*
 * Holds a NetworkResponse in a public class whose response field is visible only inside this
 * module.
 */
package core.network

class ResponseWrapper(
    internal val response: NetworkResponse
)

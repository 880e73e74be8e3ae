/*
 * Exception for a missing pre-computation resource, with a default message.
 */
package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.usecase

class PreComputationNotFoundException(
    message: String = "Pre-computation resource not found."
) : Exception(message)

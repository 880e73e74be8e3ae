/*
 * Remembers saved requests so callers can skip repeats, dropping them all once the set gets too
 * large.
 */
package dalrolin

import `in`.porter.customerapp.shared.loggedin.locationdetails.bottom.entities.PreComputeRequest

class PreComputeRequestCache {

    private val requests = mutableSetOf<PreComputeRequest>()

    fun isDuplicate(request: PreComputeRequest): Boolean {
        return requests.contains(request)
    }

    /**
     * With 19 distinct requests stored, a new one makes 20 and empties the set, so that request is
     * also forgotten.
     */
    fun saveRequest(request: PreComputeRequest) {
        requests.add(request)
        // Start over once the cache reaches its size limit
        if (requests.size >= MAX_SIZE) {
            requests.clear()
        }
    }

    companion object {
        private const val MAX_SIZE = 20
    }
}

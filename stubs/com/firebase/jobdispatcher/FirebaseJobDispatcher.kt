// Stand-in for Firebase JobDispatcher (the library is not served by any registry).
package com.firebase.jobdispatcher

class FirebaseJobDispatcher {
    /** Starts a new job description. */
    fun a(): Job.Builder = Job.Builder()
}

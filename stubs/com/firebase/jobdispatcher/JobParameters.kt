// Stand-in for Firebase JobDispatcher's JobParameters (the library is not served by any registry).
package com.firebase.jobdispatcher

import android.os.Bundle

interface JobParameters {
    fun getTag(): String

    fun getService(): String

    fun getExtras(): Bundle?
}

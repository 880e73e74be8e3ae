// Stand-in for Firebase Auth (the SDK is not served by any registry). No sign-in service can be had
// here: a custom token signs in the user its "uid" claim names, if it carries one; any other token is
// refused.
package com.google.firebase.auth

import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseException
import org.json.JSONObject

class FirebaseAuth private constructor() {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCustomToken(token: String): Task<AuthResult> {
        val uid = runCatching {
            val payload = token.split('.')[1]
            val json = String(Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP))
            JSONObject(json).optString("uid").takeIf { it.isNotEmpty() }
        }.getOrNull() ?: return Tasks.forException(FirebaseException("The custom token format is incorrect."))
        val user = FirebaseUser(uid)
        currentUser = user
        return Tasks.forResult(object : AuthResult {
            override val user: FirebaseUser = user
        })
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instances = HashMap<String, FirebaseAuth>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = instanceFor(app.name)

        private fun instanceFor(name: String): FirebaseAuth =
            synchronized(instances) { instances.getOrPut(name) { FirebaseAuth() } }
    }
}

// Stand-in for Firebase Auth's AuthResult (the SDK is not served by any registry).
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}

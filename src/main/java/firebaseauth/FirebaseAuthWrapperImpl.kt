/*
 * Signs in to Firebase Auth with a custom token and returns the user's uid from a suspend call,
 * bridging Task callbacks to a coroutine. If a user is already signed in, that uid is returned and
 * the token is not used. Otherwise the success listener hands the AuthResult to
 * SignInResultHandler, and the failure listener resumes with an exception. signOut delegates to
 * FirebaseAuth.
 */
package firebaseauth

import app.logger2.logger
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.FirebaseException
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import `in`.porter.kmputils.instrumentation.firebaseAuthenticator.exceptions.FirebaseAuthenticationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class FirebaseAuthWrapperImpl(val firebaseAuth: FirebaseAuth): FirebaseTokenAuth {
    override suspend fun signInWithToken(token: String): String {
        return suspendCoroutine { continuation ->
            if (firebaseAuth.currentUser != null) {
                // An existing session takes precedence, so no new sign-in starts and the token
                // argument goes unused in this branch.
                firebaseAuth.currentUser?.let { continuation.resume(it.uid) }
            } else {
                // A Task completes either successfully or with failure, so one of these two
                // listeners resumes the continuation.
                firebaseAuth.signInWithCustomToken(token)
                    .addOnSuccessListener(SuccessListener(SignInResultHandler(continuation, this)))
                    .addOnFailureListener(FailureListener(continuation))
            }
        }
    }

    override fun signOut() {
        firebaseAuth.signOut()
    }

    class SuccessListener(private val handler: SignInResultHandler) : OnSuccessListener<AuthResult> {
        override fun onSuccess(result: AuthResult) {
            handler.invoke(result)
        }
    }

    class SignInResultHandler(
        private val continuation: Continuation<String>,
        private val outer: FirebaseAuthWrapperImpl
    ) : (AuthResult)->Unit {
        override fun invoke(result: AuthResult) {
            val user = result.user;
            if (user != null) {
                // The caller is resumed before the debug log is written. The log text is passed as
                // a function object, so it is only built when invoked.
                continuation.resume(user.uid)
                outer.logger().debug(message = UserIdLogMessage(user), tag = "FirebaseAuthWrapperImpl")
            } else {
                // A successful task that carries no user is still reported to the caller as a
                // failure.
                continuation.resumeWithException(Exception("Firebase user is null"))
            }
        }

        /**
         * Produces the log text on demand, for example "FirebaseUID is abc" for uid abc.
         */
        class UserIdLogMessage(private val user: FirebaseUser) : () -> String {
            override fun invoke(): String = "FirebaseUID is " + user.uid
        }
    }

    class FailureListener(private val continuation: Continuation<String>): OnFailureListener   {
        override fun onFailure(exception: Exception) {
            // A FirebaseException is wrapped in FirebaseAuthenticationException, with a default
            // message when it has none; any other exception is passed through unchanged.
            when (exception) {
                is FirebaseException -> continuation.resumeWithException(FirebaseAuthenticationException(exception.message ?: "Firebase sign-in failed", exception))
                else -> continuation.resumeWithException(exception)
            }
        }
    }
}

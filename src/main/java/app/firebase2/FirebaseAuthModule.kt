/*
 * Provides the Firebase sign-in objects as top-level functions: FirebaseAuth is wrapped as a
 * FirebaseTokenAuth, a Context yields the token store, and both feed the SignInProvider along with
 * a token provider, auth config stream, analytics and coroutine scope. JvmName sets the Java class
 * name that holds these functions.
 */
@file:JvmName("FirebaseAuthModule")

package app.firebase2

import android.content.Context
import app.analytics18.Analytics
import app.annotations.MethodAnnotation
import app.auth3.FirebasePrefsImpl
import app.auth3.TokenProvider
import authconfig.AuthConfigStreamProvider
import com.google.firebase.auth.FirebaseAuth
import firebaseauth.FirebaseAuthWrapperImpl
import firebaseauth.FirebaseAuthenticatorImpl
import firebaseauth.FirebaseTokenAuth
import firebaseauth.FirebaseTokenStore
import firebaseauth.SignInProvider
import kotlinx.coroutines.CoroutineScope

@MethodAnnotation
fun provideFirebaseAuthWrapper(firebaseAuth: FirebaseAuth): FirebaseTokenAuth = FirebaseAuthWrapperImpl(firebaseAuth)

/**
 * The constructor takes the config stream before the wrapper, so arguments are passed in a
 * different order than these parameters.
 */
@MethodAnnotation
fun provideFirebaseAuthenticator(
    firebasePrefs: FirebaseTokenStore,
    firebaseTokenService: TokenProvider,
    firebaseAuthWrapper: FirebaseTokenAuth,
    firebaseAuthConfigStreamProvider: AuthConfigStreamProvider,
    coroutineScope: CoroutineScope,
    analytics: Analytics
): SignInProvider = FirebaseAuthenticatorImpl(firebasePrefs, firebaseTokenService, firebaseAuthConfigStreamProvider, firebaseAuthWrapper, analytics, coroutineScope)

@MethodAnnotation
fun provideFirebasePrefs(context: Context): FirebaseTokenStore = FirebasePrefsImpl(context, "firebase_preferences")

/*
 * Returns the given SendbirdSdkInitializer unchanged, typed as SendbirdInitializer; no
 * initialization runs here.
 */
package app.chat.di

import app.chat5.SendbirdInitializer
import app.chat5.SendbirdSdkInitializer

class SendbirdSdkModule {

    fun provideSendbirdSDKInitializer(sendbirdSDKInitializerImpl: SendbirdSdkInitializer): SendbirdInitializer = sendbirdSDKInitializerImpl
}

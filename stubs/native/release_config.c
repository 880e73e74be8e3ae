/*
 * Stand-in for the native library release_config (librelease_config.so), which
 * com.zenrevan.android.customerapp.config.ConfigProvider loads and whose get...Ext() functions it
 * calls. The real library holds the app's keys and pins; none are here. Each function answers the
 * Java system property "release_config.<name>" (for example -Drelease_config.mapsApiKey=...), or ""
 * when that is not set.
 */
#include <jni.h>

static jstring config_value(JNIEnv *env, const char *name) {
    char key[128] = "release_config.";
    int n = 15;
    for (const char *p = name; *p && n < (int) sizeof(key) - 1; p++) key[n++] = *p;
    key[n] = '\0';
    jclass system = (*env)->FindClass(env, "java/lang/System");
    if (system == NULL) return NULL;
    jmethodID get_property = (*env)->GetStaticMethodID(env, system, "getProperty",
        "(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;");
    if (get_property == NULL) return NULL;
    jstring empty = (*env)->NewStringUTF(env, "");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, get_property,
        (*env)->NewStringUTF(env, key), empty);
}

#define CONFIG_GETTER(method, name) \
    JNIEXPORT jstring JNICALL Java_com_zenrevan_android_customerapp_config_ConfigProvider_##method( \
        JNIEnv *env, jobject self) { return config_value(env, name); }

CONFIG_GETTER(gerFirebaseKeyExt, "firebaseKey")
CONFIG_GETTER(getGeolocationApiKeyExt, "geoLocationApiKey")
CONFIG_GETTER(getMapsApiKeyExt, "mapsApiKey")
CONFIG_GETTER(getDatadogKeyExt, "datadogKey")
CONFIG_GETTER(getSha1KeyExt, "sha1Key")
CONFIG_GETTER(getSendbirdAppIdsExt, "sendbirdAppIds")
CONFIG_GETTER(getAdjustAppTokenExt, "adjustAppToken")
CONFIG_GETTER(getIxtelinAppTokenExt, "ixtelinAppToken")
CONFIG_GETTER(getMoEngageBangladeshAppIdExt, "moEngageBangladeshAppId")
CONFIG_GETTER(getMoEngageIndiaAppIdExt, "moEngageIndiaAppId")
CONFIG_GETTER(getMoEngageUAEAppIdExt, "moEngageUAEAppId")
CONFIG_GETTER(getMoEngageBangladeshDebugKeyExt, "moEngageBangladeshDebugKey")
CONFIG_GETTER(getMoEngageBangladeshReleaseKeyExt, "moEngageBangladeshReleaseKey")
CONFIG_GETTER(getMoEngageIndiaDebugKeyExt, "moEngageIndiaDebugKey")
CONFIG_GETTER(getMoEngageIndiaReleaseKeyExt, "moEngageIndiaReleaseKey")
CONFIG_GETTER(getMoEngageUAEDebugKeyExt, "moEngageUAEDebugKey")
CONFIG_GETTER(getMoEngageUAEReleaseKeyExt, "moEngageUAEReleaseKey")
CONFIG_GETTER(getMoEngageTurkeyReleaseKeyExt, "moEngageTurkeyReleaseKey")
CONFIG_GETTER(getMoEngageTurkeyDebugKeyExt, "moEngageTurkeyDebugKey")
CONFIG_GETTER(getMoEngageTurkeyAppIdExt, "moEngageTurkeyAppId")
CONFIG_GETTER(getSSLPinIndiaExt, "sslPinIndia")
CONFIG_GETTER(getSSLPinUAEExt, "sslPinUAE")
CONFIG_GETTER(getCognitoIdentityPoolIdIndiaExt, "cognitoIdentityPoolIdIndia")
CONFIG_GETTER(getCognitoIdentityPoolIdInternationalExt, "cognitoIdentityPoolIdInternational")
CONFIG_GETTER(getFBAppIdExt, "fbAppId")
CONFIG_GETTER(getMixPanelTokenExt, "mixPanelToken")
CONFIG_GETTER(getPorterWebClientIdExt, "porterWebClientId")

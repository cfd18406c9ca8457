/*
 * Stand-in for the app's missing native library "native-lib". The real one held the app's
 * hidden ad ids; this one holds none: it returns seven placeholder unit names of the ads
 * stand-in (stubs/java/com/google/android/gms/ads), separated by "::".
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_com_norvonix_apppermission_tracker_st_FireBaseInitializeApp_StringADMobCode(JNIEnv *env, jobject thiz) {
    return (*env)->NewStringUTF(env,
            "stand-in-pub::stand-in-app::stand-in-banner::stand-in-banner-rectangle::"
            "stand-in-interstitial::stand-in-native::stand-in-app-open");
}

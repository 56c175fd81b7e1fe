/*
 * Stand-in for the native image signer "native" (libnative.so), which is not available here. It
 * implements the one JNI function that ru.renviria.moshelper.util.SecureUtils declares: the
 * signature is not inserted, and the input bytes come back unchanged (as a new array).
 */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL Java_ru_renviria_moshelper_util_SecureUtils_insertSignature(
        JNIEnv *env, jclass cls, jbyteArray src, jlong signature) {
    jsize length = (*env)->GetArrayLength(env, src);
    jbyteArray out = (*env)->NewByteArray(env, length);
    if (out == NULL) return NULL;
    jbyte *bytes = (*env)->GetByteArrayElements(env, src, NULL);
    if (bytes == NULL) return NULL;
    (*env)->SetByteArrayRegion(env, out, 0, length, bytes);
    (*env)->ReleaseByteArrayElements(env, src, bytes, JNI_ABORT);
    return out;
}

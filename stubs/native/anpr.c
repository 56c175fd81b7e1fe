/*
 * Stand-in for the native plate and sign recogniser "anpr" (libanpr.so), which is not available
 * here. It implements exactly the JNI functions declared by ru.dorsalin.libanpr.gen.CNumberDetector,
 * CSignDetector and CSettings: detectors are created and freed, frames are accepted, and nothing is
 * ever recognised (empty number, sign and images, precision 0).
 */
#include <jni.h>
#include <stdint.h>
#include <stdlib.h>

/* One native detector: only the number of frames pushed since the last reset. */
struct detector {
    long frames;
};

static jobject new_proxy(JNIEnv *env, const char *proxy_class) {
    jclass cls = (*env)->FindClass(env, proxy_class);
    if (cls == NULL) return NULL;
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(J)V");
    if (init == NULL) return NULL;
    struct detector *d = calloc(1, sizeof *d);
    if (d == NULL) return NULL;
    jobject proxy = (*env)->NewObject(env, cls, init, (jlong) (intptr_t) d);
    if (proxy == NULL) free(d);
    return proxy;
}

static struct detector *ref(jlong native_ref) {
    return (struct detector *) (intptr_t) native_ref;
}

#define NUMBER(name) Java_ru_dorsalin_libanpr_gen_CNumberDetector_00024CppProxy_##name
#define SIGN(name) Java_ru_dorsalin_libanpr_gen_CSignDetector_00024CppProxy_##name
#define SETTINGS(name) Java_ru_dorsalin_libanpr_gen_CSettings_00024CppProxy_##name

/* CNumberDetector */

JNIEXPORT jobject JNICALL NUMBER(create)(JNIEnv *env, jclass cls, jbyteArray model, jbyteArray network,
                                         jbyteArray templates, jbyteArray numbers) {
    return new_proxy(env, "ru/dorsalin/libanpr/gen/CNumberDetector$CppProxy");
}

JNIEXPORT void JNICALL NUMBER(setNumberPattern)(JNIEnv *env, jclass cls, jstring supported, jstring name) {}

JNIEXPORT void JNICALL NUMBER(nativeDestroy)(JNIEnv *env, jobject self, jlong native_ref) {
    free(ref(native_ref));
}

JNIEXPORT jbyteArray JNICALL NUMBER(native_1cropFrame)(JNIEnv *env, jobject self, jlong native_ref, jobject frame) {
    return (*env)->NewByteArray(env, 0);
}

JNIEXPORT jstring JNICALL NUMBER(native_1getNumber)(JNIEnv *env, jobject self, jlong native_ref) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jbyteArray JNICALL NUMBER(native_1getNumberImage)(JNIEnv *env, jobject self, jlong native_ref) {
    return (*env)->NewByteArray(env, 0);
}

JNIEXPORT jfloat JNICALL NUMBER(native_1getPrecision)(JNIEnv *env, jobject self, jlong native_ref) {
    return 0.0f;
}

JNIEXPORT jstring JNICALL NUMBER(native_1getType)(JNIEnv *env, jobject self, jlong native_ref) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jfloat JNICALL NUMBER(native_1getVerticalCenterOffset)(JNIEnv *env, jobject self, jlong native_ref) {
    return 0.0f;
}

JNIEXPORT void JNICALL NUMBER(native_1pushFrame)(JNIEnv *env, jobject self, jlong native_ref, jobject frame) {
    ref(native_ref)->frames++;
}

JNIEXPORT void JNICALL NUMBER(native_1reset)(JNIEnv *env, jobject self, jlong native_ref) {
    ref(native_ref)->frames = 0;
}

/* CSignDetector */

JNIEXPORT jobject JNICALL SIGN(create)(JNIEnv *env, jclass cls, jbyteArray mlp) {
    return new_proxy(env, "ru/dorsalin/libanpr/gen/CSignDetector$CppProxy");
}

JNIEXPORT void JNICALL SIGN(nativeDestroy)(JNIEnv *env, jobject self, jlong native_ref) {
    free(ref(native_ref));
}

JNIEXPORT jfloat JNICALL SIGN(native_1getPrecision)(JNIEnv *env, jobject self, jlong native_ref) {
    return 0.0f;
}

JNIEXPORT jstring JNICALL SIGN(native_1getSign)(JNIEnv *env, jobject self, jlong native_ref) {
    return (*env)->NewStringUTF(env, "");
}

JNIEXPORT jbyteArray JNICALL SIGN(native_1getSignImage)(JNIEnv *env, jobject self, jlong native_ref) {
    return (*env)->NewByteArray(env, 0);
}

JNIEXPORT void JNICALL SIGN(native_1pushFrame)(JNIEnv *env, jobject self, jlong native_ref, jobject frame) {
    ref(native_ref)->frames++;
}

JNIEXPORT void JNICALL SIGN(native_1reset)(JNIEnv *env, jobject self, jlong native_ref) {
    ref(native_ref)->frames = 0;
}

/* CSettings: the settings are accepted and not kept. */

JNIEXPORT void JNICALL SETTINGS(nativeDestroy)(JNIEnv *env, jobject self, jlong native_ref) {
    free(ref(native_ref));
}

JNIEXPORT void JNICALL SETTINGS(setNumberMatCropX)(JNIEnv *env, jclass cls, jfloat v) {}
JNIEXPORT void JNICALL SETTINGS(setNumberMatCropY)(JNIEnv *env, jclass cls, jfloat v) {}
JNIEXPORT void JNICALL SETTINGS(setNumberMatRotation)(JNIEnv *env, jclass cls, jint v) {}
JNIEXPORT void JNICALL SETTINGS(setSignDetectionMlpPath)(JNIEnv *env, jclass cls, jstring v) {}
JNIEXPORT void JNICALL SETTINGS(setSignMatCropX)(JNIEnv *env, jclass cls, jfloat v) {}
JNIEXPORT void JNICALL SETTINGS(setSignMatCropY)(JNIEnv *env, jclass cls, jfloat v) {}
JNIEXPORT void JNICALL SETTINGS(setSignMatRotation)(JNIEnv *env, jclass cls, jint v) {}
JNIEXPORT void JNICALL SETTINGS(setTempDirectory)(JNIEnv *env, jclass cls, jstring v) {}

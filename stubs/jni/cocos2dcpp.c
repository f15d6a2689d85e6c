/* Stand-in for the game's native library (the engine and the game's C++ side), which can't be had
 * here: it only reports the item that Billing grants. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_org_cocos2dx_cpp_Billing_callBillingSuccess(JNIEnv *env, jclass cls, jint index) {
	fprintf(stderr, "callBillingSuccess %d\n", index);
}

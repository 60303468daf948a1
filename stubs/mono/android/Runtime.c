/* Stand-in for the Xamarin.Android runtime's native side, which cannot be had here: binds an n_
 * method to a libffi closure made from its JNI signature. The closure boxes the arguments, calls
 * mono.android.Runtime.invoke and returns its result; an exception stays pending for the caller. */
#include <jni.h>
#include <ffi.h>
#include <stdlib.h>
#include <string.h>

struct binding {
	ffi_cif cif;
	ffi_type *types [16];
	char kinds [16];
	int count;
	jint id;
};

static jclass runtime, object_class;
static jmethodID invoke;

static jobject box (JNIEnv *env, const char *class_name, const char *signature, jvalue value)
{
	jclass type = (*env)->FindClass (env, class_name);
	return (*env)->CallStaticObjectMethodA (env, type, (*env)->GetStaticMethodID (env, type, "valueOf", signature), &value);
}

static void call (ffi_cif *cif, void *result, void **args, void *data)
{
	struct binding *binding = data;
	JNIEnv *env = *(JNIEnv **) args [0];
	jobjectArray boxed = (*env)->NewObjectArray (env, binding->count, object_class, NULL);
	for (int i = 0; i < binding->count; i++) {
		jvalue value;
		jobject item;
		switch (binding->kinds [i]) {
		case 'Z':
			value.z = *(jboolean *) args [i + 2];
			item = box (env, "java/lang/Boolean", "(Z)Ljava/lang/Boolean;", value);
			break;
		case 'I':
			value.i = *(jint *) args [i + 2];
			item = box (env, "java/lang/Integer", "(I)Ljava/lang/Integer;", value);
			break;
		case 'J':
			value.j = *(jlong *) args [i + 2];
			item = box (env, "java/lang/Long", "(J)Ljava/lang/Long;", value);
			break;
		default:
			item = *(jobject *) args [i + 2];
		}
		(*env)->SetObjectArrayElement (env, boxed, i, item);
	}
	jobject returned = (*env)->CallStaticObjectMethod (env, runtime, invoke, binding->id, *(jobject *) args [1], boxed);
	if (cif->rtype != &ffi_type_void)
		*(jobject *) result = returned;
}

JNIEXPORT void JNICALL Java_mono_android_Runtime_bind (JNIEnv *env, jclass self, jclass type, jstring name, jstring signature, jint id)
{
	if (runtime == NULL) {
		runtime = (*env)->NewGlobalRef (env, self);
		object_class = (*env)->NewGlobalRef (env, (*env)->FindClass (env, "java/lang/Object"));
		invoke = (*env)->GetStaticMethodID (env, self, "invoke", "(ILjava/lang/Object;[Ljava/lang/Object;)Ljava/lang/Object;");
	}
	struct binding *binding = calloc (1, sizeof *binding);
	const char *method_name = (*env)->GetStringUTFChars (env, name, NULL);
	const char *method_signature = (*env)->GetStringUTFChars (env, signature, NULL);
	const char *p = method_signature + 1;
	binding->types [0] = binding->types [1] = &ffi_type_pointer;
	for (; *p != ')'; binding->count++) {
		char kind = *p;
		while (*p == '[')
			p++;
		if (*p == 'L')
			p = strchr (p, ';');
		p++;
		binding->kinds [binding->count] = kind;
		binding->types [binding->count + 2] = kind == 'Z' ? &ffi_type_uint8 : kind == 'I' ? &ffi_type_sint32 : kind == 'J' ? &ffi_type_sint64 : &ffi_type_pointer;
	}
	binding->id = id;
	ffi_prep_cif (&binding->cif, FFI_DEFAULT_ABI, binding->count + 2, p [1] == 'V' ? &ffi_type_void : &ffi_type_pointer, binding->types);
	void *code;
	ffi_closure *closure = ffi_closure_alloc (sizeof (ffi_closure), &code);
	ffi_prep_closure_loc (closure, &binding->cif, call, binding, code);
	JNINativeMethod method = { (char *) method_name, (char *) method_signature, code };
	(*env)->RegisterNatives (env, type, &method, 1);
	(*env)->ReleaseStringUTFChars (env, name, method_name);
	(*env)->ReleaseStringUTFChars (env, signature, method_signature);
}

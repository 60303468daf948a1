// Stand-in for the Xamarin.Android runtime, which cannot be had here: register binds each listed
// n_ method, through the native library built from Runtime.c, to the handler that the managed
// side sets for the managed type and handler name on its line.
package mono.android;

public class Runtime
{
	public interface Handler
	{
		java.lang.Object call (java.lang.Object self, java.lang.Object[] args) throws java.lang.Throwable;
	}

	static {
		java.lang.System.load (java.lang.System.getProperty ("mono.android.runtime.library"));
	}

	private static final java.util.Map<java.lang.String, Handler> handlers = java.util.Collections.synchronizedMap (new java.util.HashMap<> ());
	private static final java.util.List<java.lang.String> bound = new java.util.ArrayList<> ();

	public static void setHandler (java.lang.String typeName, java.lang.String handler, Handler value)
	{
		handlers.put (handler + " of " + typeName, value);
	}

	/** Each line of methods reads "java name:JNI signature:handler[:invoker]". */
	public static synchronized void register (java.lang.String typeName, java.lang.Class type, java.lang.String methods)
	{
		for (java.lang.String line : methods.split ("\n")) {
			java.lang.String[] parts = line.split (":");
			if (parts.length < 3)
				continue;
			bound.add (parts [2] + " of " + typeName);
			bind (type, parts [0], parts [1], bound.size () - 1);
		}
	}

	private static native void bind (java.lang.Class type, java.lang.String name, java.lang.String signature, int id);

	/** Called by every bound n_ method with its boxed arguments. */
	static java.lang.Object invoke (int id, java.lang.Object self, java.lang.Object[] args) throws java.lang.Throwable
	{
		java.lang.String key;
		synchronized (Runtime.class) {
			key = bound.get (id);
		}
		Handler handler = handlers.get (key);
		if (handler == null)
			throw new java.lang.IllegalStateException ("No managed handler " + key);
		return handler.call (self, args);
	}
}

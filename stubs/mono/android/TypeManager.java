// Stand-in for the Xamarin.Android runtime, which cannot be had here: activation of the managed
// peer of a new Java peer, handed to the activator that the managed side set for its type.
package mono.android;

public class TypeManager
{
	public interface Activator
	{
		void activate (java.lang.Object instance, java.lang.String signature, java.lang.Object[] parameterList);
	}

	private static final java.util.Map<java.lang.String, Activator> activators = new java.util.concurrent.ConcurrentHashMap<> ();

	public static void setActivator (java.lang.String typeName, Activator activator)
	{
		activators.put (typeName, activator);
	}

	public static void Activate (java.lang.String typeName, java.lang.String signature, java.lang.Object instance, java.lang.Object[] parameterList)
	{
		Activator activator = activators.get (typeName);
		if (activator != null)
			activator.activate (instance, signature, parameterList);
	}
}

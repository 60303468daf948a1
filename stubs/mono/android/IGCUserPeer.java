// Stand-in for the Xamarin.Android runtime, which cannot be had here: what every peer implements
// so that the managed garbage collector can keep objects reachable from Java.
package mono.android;

public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}

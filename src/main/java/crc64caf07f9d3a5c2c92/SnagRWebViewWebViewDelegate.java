/*
 * Java peer of a managed web view client that overrides no WebViewClient callback, so a WebView
 * using it behaves as with a plain WebViewClient. Loading the class registers it with the runtime,
 * construction activates the managed object, and refList keeps what monodroidAddReference receives
 * until it is cleared.
 */
package crc64caf07f9d3a5c2c92;

public class SnagRWebViewWebViewDelegate
	extends android.webkit.WebViewClient
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Nothing is overridden, so the list is empty; registration lets the managed type be
		// created from Java.
		__md_methods = 
			"";
		mono.android.Runtime.register ("SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer.SnagRWebViewWebViewDelegate, SnagR.Forms.Android", SnagRWebViewWebViewDelegate.class, __md_methods);
	}


	public SnagRWebViewWebViewDelegate ()
	{
		super ();
		// Subclasses skip this, so the managed peer is activated once, for the most derived type.
		if (getClass () == SnagRWebViewWebViewDelegate.class) {
			mono.android.TypeManager.Activate ("SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer.SnagRWebViewWebViewDelegate, SnagR.Forms.Android", "", this, new java.lang.Object[] {  });
		}
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// Made lazily on the first add; clearing empties it in place and keeps the same list.
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

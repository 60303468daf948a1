package telvezo;

public class WebViewFormHistoryViewerWebViewDelegate
	extends telvezo.WebViewFormViewerWebViewDelegate
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Empty because nothing is overridden; registration still lets the managed type be created
		// from Java.
		__md_methods = 
			"";
		mono.android.Runtime.register ("SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer.WebViewFormHistoryViewerWebViewDelegate, SnagR.Forms.Android", WebViewFormHistoryViewerWebViewDelegate.class, __md_methods);
	}


	public WebViewFormHistoryViewerWebViewDelegate ()
	{
		super ();
		// Runs only for this exact class, so a subclass never triggers a second activation.
		if (getClass () == WebViewFormHistoryViewerWebViewDelegate.class) {
			mono.android.TypeManager.Activate ("SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer.WebViewFormHistoryViewerWebViewDelegate, SnagR.Forms.Android", "", this, new java.lang.Object[] {  });
		}
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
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

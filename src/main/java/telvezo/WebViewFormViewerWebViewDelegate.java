package telvezo;

public class WebViewFormViewerWebViewDelegate
	extends crc64caf07f9d3a5c2c92.SnagRWebViewWebViewDelegate
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Empty: this class adds no native methods, but it registers so the managed type can be
		// created from Java.
		__md_methods = 
			"";
		mono.android.Runtime.register ("SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer.WebViewFormViewerWebViewDelegate, SnagR.Forms.Android", WebViewFormViewerWebViewDelegate.class, __md_methods);
	}


	public WebViewFormViewerWebViewDelegate ()
	{
		super ();
		// Subclasses such as the auto-fill and history delegates skip this to avoid activating
		// twice.
		if (getClass () == WebViewFormViewerWebViewDelegate.class) {
			mono.android.TypeManager.Activate ("SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer.WebViewFormViewerWebViewDelegate, SnagR.Forms.Android", "", this, new java.lang.Object[] {  });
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

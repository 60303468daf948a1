package telvezo;

public class WebViewFormTemplateViewerWebViewDelegate
	extends crc64caf07f9d3a5c2c92.SnagRWebViewWebViewDelegate
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// No native methods are added; all behaviour is inherited from the base delegate.
		__md_methods = 
			"";
		mono.android.Runtime.register ("SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer.WebViewFormTemplateViewerWebViewDelegate, SnagR.Forms.Android", WebViewFormTemplateViewerWebViewDelegate.class, __md_methods);
	}


	public WebViewFormTemplateViewerWebViewDelegate ()
	{
		super ();
		// Subclasses skip this so activation happens once, under the most derived managed type.
		if (getClass () == WebViewFormTemplateViewerWebViewDelegate.class) {
			mono.android.TypeManager.Activate ("SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer.WebViewFormTemplateViewerWebViewDelegate, SnagR.Forms.Android", "", this, new java.lang.Object[] {  });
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

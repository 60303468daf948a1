package telvezo;

public class WebViewFormAutoFillEditorWebViewDelegate
	extends telvezo.WebViewFormViewerWebViewDelegate
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// No methods are overridden here, so the list is empty; behaviour comes from the base
		// class.
		__md_methods = 
			"";
		mono.android.Runtime.register ("SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer.WebViewFormAutoFillEditorWebViewDelegate, SnagR.Forms.Android", WebViewFormAutoFillEditorWebViewDelegate.class, __md_methods);
	}


	public WebViewFormAutoFillEditorWebViewDelegate ()
	{
		super ();
		// Skipped for subclasses, so the managed peer is activated once, for the most derived
		// type.
		if (getClass () == WebViewFormAutoFillEditorWebViewDelegate.class) {
			mono.android.TypeManager.Activate ("SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer.WebViewFormAutoFillEditorWebViewDelegate, SnagR.Forms.Android", "", this, new java.lang.Object[] {  });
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

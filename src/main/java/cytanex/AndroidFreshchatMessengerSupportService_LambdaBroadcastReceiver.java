package cytanex;

public class AndroidFreshchatMessengerSupportService_LambdaBroadcastReceiver
	extends android.content.BroadcastReceiver
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onReceive:(Landroid/content/Context;Landroid/content/Intent;)V:GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler\n" +
			"";
		// Links this class to the named managed type so n_onReceive resolves to the handler listed
		// in __md_methods.
		mono.android.Runtime.register ("ApplicationService.Support.Freshchat.AndroidFreshchatMessengerSupportService+LambdaBroadcastReceiver, ApplicationService.Support.Freshchat", AndroidFreshchatMessengerSupportService_LambdaBroadcastReceiver.class, __md_methods);
	}


	public AndroidFreshchatMessengerSupportService_LambdaBroadcastReceiver ()
	{
		super ();
		// Subclasses skip this, so the managed peer is activated once, for the most derived type.
		if (getClass () == AndroidFreshchatMessengerSupportService_LambdaBroadcastReceiver.class) {
			mono.android.TypeManager.Activate ("ApplicationService.Support.Freshchat.AndroidFreshchatMessengerSupportService+LambdaBroadcastReceiver, ApplicationService.Support.Freshchat", "", this, new java.lang.Object[] {  });
		}
	}


	@Override
	public void onReceive (android.content.Context context, android.content.Intent intent)
	{
		n_onReceive (context, intent);
	}

	private native void n_onReceive (android.content.Context context, android.content.Intent intent);

	/**
	 * Keeps objects reachable from Java while the managed peer holds them; allocated lazily on
	 * first add.
	 */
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

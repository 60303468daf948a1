package cytanex;

public class AndroidFreshchatMessengerSupportService_LambdaUnreadCountCallback
	implements
		mono.android.IGCUserPeer,
		com.freshchat.consumer.sdk.UnreadCountCallback
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry gives the Java name, JNI signature, handler getter and invoker type for the
		// implemented interface.
		__md_methods = 
			"n_onResult:(Lcom/freshchat/consumer/sdk/FreshchatCallbackStatus;I)V:GetOnResult_Lcom_freshchat_consumer_sdk_FreshchatCallbackStatus_IHandler:Com.Freshchat.Consumer.Sdk.IUnreadCountCallbackInvoker, SnagR.Binding.Android.Freshchat\n" +
			"";
		mono.android.Runtime.register ("ApplicationService.Support.Freshchat.AndroidFreshchatMessengerSupportService+LambdaUnreadCountCallback, ApplicationService.Support.Freshchat", AndroidFreshchatMessengerSupportService_LambdaUnreadCountCallback.class, __md_methods);
	}


	public AndroidFreshchatMessengerSupportService_LambdaUnreadCountCallback ()
	{
		super ();
		// Only the exact class activates here; a subclass constructor activates its own managed
		// type instead.
		if (getClass () == AndroidFreshchatMessengerSupportService_LambdaUnreadCountCallback.class) {
			mono.android.TypeManager.Activate ("ApplicationService.Support.Freshchat.AndroidFreshchatMessengerSupportService+LambdaUnreadCountCallback, ApplicationService.Support.Freshchat", "", this, new java.lang.Object[] {  });
		}
	}


	@Override
	public void onResult (com.freshchat.consumer.sdk.FreshchatCallbackStatus status, int count)
	{
		// Status and count are passed unchanged to the managed handler; neither is checked here.
		n_onResult (status, count);
	}

	private native void n_onResult (com.freshchat.consumer.sdk.FreshchatCallbackStatus status, int count);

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

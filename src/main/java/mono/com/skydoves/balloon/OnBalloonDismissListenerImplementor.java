/*
 * Relays balloon dismiss events to the Mono Android runtime; the static block registers the native
 * method before any instance exists, and each onBalloonDismiss call is forwarded with no
 * arguments.
 */
package mono.com.skydoves.balloon;

import com.skydoves.balloon.OnBalloonDismissListener;

public class OnBalloonDismissListenerImplementor
	implements
		mono.android.IGCUserPeer,
		OnBalloonDismissListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onBalloonDismiss:()V:GetOnBalloonDismissHandler:Com.Skydoves.Balloon.IOnBalloonDismissListenerInvoker, SnagR.Binding.Android.Balloon\n" +
			"";
		mono.android.Runtime.register ("Com.Skydoves.Balloon.IOnBalloonDismissListenerImplementor, SnagR.Binding.Android.Balloon", OnBalloonDismissListenerImplementor.class, __md_methods);
	}
	
	public OnBalloonDismissListenerImplementor ()
	{
		super ();
		// Subclasses fail this equality test, which leaves activation of their own managed type to
		// them.
		if (getClass () == OnBalloonDismissListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Skydoves.Balloon.IOnBalloonDismissListenerImplementor, SnagR.Binding.Android.Balloon", "", this, new java.lang.Object[] {  });
	}
	
	public void onBalloonDismiss ()
	{
		n_onBalloonDismiss ();
	}
	
	private native void n_onBalloonDismiss ();
	
	private java.util.ArrayList refList;
	/**
	 * Stored objects stay reachable from Java until monodroidClearReferences empties the list; the
	 * list is created lazily on the first add.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

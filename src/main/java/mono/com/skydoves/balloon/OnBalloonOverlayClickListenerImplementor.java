/*
 * Routes balloon overlay clicks to the Mono Android runtime: the static block registers the
 * argument-less native handler, the constructor activates the peer, and onBalloonOverlayClick
 * simply calls it.
 */
package mono.com.skydoves.balloon;

import com.skydoves.balloon.OnBalloonOverlayClickListener;

public class OnBalloonOverlayClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		OnBalloonOverlayClickListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// ()V marks a method with no parameters and a void return, matching
		// n_onBalloonOverlayClick.
		__md_methods = 
			"n_onBalloonOverlayClick:()V:GetOnBalloonOverlayClickHandler:Com.Skydoves.Balloon.IOnBalloonOverlayClickListenerInvoker, SnagR.Binding.Android.Balloon\n" +
			"";
		mono.android.Runtime.register ("Com.Skydoves.Balloon.IOnBalloonOverlayClickListenerImplementor, SnagR.Binding.Android.Balloon", OnBalloonOverlayClickListenerImplementor.class, __md_methods);
	}
	
	public OnBalloonOverlayClickListenerImplementor ()
	{
		super ();
		if (getClass () == OnBalloonOverlayClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Skydoves.Balloon.IOnBalloonOverlayClickListenerImplementor, SnagR.Binding.Android.Balloon", "", this, new java.lang.Object[] {  });
	}
	
	public void onBalloonOverlayClick ()
	{
		n_onBalloonOverlayClick ();
	}
	
	private native void n_onBalloonOverlayClick ();
	
	/**
	 * Holds objects passed to monodroidAddReference so Java keeps them reachable; it stays null
	 * until the first such call.
	 */
	private java.util.ArrayList refList;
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

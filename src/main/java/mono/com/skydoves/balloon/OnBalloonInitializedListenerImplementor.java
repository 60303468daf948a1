/*
 * Hands the balloon's initialized content view to the Mono Android runtime: the static block
 * registers the single native method and its handler, the constructor activates the peer, and
 * onBalloonInitialized forwards the view unchanged.
 */
package mono.com.skydoves.balloon;

import com.skydoves.balloon.OnBalloonInitializedListener;

public class OnBalloonInitializedListenerImplementor
	implements
		mono.android.IGCUserPeer,
		OnBalloonInitializedListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The descriptor (Landroid/view/View;)V must match the native declaration below, one View
		// parameter and a void return, for registration to bind.
		__md_methods = 
			"n_onBalloonInitialized:(Landroid/view/View;)V:GetOnBalloonInitialized_Landroid_view_View_Handler:Com.Skydoves.Balloon.IOnBalloonInitializedListenerInvoker, SnagR.Binding.Android.Balloon\n" +
			"";
		mono.android.Runtime.register ("Com.Skydoves.Balloon.IOnBalloonInitializedListenerImplementor, SnagR.Binding.Android.Balloon", OnBalloonInitializedListenerImplementor.class, __md_methods);
	}
	
	public OnBalloonInitializedListenerImplementor ()
	{
		super ();
		if (getClass () == OnBalloonInitializedListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Skydoves.Balloon.IOnBalloonInitializedListenerImplementor, SnagR.Binding.Android.Balloon", "", this, new java.lang.Object[] {  });
	}
	
	public void onBalloonInitialized (android.view.View contentView)
	{
		n_onBalloonInitialized (contentView);
	}
	
	private native void n_onBalloonInitialized (android.view.View contentView);
	
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	
	/**
	 * Clearing keeps the list object for reuse; if nothing was ever added, the field is still null
	 * and nothing happens.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

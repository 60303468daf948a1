/*
 * Passes touches outside a balloon to the Mono Android runtime; registration in the static block
 * ties n_onBalloonOutsideTouch to its managed handler, and each callback forwards both the view
 * and the MotionEvent, in that order.
 */
package mono.com.skydoves.balloon;

import com.skydoves.balloon.OnBalloonOutsideTouchListener;

public class OnBalloonOutsideTouchListenerImplementor
	implements
		mono.android.IGCUserPeer,
		OnBalloonOutsideTouchListener
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onBalloonOutsideTouch:(Landroid/view/View;Landroid/view/MotionEvent;)V:GetOnBalloonOutsideTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler:Com.Skydoves.Balloon.IOnBalloonOutsideTouchListenerInvoker, SnagR.Binding.Android.Balloon\n" +
			"";
		mono.android.Runtime.register ("Com.Skydoves.Balloon.IOnBalloonOutsideTouchListenerImplementor, SnagR.Binding.Android.Balloon", OnBalloonOutsideTouchListenerImplementor.class, __md_methods);
	}
	
	public OnBalloonOutsideTouchListenerImplementor ()
	{
		super ();
		// Activation runs only when the runtime class is exactly this one; a subclass is left to
		// activate its own type.
		if (getClass () == OnBalloonOutsideTouchListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Skydoves.Balloon.IOnBalloonOutsideTouchListenerImplementor, SnagR.Binding.Android.Balloon", "", this, new java.lang.Object[] {  });
	}
	
	public void onBalloonOutsideTouch (android.view.View view, android.view.MotionEvent event)
	{
		n_onBalloonOutsideTouch (view, event);
	}
	
	private native void n_onBalloonOutsideTouch (android.view.View view, android.view.MotionEvent event);
	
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

/*
 * Forwards balloon click callbacks into the Mono Android runtime: loading the class registers the
 * native method, construction activates the managed peer, and each click passes its View to that
 * method.
 */
package mono.com.skydoves.balloon;

import com.skydoves.balloon.OnBalloonClickListener;

public class OnBalloonClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		OnBalloonClickListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Colon-separated fields give the native name, JNI signature, handler getter and invoker
		// type; (Landroid/view/View;)V takes one View and returns void.
		__md_methods = 
			"n_onBalloonClick:(Landroid/view/View;)V:GetOnBalloonClick_Landroid_view_View_Handler:Com.Skydoves.Balloon.IOnBalloonClickListenerInvoker, SnagR.Binding.Android.Balloon\n" +
			"";
		mono.android.Runtime.register ("Com.Skydoves.Balloon.IOnBalloonClickListenerImplementor, SnagR.Binding.Android.Balloon", OnBalloonClickListenerImplementor.class, __md_methods);
	}
	
	public OnBalloonClickListenerImplementor ()
	{
		super ();
		// Only exact instances activate here; a subclass skips this so it can activate its own
		// managed type.
		if (getClass () == OnBalloonClickListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Skydoves.Balloon.IOnBalloonClickListenerImplementor, SnagR.Binding.Android.Balloon", "", this, new java.lang.Object[] {  });
	}
	
	public void onBalloonClick (android.view.View view)
	{
		n_onBalloonClick (view);
	}
	
	private native void n_onBalloonClick (android.view.View view);
	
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

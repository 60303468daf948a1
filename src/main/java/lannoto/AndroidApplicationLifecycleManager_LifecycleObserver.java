package lannoto;

public class AndroidApplicationLifecycleManager_LifecycleObserver
	implements
		mono.android.IGCUserPeer,
		androidx.lifecycle.LifecycleEventObserver,
		androidx.lifecycle.LifecycleObserver
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onStateChanged:(Landroidx/lifecycle/LifecycleOwner;Landroidx/lifecycle/Lifecycle$Event;)V:GetOnStateChanged_Landroidx_lifecycle_LifecycleOwner_Landroidx_lifecycle_Lifecycle_Event_Handler:AndroidX.Lifecycle.ILifecycleEventObserverInvoker, Xamarin.AndroidX.Lifecycle.Common\n" +
			"";
		// Binds n_onStateChanged to the handler named in __md_methods for this managed type, once
		// at class load.
		mono.android.Runtime.register ("ApplicationService.Android.Application.AndroidApplicationLifecycleManager+LifecycleObserver, ApplicationService.Android", AndroidApplicationLifecycleManager_LifecycleObserver.class, __md_methods);
	}


	public AndroidApplicationLifecycleManager_LifecycleObserver ()
	{
		super ();
		// Only the exact class activates here; a subclass does its own activation, so no second
		// peer is created.
		if (getClass () == AndroidApplicationLifecycleManager_LifecycleObserver.class) {
			mono.android.TypeManager.Activate ("ApplicationService.Android.Application.AndroidApplicationLifecycleManager+LifecycleObserver, ApplicationService.Android", "", this, new java.lang.Object[] {  });
		}
	}


	@Override
	public void onStateChanged (androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event)
	{
		n_onStateChanged (owner, event);
	}

	private native void n_onStateChanged (androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event);

	private java.util.ArrayList refList;
	/**
	 * The list grows with each call and is only emptied, never released, by
	 * monodroidClearReferences.
	 */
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

/*
 * Backs a dialog fragment whose view and dialog are both built by native methods of a managed peer
 * registered with the mono.android runtime when the class loads. Three constructors are offered:
 * no arguments, a content layout id, and a view, window and gravity. Each one activates the peer
 * only for an object of exactly this class. refList holds objects for the peer until they are
 * cleared.
 */
package syrofen;

public class AndroidHeadUpDisplayMessageService_HUDDialogFragment
	extends androidx.fragment.app.DialogFragment
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// There are two entries. Both return objects, which is why their JNI signatures end in a
		// class type rather than V.
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onCreateDialog:(Landroid/os/Bundle;)Landroid/app/Dialog;:GetOnCreateDialog_Landroid_os_Bundle_Handler\n" +
			"";
		mono.android.Runtime.register ("ApplicationService.Android.Message.AndroidHeadUpDisplayMessageService+HUDDialogFragment, ApplicationService.Android", AndroidHeadUpDisplayMessageService_HUDDialogFragment.class, __md_methods);
	}
	public AndroidHeadUpDisplayMessageService_HUDDialogFragment () 
	{
		super ();
		if (getClass () == AndroidHeadUpDisplayMessageService_HUDDialogFragment.class)
			mono.android.TypeManager.Activate ("ApplicationService.Android.Message.AndroidHeadUpDisplayMessageService+HUDDialogFragment, ApplicationService.Android", "", this, new java.lang.Object[] {  });
	}
	public AndroidHeadUpDisplayMessageService_HUDDialogFragment (int contentLayoutId) 
	{
		super (contentLayoutId);
		if (getClass () == AndroidHeadUpDisplayMessageService_HUDDialogFragment.class)
			mono.android.TypeManager.Activate ("ApplicationService.Android.Message.AndroidHeadUpDisplayMessageService+HUDDialogFragment, ApplicationService.Android", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}
	public AndroidHeadUpDisplayMessageService_HUDDialogFragment (android.view.View view, android.view.Window window, int gravity) 
	{
		// The view, window and gravity are not passed to the base fragment, which uses its
		// no-argument constructor. They reach only the managed peer, through activation.
		super ();
		// The gravity int is boxed to Integer and described to the runtime as the managed
		// GravityFlags type. It is therefore expected to carry values from that flag set.
		if (getClass () == AndroidHeadUpDisplayMessageService_HUDDialogFragment.class)
			mono.android.TypeManager.Activate ("ApplicationService.Android.Message.AndroidHeadUpDisplayMessageService+HUDDialogFragment, ApplicationService.Android", "Android.Views.View, Mono.Android:Android.Views.Window, Mono.Android:Android.Views.GravityFlags, Mono.Android", this, new java.lang.Object[] { view, window, gravity });
	}
	@Override
	public android.view.View onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState)
	{
		// Returns the native result unchanged, so the fragment's view comes entirely from the
		// managed peer.
		return n_onCreateView (inflater, container, savedInstanceState);
	}
	private native android.view.View n_onCreateView (android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState);
	@Override
	public android.app.Dialog onCreateDialog (android.os.Bundle savedInstanceState)
	{
		// Returns the native result unchanged, so the dialog is built by the managed peer as well.
		return n_onCreateDialog (savedInstanceState);
	}
	private native android.app.Dialog n_onCreateDialog (android.os.Bundle savedInstanceState);
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// The list is allocated on the first call. Clearing it before any add does nothing.
		refList.add (obj);
	}
	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}

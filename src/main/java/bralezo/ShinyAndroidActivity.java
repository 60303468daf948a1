/*
 * Forwards an activity's create, new-intent, activity-result and permission-result callbacks to
 * native methods of a managed peer type registered with the mono.android runtime. The static block
 * registers the class and its method table once, when the class loads. Each constructor creates
 * the managed peer only when the object is exactly this class. refList keeps Java objects
 * reachable for the peer until it is cleared.
 */
package bralezo;

public abstract class ShinyAndroidActivity
	extends androidx.appcompat.app.AppCompatActivity
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// Each entry holds a native method name, its JNI signature and a handler lookup name,
		// separated by colons and ended by a newline. The trailing empty string only closes the
		// concatenation.
		__md_methods = 
			"n_onCreate:(Landroid/os/Bundle;)V:GetOnCreate_Landroid_os_Bundle_Handler\n" +
			"n_onNewIntent:(Landroid/content/Intent;)V:GetOnNewIntent_Landroid_content_Intent_Handler\n" +
			"n_onActivityResult:(IILandroid/content/Intent;)V:GetOnActivityResult_IILandroid_content_Intent_Handler\n" +
			"n_onRequestPermissionsResult:(I[Ljava/lang/String;[I)V:GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler\n" +
			"";
		mono.android.Runtime.register ("Shiny.ShinyAndroidActivity, Shiny.Hosting.Native", ShinyAndroidActivity.class, __md_methods);
	}
	public ShinyAndroidActivity () 
	{
		super ();
		// Subclasses skip this activation because they activate their own managed type, so the
		// peer is not created twice.
		if (getClass () == ShinyAndroidActivity.class)
			mono.android.TypeManager.Activate ("Shiny.ShinyAndroidActivity, Shiny.Hosting.Native", "", this, new java.lang.Object[] {  });
	}
	public ShinyAndroidActivity (int contentLayoutId) 
	{
		super (contentLayoutId);
		if (getClass () == ShinyAndroidActivity.class)
			mono.android.TypeManager.Activate ("Shiny.ShinyAndroidActivity, Shiny.Hosting.Native", "System.Int32, mscorlib", this, new java.lang.Object[] { contentLayoutId });
	}
	@Override
	public void onCreate (android.os.Bundle savedInstanceState)
	{
		n_onCreate (savedInstanceState);
	}
	private native void n_onCreate (android.os.Bundle savedInstanceState);
	@Override
	public void onNewIntent (android.content.Intent intent)
	{
		n_onNewIntent (intent);
	}
	private native void n_onNewIntent (android.content.Intent intent);
	@Override
	public void onActivityResult (int requestCode, int resultCode, android.content.Intent data)
	{
		n_onActivityResult (requestCode, resultCode, data);
	}
	private native void n_onActivityResult (int requestCode, int resultCode, android.content.Intent data);
	@Override
	public void onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults)
	{
		n_onRequestPermissionsResult (requestCode, permissions, grantResults);
	}
	private native void n_onRequestPermissionsResult (int requestCode, java.lang.String[] permissions, int[] grantResults);
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created only on the first added reference. monodroidClearReferences
		// therefore has to allow for a list that was never created.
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

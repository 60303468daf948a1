/*
 * Extends the material text-input edit text so that focus changes go to a native method of a
 * managed peer registered with the mono.android runtime. Registration runs once, when the class
 * loads. The three constructors match the view's standard construction and inflation forms. For an
 * object of exactly this class, each one activates the peer with a type-signature string that
 * matches the arguments it passes. refList holds objects on the peer's behalf until they are
 * cleared.
 */
package crc64503448295c488341;

public class TextInputEditTextWithUnmanagedOnFocusChangeListener
	extends com.google.android.material.textfield.TextInputEditText
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// There is a single entry: onFocusChanged with JNI signature (ZILandroid/graphics/Rect;)V,
		// meaning boolean, int and Rect in, void out.
		__md_methods = 
			"n_onFocusChanged:(ZILandroid/graphics/Rect;)V:GetOnFocusChanged_ZILandroid_graphics_Rect_Handler\n" +
			"";
		mono.android.Runtime.register ("SnagR.Toolkit.XF.Platforms.Droid.Views.EditText.TextInputEditTextWithUnmanagedOnFocusChangeListener, SnagR.Toolkit.XF", TextInputEditTextWithUnmanagedOnFocusChangeListener.class, __md_methods);
	}
	public TextInputEditTextWithUnmanagedOnFocusChangeListener (android.content.Context context) 
	{
		super (context);
		if (getClass () == TextInputEditTextWithUnmanagedOnFocusChangeListener.class)
			mono.android.TypeManager.Activate ("SnagR.Toolkit.XF.Platforms.Droid.Views.EditText.TextInputEditTextWithUnmanagedOnFocusChangeListener, SnagR.Toolkit.XF", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}
	public TextInputEditTextWithUnmanagedOnFocusChangeListener (android.content.Context context, android.util.AttributeSet attrs) 
	{
		super (context, attrs);
		// The signature string lists the managed parameter types, separated by colons, in the same
		// order as the object array. Here that is Context then IAttributeSet, so the string and
		// the array must change together.
		if (getClass () == TextInputEditTextWithUnmanagedOnFocusChangeListener.class)
			mono.android.TypeManager.Activate ("SnagR.Toolkit.XF.Platforms.Droid.Views.EditText.TextInputEditTextWithUnmanagedOnFocusChangeListener, SnagR.Toolkit.XF", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}
	public TextInputEditTextWithUnmanagedOnFocusChangeListener (android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) 
	{
		super (context, attrs, defStyleAttr);
		if (getClass () == TextInputEditTextWithUnmanagedOnFocusChangeListener.class)
			mono.android.TypeManager.Activate ("SnagR.Toolkit.XF.Platforms.Droid.Views.EditText.TextInputEditTextWithUnmanagedOnFocusChangeListener, SnagR.Toolkit.XF", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyleAttr });
	}
	@Override
	public void onFocusChanged (boolean focused, int direction, android.graphics.Rect previouslyFocusedRect)
	{
		// This override does not call super. The base view's focus handling runs only if the
		// native method invokes it.
		n_onFocusChanged (focused, direction, previouslyFocusedRect);
	}
	private native void n_onFocusChanged (boolean focused, int direction, android.graphics.Rect previouslyFocusedRect);
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is allocated lazily, on the first added reference.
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

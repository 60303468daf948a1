/*
 * Plays the managed side against the Java peers: install routes every registered handler and every
 * activation to one Sink, then the helper methods build an activity and drive each peer the way
 * Android would. install must run before any peer is constructed or called, because Runtime and
 * TypeManager keep its handlers and activators in static maps that the peers consult at that
 * moment, and an activation with no activator set is dropped silently. run chains all the helpers
 * into one walk-through, while PeersTest reuses them one at a time.
 */
package peers;

/**
 * The example: it plays the app's managed side, which is absent here. It gives the runtime
 * stand-in a handler for every n_ method and an activator for every peer type, creates the peers
 * as the managed code would, and lets Robolectric drive them, printing a line for each callback
 * and each activation that arrives. Run it with: mvn test -Dtest=Example
 */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class Example
{
	/** Where the managed side hands each callback and activation that arrives. */
	public interface Sink
	{
		/**
		 * what is the handler name, or "activate <type> (<signature>)" for an activation; self is
		 * the peer and args its boxed arguments, which for an activation are the constructor
		 * arguments.
		 */
		void arrived (java.lang.String what, java.lang.Object self, java.lang.Object[] args);
	}

	/** The app's activity; its managed onCreate makes the base call. */
	public static class Activity extends bralezo.ShinyAndroidActivity
	{
	}

	// Assembly-qualified managed type names; each must equal, character for character, the name a
	// peer passes to register and Activate, since handlers are keyed by "handler of type" and
	// activators by type name.
	static final java.lang.String ACTIVITY = "Shiny.ShinyAndroidActivity, Shiny.Hosting.Native";
	static final java.lang.String TEXT_INPUT = "SnagR.Toolkit.XF.Platforms.Droid.Views.EditText.TextInputEditTextWithUnmanagedOnFocusChangeListener, SnagR.Toolkit.XF";
	static final java.lang.String RECEIVER = "ApplicationService.Support.Freshchat.AndroidFreshchatMessengerSupportService+LambdaBroadcastReceiver, ApplicationService.Support.Freshchat";
	static final java.lang.String UNREAD = "ApplicationService.Support.Freshchat.AndroidFreshchatMessengerSupportService+LambdaUnreadCountCallback, ApplicationService.Support.Freshchat";
	static final java.lang.String OBSERVER = "ApplicationService.Android.Application.AndroidApplicationLifecycleManager+LifecycleObserver, ApplicationService.Android";
	static final java.lang.String HUD = "ApplicationService.Android.Message.AndroidHeadUpDisplayMessageService+HUDDialogFragment, ApplicationService.Android";
	static final java.lang.String TIMER = "ApplicationService.Android.Message.AndroidToastMessageService+Timer, ApplicationService.Android";
	static final java.lang.String[] BALLOON_LISTENERS = { "Initialized", "Click", "OverlayClick", "OutsideTouch", "Dismiss" };
	// Kept in the same order as formDelegates, because PeersTest pairs the two by index.
	static final java.lang.String[] FORM_DELEGATES = { "SnagRWebView", "WebViewFormViewer", "WebViewFormTemplateViewer", "WebViewFormAutoFillEditor", "WebViewFormHistoryViewer" };
	// Activity.dispatchActivityResult treats a who starting with this prefix as a permission
	// request result and calls onRequestPermissionsResult instead of onActivityResult.
	static final java.lang.String PERMISSIONS_RESULT = "@android:requestPermissions:";

	// For "Click" this gives "Com.Skydoves.Balloon.IOnBalloonClickListenerImplementor,
	// SnagR.Binding.Android.Balloon".
	static java.lang.String balloon (java.lang.String listener)
	{
		return "Com.Skydoves.Balloon.IOnBalloon" + listener + "ListenerImplementor, SnagR.Binding.Android.Balloon";
	}

	// For "SnagRWebView" this gives the same name that SnagRWebViewWebViewDelegate registers and
	// activates itself with.
	static java.lang.String form (java.lang.String delegate)
	{
		return "SnagR.Forms.Droid.Implementation.Presentation.UI.Generic.FormViewer." + delegate + "WebViewDelegate, SnagR.Forms.Android";
	}

	// Most handlers get a null follow-up, so they only report and return null; the three that do
	// real work are those whose Java caller needs something back: onCreate must reach the base
	// class, and the dialog fragment must get a Dialog and a View.
	public static void install (Sink sink)
	{
		// findSpecial with ShinyAndroidActivity as the special caller calls
		// AppCompatActivity.onCreate without virtual dispatch, as super.onCreate would; a normal
		// call would land in the peer's own onCreate and loop back here. privateLookupIn supplies
		// the private access findSpecial needs in that class. Without this base call Android
		// rejects the activity for not calling through to super.
		handle (sink, ACTIVITY, "GetOnCreate_Landroid_os_Bundle_Handler", (self, args) -> java.lang.invoke.MethodHandles.privateLookupIn (bralezo.ShinyAndroidActivity.class, java.lang.invoke.MethodHandles.lookup ())
			.findSpecial (androidx.appcompat.app.AppCompatActivity.class, "onCreate", java.lang.invoke.MethodType.methodType (void.class, android.os.Bundle.class), bralezo.ShinyAndroidActivity.class)
			.invoke ((bralezo.ShinyAndroidActivity) self, (android.os.Bundle) args [0]));
		handle (sink, ACTIVITY, "GetOnNewIntent_Landroid_content_Intent_Handler", null);
		handle (sink, ACTIVITY, "GetOnActivityResult_IILandroid_content_Intent_Handler", null);
		handle (sink, ACTIVITY, "GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler", null);
		handle (sink, TEXT_INPUT, "GetOnFocusChanged_ZILandroid_graphics_Rect_Handler", null);
		handle (sink, RECEIVER, "GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler", null);
		handle (sink, UNREAD, "GetOnResult_Lcom_freshchat_consumer_sdk_FreshchatCallbackStatus_IHandler", null);
		handle (sink, OBSERVER, "GetOnStateChanged_Landroidx_lifecycle_LifecycleOwner_Landroidx_lifecycle_Lifecycle_Event_Handler", null);
		handle (sink, balloon ("Initialized"), "GetOnBalloonInitialized_Landroid_view_View_Handler", null);
		handle (sink, balloon ("Click"), "GetOnBalloonClick_Landroid_view_View_Handler", null);
		handle (sink, balloon ("OverlayClick"), "GetOnBalloonOverlayClickHandler", null);
		handle (sink, balloon ("OutsideTouch"), "GetOnBalloonOutsideTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler", null);
		handle (sink, balloon ("Dismiss"), "GetOnBalloonDismissHandler", null);
		// PeersTest checks that this Dialog is the one the fragment shows.
		handle (sink, HUD, "GetOnCreateDialog_Landroid_os_Bundle_Handler", (self, args) -> new android.app.Dialog (((androidx.fragment.app.Fragment) self).requireContext ()));
		// The view is built on the inflater's context and ends up inside that dialog's window.
		handle (sink, HUD, "GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler", (self, args) -> new android.widget.TextView (((android.view.LayoutInflater) args [0]).getContext ()));
		handle (sink, TIMER, "GetOnTick_JHandler", null);
		handle (sink, TIMER, "GetOnFinishHandler", null);
		// Copied into an ArrayList because List.of is immutable and the balloon and form names are
		// appended below.
		java.util.List<java.lang.String> types = new java.util.ArrayList<> (java.util.List.of (ACTIVITY, TEXT_INPUT, RECEIVER, UNREAD, OBSERVER, HUD, TIMER));
		for (java.lang.String listener : BALLOON_LISTENERS)
			types.add (balloon (listener));
		for (java.lang.String delegate : FORM_DELEGATES)
			types.add (form (delegate));
		for (java.lang.String type : types)
			mono.android.TypeManager.setActivator (type, (peer, signature, args) -> sink.arrived ("activate " + type + " (" + signature + ")", peer, args));
	}

	static void handle (Sink sink, java.lang.String type, java.lang.String handler, mono.android.Runtime.Handler then)
	{
		// Reports before delegating, so a call is recorded even when the follow-up throws; the
		// follow-up's result or exception passes back unchanged to the Java caller.
		mono.android.Runtime.setHandler (type, handler, (self, args) -> {
			sink.arrived (handler, self, args);
			return then == null ? null : then.call (self, args);
		});
	}

	/** Starts the app's activity with two text inputs, one made in code and one from a layout. */
	static org.robolectric.android.controller.ActivityController<Activity> start ()
	{
		// setup drives create, start and resume, so the onCreate handler runs here and must
		// already be installed.
		org.robolectric.android.controller.ActivityController<Activity> controller = org.robolectric.Robolectric.buildActivity (Activity.class).setup ();
		Activity activity = controller.get ();
		android.widget.LinearLayout content = new android.widget.LinearLayout (activity);
		// Made with the one-argument constructor; the layout below uses the Context and
		// AttributeSet one, so the two inputs activate with different signatures.
		content.addView (new crc64503448295c488341.TextInputEditTextWithUnmanagedOnFocusChangeListener (activity));
		// With a non-null root, inflate attaches the inflated input to content, after the one made
		// in code.
		activity.getLayoutInflater ().inflate (peers.app.R.layout.text_input, content);
		// content becomes the child of android.R.id.content, which is how the tests find the
		// inputs again.
		activity.setContentView (content);
		return controller;
	}

	/** Delivers a result as Android does; who is null for onActivityResult. */
	static void deliverResult (android.app.Activity activity, java.lang.String who, int requestCode, android.content.Intent data)
	{
		// dispatchActivityResult is hidden, so it is reached by reflection; the result code is
		// always RESULT_OK and the last argument is only a reason string.
		org.robolectric.util.ReflectionHelpers.callInstanceMethod (android.app.Activity.class, activity, "dispatchActivityResult",
			org.robolectric.util.ReflectionHelpers.ClassParameter.from (java.lang.String.class, who),
			org.robolectric.util.ReflectionHelpers.ClassParameter.from (int.class, requestCode),
			org.robolectric.util.ReflectionHelpers.ClassParameter.from (int.class, android.app.Activity.RESULT_OK),
			org.robolectric.util.ReflectionHelpers.ClassParameter.from (android.content.Intent.class, data),
			org.robolectric.util.ReflectionHelpers.ClassParameter.from (java.lang.String.class, "example"));
	}

	// These are the extras dispatchActivityResult reads back as the permission names and their
	// grant results.
	static android.content.Intent permissionsResult (java.lang.String[] permissions, int[] grantResults)
	{
		return new android.content.Intent ()
			.putExtra (android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
			.putExtra (android.content.pm.PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grantResults);
	}

	static void idle ()
	{
		// Runs everything queued on the main looper; in Robolectric's paused looper mode, posted
		// work such as broadcast delivery or fragment transactions waits until the looper is
		// idled.
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idle ();
	}

	/** Shows a balloon with the five listeners, then clicks it, its overlay and outside it, and dismisses it. */
	static com.skydoves.balloon.Balloon balloon (Activity activity, android.view.View anchor)
	{
		// Dismissal on overlay click and outside touch is turned off so those events reach their
		// listeners without closing the balloon, leaving dismissal to the explicit call below.
		com.skydoves.balloon.Balloon balloon = new com.skydoves.balloon.Balloon.Builder (activity)
			.setText ("tip").setWidth (120).setHeight (40).setIsVisibleOverlay (true).setLifecycleOwner (activity)
			.setDismissWhenOverlayClicked (false).setDismissWhenTouchOutside (false)
			.setOnBalloonInitializedListener (new mono.com.skydoves.balloon.OnBalloonInitializedListenerImplementor ())
			.setOnBalloonClickListener (new mono.com.skydoves.balloon.OnBalloonClickListenerImplementor ())
			.setOnBalloonOverlayClickListener (new mono.com.skydoves.balloon.OnBalloonOverlayClickListenerImplementor ())
			.setOnBalloonOutsideTouchListener (new mono.com.skydoves.balloon.OnBalloonOutsideTouchListenerImplementor ())
			.setOnBalloonDismissListener (new mono.com.skydoves.balloon.OnBalloonDismissListenerImplementor ())
			.build ();
		balloon.showAlignBottom (anchor, 0, 0);
		idle ();
		// The click listener receives this wrapper view, which PeersTest compares against.
		balloon.getBodyWindow ().getContentView ().findViewById (com.skydoves.balloon.R.id.balloon_wrapper).performClick ();
		balloon.getOverlayWindow ().getContentView ().performClick ();
		// The outside-touch handling sits in the body window's touch interceptor, kept in
		// PopupWindow's private mTouchInterceptor field; Robolectric delivers no touch outside a
		// window, so the event is handed to it directly.
		android.view.View.OnTouchListener outside = org.robolectric.util.ReflectionHelpers.getField (balloon.getBodyWindow (), "mTouchInterceptor");
		// Down time and event time 0, ACTION_OUTSIDE, at 0,0, with no meta state.
		outside.onTouch (balloon.getBodyWindow ().getContentView (), android.view.MotionEvent.obtain (0, 0, android.view.MotionEvent.ACTION_OUTSIDE, 0, 0, 0));
		balloon.dismiss ();
		idle ();
		return balloon;
	}

	// Each construction activates its own managed type with an empty signature; the order matches
	// FORM_DELEGATES.
	static java.util.List<android.webkit.WebViewClient> formDelegates ()
	{
		return java.util.List.of (new crc64caf07f9d3a5c2c92.SnagRWebViewWebViewDelegate (), new telvezo.WebViewFormViewerWebViewDelegate (),
			new telvezo.WebViewFormTemplateViewerWebViewDelegate (), new telvezo.WebViewFormAutoFillEditorWebViewDelegate (),
			new telvezo.WebViewFormHistoryViewerWebViewDelegate ());
	}

	@org.junit.Test
	public void run ()
	{
		// deepToString prints nested arrays, such as the permission names, by content rather than
		// by identity.
		install ((what, self, args) -> java.lang.System.out.println (what + " " + java.util.Arrays.deepToString (args)));
		org.robolectric.android.controller.ActivityController<Activity> controller = start ();
		Activity activity = controller.get ();
		// Reaches the onNewIntent handler.
		controller.newIntent (new android.content.Intent ("example.NEW_INTENT"));
		// A null who routes to onActivityResult; the request codes 7 and 9 only tell the two
		// results apart in the output.
		deliverResult (activity, null, 7, new android.content.Intent ("example.RESULT"));
		deliverResult (activity, PERMISSIONS_RESULT, 9, permissionsResult (new java.lang.String[] { android.Manifest.permission.CAMERA }, new int[] { android.content.pm.PackageManager.PERMISSION_GRANTED }));

		android.view.ViewGroup content = activity.findViewById (android.R.id.content);
		android.view.ViewGroup inputs = (android.view.ViewGroup) content.getChildAt (0);
		inputs.getChildAt (0).requestFocus ();
		// Focusing the second input takes focus from the first, so three focus callbacks arrive.
		inputs.getChildAt (1).requestFocus ();

		activity.registerReceiver (new cytanex.AndroidFreshchatMessengerSupportService_LambdaBroadcastReceiver (), new android.content.IntentFilter ("example.UNREAD_CHANGED"), android.content.Context.RECEIVER_NOT_EXPORTED);
		activity.sendBroadcast (new android.content.Intent ("example.UNREAD_CHANGED"));
		idle ();
		new cytanex.AndroidFreshchatMessengerSupportService_LambdaUnreadCountCallback ().onResult (com.freshchat.consumer.sdk.FreshchatCallbackStatus.SUCCESS, 3);

		// The activity is already resumed, so adding the observer replays ON_CREATE, ON_START and
		// ON_RESUME at once; the destroy at the end supplies the rest.
		activity.getLifecycle ().addObserver (new lannoto.AndroidApplicationLifecycleManager_LifecycleObserver ());
		balloon (activity, inputs);
		// The constructor taking a view, a window and a gravity activates with those three values.
		new syrofen.AndroidHeadUpDisplayMessageService_HUDDialogFragment (new android.widget.TextView (activity), activity.getWindow (), android.view.Gravity.TOP)
			.show (activity.getSupportFragmentManager (), "hud");
		idle ();
		// 3000 ms in total with a 1000 ms interval; idling 3500 ms passes the end, so all ticks
		// and onFinish arrive.
		new syrofen.AndroidToastMessageService_Timer (3000, 1000).start ();
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idleFor (java.time.Duration.ofMillis (3500));
		// Setting a client loads nothing, so no delegate callback fires; only the five activations
		// show up.
		for (android.webkit.WebViewClient delegate : formDelegates ())
			new android.webkit.WebView (activity).setWebViewClient (delegate);
		controller.pause ().stop ().destroy ();
	}
}

/*
 * Checks, peer by peer, that Android's calls reach the managed handlers with the peer and its
 * arguments unchanged, and that each constructor activates its managed type once with the right
 * signature. Before each test, install points the shared handler and activator maps at this
 * instance's calls list, so every test starts from an empty record even though the maps are
 * static. arrived and activated then pick out entries by label, in arrival order. Most tests reuse
 * Example's helpers, so a change there changes what these expect.
 */
package peers;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.List;

/** Android (Robolectric) drives each peer, and the managed side of the example records what arrives. */
@org.junit.runner.RunWith (org.robolectric.RobolectricTestRunner.class)
public class PeersTest
{
	// Each entry is {label, peer, args}; JUnit makes a new instance per test, so the list starts
	// empty.
	private final java.util.List<java.lang.Object[]> calls = new java.util.ArrayList<> ();

	@org.junit.Before
	public void install ()
	{
		// Also undoes the handlers replaced in missingOrFailingHandlerReachesTheJavaCaller, which
		// Runtime's static map could otherwise still hold.
		Example.install ((what, self, args) -> calls.add (new java.lang.Object[] { what, self, args }));
	}

	/** What arrived for a handler or an activation, in order: each the peer, then its arguments. */
	private List<List<java.lang.Object>> arrived (java.lang.String what)
	{
		// For an onActivityResult call this yields [activity, 7, RESULT_OK, data]: the peer first,
		// then each argument.
		List<List<java.lang.Object>> found = new java.util.ArrayList<> ();
		for (java.lang.Object[] call : calls)
			if (call [0].equals (what)) {
				// Arrays.asList is fixed-size, so it is copied before the peer is inserted at
				// index 0.
				List<java.lang.Object> values = new java.util.ArrayList<> (Arrays.asList ((java.lang.Object[]) call [2]));
				values.add (0, call [1]);
				found.add (values);
			}
		return found;
	}

	private List<List<java.lang.Object>> activated (java.lang.String type, java.lang.String signature)
	{
		// The signature is the managed parameter types joined by colons, and empty for a
		// constructor without arguments.
		return arrived ("activate " + type + " (" + signature + ")");
	}

	@org.junit.Test
	public void activityCallbacksArriveUnchanged ()
	{
		org.robolectric.android.controller.ActivityController<Example.Activity> controller = Example.start ();
		Example.Activity activity = controller.get ();
		// Arrays.asList because List.of rejects the null saved state of a first create.
		assertEquals (List.of (Arrays.asList (activity, null)), arrived ("GetOnCreate_Landroid_os_Bundle_Handler"));
		// Reaching RESUMED shows the onCreate handler's base call went through.
		assertEquals (androidx.lifecycle.Lifecycle.State.RESUMED, activity.getLifecycle ().getCurrentState ());

		android.content.Intent intent = new android.content.Intent ("test.NEW_INTENT");
		controller.newIntent (intent);
		assertEquals (List.of (List.of (activity, intent)), arrived ("GetOnNewIntent_Landroid_content_Intent_Handler"));
		android.content.Intent data = new android.content.Intent ("test.RESULT");
		Example.deliverResult (activity, null, 7, data);
		assertEquals (List.of (List.of (activity, 7, android.app.Activity.RESULT_OK, data)), arrived ("GetOnActivityResult_IILandroid_content_Intent_Handler"));

		java.lang.String[] permissions = { android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO };
		int[] grantResults = { android.content.pm.PackageManager.PERMISSION_GRANTED, android.content.pm.PackageManager.PERMISSION_DENIED };
		Example.deliverResult (activity, Example.PERMISSIONS_RESULT, 9, Example.permissionsResult (permissions, grantResults));
		// Index 1 is the request code, 2 the permission names and 3 the grant results; the arrays
		// are compared by content, as list equality would compare them by identity.
		List<java.lang.Object> result = arrived ("GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler").get (0);
		assertEquals (9, result.get (1));
		assertArrayEquals (permissions, (java.lang.String[]) result.get (2));
		assertArrayEquals (grantResults, (int[]) result.get (3));
	}

	@org.junit.Test
	public void textInputsFromCodeAndLayoutReportFocusChanges ()
	{
		Example.Activity activity = Example.start ().get ();
		android.view.ViewGroup inputs = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById (android.R.id.content)).getChildAt (0);
		android.view.View fromCode = inputs.getChildAt (0), fromLayout = inputs.getChildAt (1);
		// Only the input made in code uses the one-argument constructor, with the activity as its
		// sole argument.
		assertEquals (List.of (List.of (fromCode, activity)), activated (Example.TEXT_INPUT, "Android.Content.Context, Mono.Android"));
		List<List<java.lang.Object>> inflated = activated (Example.TEXT_INPUT, "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android");
		// The AttributeSet cannot be compared by value, so only the view and context are matched
		// and the third argument is checked by type.
		assertEquals (List.of (fromLayout, activity), inflated.get (0).subList (0, 2));
		assertTrue (inflated.get (0).get (2) instanceof android.util.AttributeSet);

		fromCode.requestFocus ();
		fromLayout.requestFocus ();
		// requestFocus without arguments passes FOCUS_DOWN and a null rect; losing focus reports
		// direction 0. Arrays.asList again because of the nulls.
		assertEquals (List.of (Arrays.asList (fromCode, true, android.view.View.FOCUS_DOWN, null), Arrays.asList (fromCode, false, 0, null),
			Arrays.asList (fromLayout, true, android.view.View.FOCUS_DOWN, null)), arrived ("GetOnFocusChanged_ZILandroid_graphics_Rect_Handler"));
	}

	@org.junit.Test
	public void registeredReceiverGetsTheBroadcast ()
	{
		android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication ();
		cytanex.AndroidFreshchatMessengerSupportService_LambdaBroadcastReceiver receiver = new cytanex.AndroidFreshchatMessengerSupportService_LambdaBroadcastReceiver ();
		context.registerReceiver (receiver, new android.content.IntentFilter ("test.UNREAD_CHANGED"), android.content.Context.RECEIVER_NOT_EXPORTED);
		// The count extra of 2 lets the test see that the delivered Intent is the one sent.
		context.sendBroadcast (new android.content.Intent ("test.UNREAD_CHANGED").putExtra ("count", 2));
		// Delivery is posted to the main looper, so nothing arrives until it is idled.
		Example.idle ();
		List<List<java.lang.Object>> received = arrived ("GetOnReceive_Landroid_content_Context_Landroid_content_Intent_Handler");
		assertEquals (1, received.size ());
		assertSame (receiver, received.get (0).get (0));
		// Compared through getApplicationContext, so the check holds whether the receiver is
		// handed the application itself or a context over it.
		assertSame (context, ((android.content.Context) received.get (0).get (1)).getApplicationContext ());
		assertEquals (2, ((android.content.Intent) received.get (0).get (2)).getIntExtra ("count", 0));
	}

	@org.junit.Test
	public void unreadCountResultArrivesUnchanged ()
	{
		cytanex.AndroidFreshchatMessengerSupportService_LambdaUnreadCountCallback callback = new cytanex.AndroidFreshchatMessengerSupportService_LambdaUnreadCountCallback ();
		callback.onResult (com.freshchat.consumer.sdk.FreshchatCallbackStatus.ERROR, 4);
		// The int 4 arrives boxed as Integer 4, which is what List.of holds, so the lists compare
		// equal.
		assertEquals (List.of (List.of (callback, com.freshchat.consumer.sdk.FreshchatCallbackStatus.ERROR, 4)), arrived ("GetOnResult_Lcom_freshchat_consumer_sdk_FreshchatCallbackStatus_IHandler"));
	}

	@org.junit.Test
	public void lifecycleObserverGetsEachStateChangeInOrder ()
	{
		org.robolectric.android.controller.ActivityController<Example.Activity> controller = Example.start ();
		lannoto.AndroidApplicationLifecycleManager_LifecycleObserver observer = new lannoto.AndroidApplicationLifecycleManager_LifecycleObserver ();
		// Added while resumed, the observer is brought up through ON_CREATE, ON_START and
		// ON_RESUME at once; pause, stop and destroy then give the last three, six events in all,
		// each with the activity as owner.
		controller.get ().getLifecycle ().addObserver (observer);
		controller.pause ().stop ().destroy ();
		List<List<java.lang.Object>> expected = new java.util.ArrayList<> ();
		for (java.lang.String event : new java.lang.String[] { "ON_CREATE", "ON_START", "ON_RESUME", "ON_PAUSE", "ON_STOP", "ON_DESTROY" })
			expected.add (List.of (observer, controller.get (), androidx.lifecycle.Lifecycle.Event.valueOf (event)));
		assertEquals (expected, arrived ("GetOnStateChanged_Landroidx_lifecycle_LifecycleOwner_Landroidx_lifecycle_Lifecycle_Event_Handler"));
	}

	@org.junit.Test
	public void balloonEventsReachTheirListeners ()
	{
		Example.Activity activity = Example.start ().get ();
		com.skydoves.balloon.Balloon balloon = Example.balloon (activity, activity.findViewById (android.R.id.content));
		android.view.View body = balloon.getBodyWindow ().getContentView ();
		// The initialized listener gets the balloon_card view, and the click listener gets the
		// balloon_wrapper that Example.balloon clicked.
		assertSame (body.findViewById (com.skydoves.balloon.R.id.balloon_card), arrived ("GetOnBalloonInitialized_Landroid_view_View_Handler").get (0).get (1));
		assertSame (body.findViewById (com.skydoves.balloon.R.id.balloon_wrapper), arrived ("GetOnBalloonClick_Landroid_view_View_Handler").get (0).get (1));
		assertEquals (1, arrived ("GetOnBalloonOverlayClickHandler").size ());
		List<java.lang.Object> outside = arrived ("GetOnBalloonOutsideTouch_Landroid_view_View_Landroid_view_MotionEvent_Handler").get (0);
		// Index 2 is the MotionEvent, after the listener at 0 and the touched view at 1.
		assertEquals (android.view.MotionEvent.ACTION_OUTSIDE, ((android.view.MotionEvent) outside.get (2)).getAction ());
		assertEquals (1, arrived ("GetOnBalloonDismissHandler").size ());
		// Overlay click and outside touch were set not to dismiss, so this shows the explicit
		// dismiss took effect.
		assertFalse (balloon.isShowing ());
	}

	@org.junit.Test
	public void headUpDisplayShowsTheManagedDialogAndView ()
	{
		Example.Activity activity = Example.start ().get ();
		android.widget.TextView message = new android.widget.TextView (activity);
		syrofen.AndroidHeadUpDisplayMessageService_HUDDialogFragment hud = new syrofen.AndroidHeadUpDisplayMessageService_HUDDialogFragment (message, activity.getWindow (), android.view.Gravity.TOP);
		// Gravity.TOP arrives as a boxed int, while the managed signature names its type
		// GravityFlags.
		assertEquals (List.of (List.of (hud, message, activity.getWindow (), android.view.Gravity.TOP)), activated (Example.HUD,
			"Android.Views.View, Mono.Android:Android.Views.Window, Mono.Android:Android.Views.GravityFlags, Mono.Android"));
		hud.show (activity.getSupportFragmentManager (), "hud");
		Example.idle ();
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog ();
		assertTrue (dialog.isShowing ());
		// The dialog on screen is the one the onCreateDialog handler returned.
		assertSame (hud.getDialog (), dialog);
		// The onCreateView handler's view was put into that dialog's window, so its root is the
		// dialog's decor view.
		assertSame (dialog.getWindow ().getDecorView (), hud.requireView ().getRootView ());
	}

	@org.junit.Test
	public void timerTicksThenFinishes ()
	{
		syrofen.AndroidToastMessageService_Timer timer = new syrofen.AndroidToastMessageService_Timer (3000, 1000);
		// The long arguments arrive boxed as Long, hence 3000L and 1000L; Integer values would not
		// be equal.
		assertEquals (List.of (List.of (timer, 3000L, 1000L)), activated (Example.TIMER, "System.Int64, mscorlib:System.Int64, mscorlib"));
		timer.start ();
		org.robolectric.Shadows.shadowOf (android.os.Looper.getMainLooper ()).idleFor (java.time.Duration.ofMillis (3500));
		// Ticks report the time left, 3000, 2000 and 1000 ms, and the 3500 ms idle passes the 3000
		// ms end, giving one onFinish.
		assertEquals (List.of (List.of (timer, 3000L), List.of (timer, 2000L), List.of (timer, 1000L)), arrived ("GetOnTick_JHandler"));
		assertEquals (List.of (List.of (timer)), arrived ("GetOnFinishHandler"));
	}

	@org.junit.Test
	public void eachFormDelegateActivatesOnlyItsOwnTypeAndServesAWebView ()
	{
		List<android.webkit.WebViewClient> delegates = Example.formDelegates ();
		for (int i = 0; i < delegates.size (); i++) {
			// Exactly one entry under this delegate's own name, with an empty signature, shows its
			// constructor activated its own type once.
			assertEquals (List.of (List.of (delegates.get (i))), activated (Example.form (Example.FORM_DELEGATES [i]), ""));
			android.webkit.WebView view = new android.webkit.WebView (org.robolectric.RuntimeEnvironment.getApplication ());
			view.setWebViewClient (delegates.get (i));
			// The WebView keeps the very delegate it was given.
			assertSame (delegates.get (i), view.getWebViewClient ());
		}
	}

	@org.junit.Test
	public void referencesStayUntilClearedAndClearingKeepsTheList ()
	{
		Example.Activity activity = Example.start ().get ();
		List<java.lang.Object> peers = new java.util.ArrayList<> (List.of (activity,
			new crc64503448295c488341.TextInputEditTextWithUnmanagedOnFocusChangeListener (activity),
			new cytanex.AndroidFreshchatMessengerSupportService_LambdaBroadcastReceiver (),
			new cytanex.AndroidFreshchatMessengerSupportService_LambdaUnreadCountCallback (),
			new lannoto.AndroidApplicationLifecycleManager_LifecycleObserver (),
			new mono.com.skydoves.balloon.OnBalloonClickListenerImplementor (),
			new mono.com.skydoves.balloon.OnBalloonDismissListenerImplementor (),
			new mono.com.skydoves.balloon.OnBalloonInitializedListenerImplementor (),
			new mono.com.skydoves.balloon.OnBalloonOutsideTouchListenerImplementor (),
			new mono.com.skydoves.balloon.OnBalloonOverlayClickListenerImplementor (),
			new syrofen.AndroidHeadUpDisplayMessageService_HUDDialogFragment (),
			new syrofen.AndroidToastMessageService_Timer (1000, 1000)));
		peers.addAll (Example.formDelegates ());
		for (java.lang.Object each : peers) {
			// The cast fails for any peer that does not implement IGCUserPeer.
			mono.android.IGCUserPeer peer = (mono.android.IGCUserPeer) each;
			peer.monodroidClearReferences ();
			// A fresh peer has no list yet, and clearing it does not create one.
			assertNull (org.robolectric.util.ReflectionHelpers.getField (peer, "refList"));
			java.lang.Object held = new java.lang.Object ();
			peer.monodroidAddReference (held);
			peer.monodroidAddReference (held);
			List<java.lang.Object> list = org.robolectric.util.ReflectionHelpers.getField (peer, "refList");
			// The same object added twice is kept twice; nothing removes duplicates.
			assertEquals (List.of (held, held), list);
			peer.monodroidClearReferences ();
			peer.monodroidAddReference (peer);
			// Clearing empties the list in place, so later adds reuse the same list; a peer may
			// even hold itself.
			assertSame (list, org.robolectric.util.ReflectionHelpers.getField (peer, "refList"));
			assertEquals (List.of (peer), list);
		}
	}

	@org.junit.Test
	public void missingOrFailingHandlerReachesTheJavaCaller () throws java.lang.Exception
	{
		syrofen.AndroidToastMessageService_Timer timer = new syrofen.AndroidToastMessageService_Timer (1000, 1000);
		// A null handler is stored as such, so Runtime.invoke finds nothing for the key and
		// throws.
		mono.android.Runtime.setHandler (Example.TIMER, "GetOnTick_JHandler", null);
		java.lang.IllegalStateException missing = assertThrows (java.lang.IllegalStateException.class, () -> timer.onTick (500));
		// The key is the handler name, then " of ", then the type name.
		assertEquals ("No managed handler GetOnTick_JHandler of " + Example.TIMER, missing.getMessage ());

		java.lang.Exception thrown = new java.io.IOException ("managed failure");
		mono.android.Runtime.setHandler (Example.TIMER, "GetOnFinishHandler", (self, args) -> { throw thrown; });
		// The handler's own exception reaches the caller as is, not wrapped, even a checked one.
		assertSame (thrown, assertThrows (java.io.IOException.class, timer::onFinish));
	}
}

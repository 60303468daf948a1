/*
 * Forwards a countdown timer's tick and finish callbacks to native methods of a managed peer
 * registered once with the mono.android runtime when the class loads. The duration and the
 * interval go both to the base timer and, for an object of exactly this class, to the peer's
 * activation.
 */
package syrofen;

public class AndroidToastMessageService_Timer
	extends android.os.CountDownTimer
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onFinish:()V:GetOnFinishHandler\n" +
			"n_onTick:(J)V:GetOnTick_JHandler\n" +
			"";
		mono.android.Runtime.register ("ApplicationService.Android.Message.AndroidToastMessageService+Timer, ApplicationService.Android", AndroidToastMessageService_Timer.class, __md_methods);
	}
	public AndroidToastMessageService_Timer (long millisInFuture, long countDownInterval) 
	{
		super (millisInFuture, countDownInterval);
		// Both longs are described as System.Int64. For example, a 3000 ms timer with a 1000 ms
		// interval passes {3000, 1000}, each autoboxed to Long.
		if (getClass () == AndroidToastMessageService_Timer.class)
			mono.android.TypeManager.Activate ("ApplicationService.Android.Message.AndroidToastMessageService+Timer, ApplicationService.Android", "System.Int64, mscorlib:System.Int64, mscorlib", this, new java.lang.Object[] { millisInFuture, countDownInterval });
	}
	@Override
	public void onFinish ()
	{
		n_onFinish ();
	}
	private native void n_onFinish ();
	@Override
	public void onTick (long millisUntilFinished)
	{
		n_onTick (millisUntilFinished);
	}
	private native void n_onTick (long millisUntilFinished);
	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created lazily, so it stays null until the peer adds a reference.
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

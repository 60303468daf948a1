// Stand-in for the Freshchat consumer SDK, which is not served: the callback it calls with the
// unread message count.
package com.freshchat.consumer.sdk;

public interface UnreadCountCallback
{
	void onResult (FreshchatCallbackStatus status, int count);
}

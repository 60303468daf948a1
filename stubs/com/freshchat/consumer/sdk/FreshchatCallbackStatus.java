// Stand-in for the Freshchat consumer SDK, which is not served: the status of a callback.
package com.freshchat.consumer.sdk;

public enum FreshchatCallbackStatus
{
	SUCCESS,
	ERROR,
}

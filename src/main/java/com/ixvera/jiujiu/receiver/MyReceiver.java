/*
 * Receives JPush broadcasts and always starts MyService with a text value and the JSON extra; the
 * service decides whether to speak. Received notifications and custom messages only log and
 * capture those values. An opened notification launches MainActivity with the push extras. A lost
 * connection asks JPush to resume pushing. Unmatched actions still start the service, with empty
 * data.
 */
package com.ixvera.jiujiu.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.jiujiu.MainActivity;
import com.ixvera.jiujiu.app.MyApp;
import com.ixvera.jiujiu.service.MyService;
import com.ixvera.jiujiu.utils.Logger;

public class MyReceiver extends BroadcastReceiver {
	private static final String TAG = "MyReceiver";
	/**
	 * This is a field rather than a local, so actions that do not set it pass on whatever this
	 * instance last stored, which is null on a fresh instance.
	 */
	private String extra;

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		String data = "";
		if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
			data = bundle.getString(JPushInterface.EXTRA_ALERT);
			extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
			Logger.d(TAG, "[MyReceiver]" + data);
			Logger.d(TAG, "[MyReceiver]" + extra);

		} else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
			Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
			// For custom messages the content type, not the message body, becomes the text handed
			// to the service.
			data = bundle.getString(JPushInterface.EXTRA_CONTENT_TYPE);
			extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
			Logger.d(TAG, "[MyReceiver]" + data);
			Logger.d(TAG, "[MyReceiver]" + extra);

		} else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {// 如果点击则打开
			Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");
			// 打开自定义的Activity
			Intent i = new Intent(context, MainActivity.class);
			i.putExtras(bundle);
			// NEW_TASK is required because a receiver's context is not an activity; CLEAR_TOP
			// closes any activities stacked above an existing MainActivity in its task.
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK| Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(i);

		} else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
			boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
			Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
			if (!connected) {
				JPushInterface.resumePush(MyApp.getMyAppContext());
			}

		}
		// This runs after every branch, so each broadcast starts the service once; data stays ""
		// unless one of the first two branches replaced it.
		Intent serviceIntent = new Intent(context, MyService.class);
		serviceIntent.putExtra("data", data);
		serviceIntent.putExtra("extra", extra);
		context.startService(serviceIntent);
	}
}

/*
 * Logs whether a Firebase topic subscription started by TopicSubscriber succeeded, naming that
 * subscriber's topic under the controller's log tag; it has no other effect.
 */
package com.draritro.overseasdk.core;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.draritro.overseasdk.utils.Logger;

class SubscribeCompleteListener implements OnCompleteListener<Void> {

	final TopicSubscriber subscriber;

	SubscribeCompleteListener(TopicSubscriber subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public void onComplete(@NonNull Task<Void> task) {
		Logger.info(SdkController.TAG, "订阅完成 " + " is success ? " + task.isSuccessful() + "\t" + subscriber.topic);
	}

}

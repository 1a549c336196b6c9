/*
 * Logs whether a Firebase topic unsubscribe started by TopicUnsubscriber succeeded, naming that
 * unsubscriber's topic under the controller's log tag; it has no other effect.
 */
package com.draritro.overseasdk.core;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.draritro.overseasdk.utils.Logger;

class UnsubscribeCompleteListener implements OnCompleteListener<Void> {
	
	final TopicUnsubscriber unsubscriber;
	
	UnsubscribeCompleteListener(TopicUnsubscriber unsubscriber) {
		this.unsubscriber = unsubscriber;
	}


	@Override
	public void onComplete(@NonNull Task<Void> task) {
		Logger.info(SdkController.TAG, "退订完成 " + "  is success ? " + task.isSuccessful() + "\t" + unsubscriber.topic);
	}
	
	

}

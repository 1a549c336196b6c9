/*
 * Runnable submitted by SdkController.syncFirebaseTopics that unsubscribes the device from one
 * Firebase Messaging topic and leaves the completion logging to UnsubscribeCompleteListener.
 */
package com.draritro.overseasdk.core;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * 退订主题
 */
class TopicUnsubscriber implements Runnable {
	
	final String topic;
	
	TopicUnsubscriber(SdkController sdkController, String topicName) {
		this.topic = topicName;
	}

	@Override
	public void run() {
		final UnsubscribeCompleteListener completeListener = new UnsubscribeCompleteListener(this);
		FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnCompleteListener(completeListener);
	}

}

/*
 * Runnable submitted by SdkController.syncFirebaseTopics that subscribes the device to one
 * Firebase Messaging topic and leaves the completion logging to SubscribeCompleteListener.
 */
package com.draritro.overseasdk.core;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * 订阅主题
 */
class TopicSubscriber implements Runnable {
	
	final String topic;
	
	TopicSubscriber(SdkController sdkController, String topicName) {
		this.topic = topicName;
	}

	@Override
	public void run() {
		final SubscribeCompleteListener completeListener = new SubscribeCompleteListener(this);
		// Only starts the request and returns; the outcome arrives later on the listener.
		FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnCompleteListener(completeListener);
	}
	
	
	
	

}

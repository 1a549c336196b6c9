/*
 * Display names for standard events, one per constant in StandardEventType. The pairing holds only
 * by name and order: TYPE_COMPLETE_TUTORIAL here matches TYPE_COMPLETED_TUTORIAL = 6 there.
 * Nothing in the code maps a number to its string.
 */
package com.draritro.overseasdk.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface StandardEventString {
    String TYPE_LEVEL_ACHIEVED = "Level Achieved";
    String TYPE_ADD_PAYMENT_INFO = "Add Payment Info";
    String TYPE_ADD_TO_CARD = "Add to Cart";
    String TYPE_ADD_TO_WISHLIST = "Add to WishList";
    String TYPE_COMPLETE_REGISTRATION = "Complete Registration";
    String TYPE_COMPLETE_TUTORIAL = "Complete Tutorial";
    String TYPE_INITIATED_CHECKOUT = "Initiated Checkout";
    String TYPE_PURCHASE = "Purchase";
    String TYPE_RATE = "Rate";
    String TYPE_SEARCH = "Search";
    String TYPE_SPENT_CREDITS = "Spent Credits";
    String TYPE_UNLOCKED_ACHIEVEMENT = "Unlocked Achievement";
    String TYPE_CONTENT_VIEW = "Content View";
}

// Stand-in for the Facebook SDK's AppEventsLogger: prints and keeps each event instead of sending it.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppEventsLogger {
    /** Logged events as "name value parameters", oldest first; a test reads and clears it. */
    public static final List<String> loggedEvents = new CopyOnWriteArrayList<>();

    public static void activateApp(Application application) {
        log("fb_mobile_activate_app", null, null);
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, Bundle parameters) {
        log(eventName, null, parameters);
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
        log(eventName, String.valueOf(valueToSum), parameters);
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
        log("fb_mobile_purchase", purchaseAmount.toPlainString() + " " + currency.getCurrencyCode(), parameters);
    }

    private static void log(String eventName, String value, Bundle parameters) {
        String event = eventName + " " + value + " " + parameters;
        loggedEvents.add(event);
        System.out.println("Facebook event: " + event);
    }
}

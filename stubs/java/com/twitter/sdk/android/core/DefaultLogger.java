// Stand-in for Twitter Kit's DefaultLogger (the stand-in logs nothing through it).
package com.twitter.sdk.android.core;

public class DefaultLogger {
    public DefaultLogger(int logLevel) {
    }
}

/*
 * Abstract callback pair: onSuccess receives a JSONObject, onError an Exception.
 */
package com.draritro.overseasdk.web;

import org.json.JSONObject;

public abstract class ResultCallback {
    public abstract void onSuccess(JSONObject response);

    public abstract void onError(Exception ex);
}

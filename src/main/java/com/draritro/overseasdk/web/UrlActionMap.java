/*
 * Maps a path-and-query string to a short action name using a static table that is filled on first
 * use. Strings with no entry give "".
 */
package com.draritro.overseasdk.web;

import java.util.HashMap;
import java.util.Map;

public class UrlActionMap {
    /**
     * Public and replaceable: a non-empty map assigned here is used as it is, and null or empty
     * triggers a refill.
     */
    public static Map<String, String> actionByPath;

    public static String getActionName(String url) {
        if (actionByPath == null || actionByPath.size() <= 0) {
            actionByPath = new HashMap<String, String>();
            actionByPath.put("/?ct=init", "init");
            actionByPath.put("/?ct=user&ac=login", "user_login");
            actionByPath.put("/?ct=pay&ac=order", "pay_order");
            actionByPath.put("/?ct=user&ac=change", "user_change");
            actionByPath.put("/?ct=user&ac=bind", "user_bind");
            actionByPath.put("/?ct=faq", "faq");
            actionByPath.put("/?ct=user&ac=unbind", "user_unbind");
            actionByPath.put("/?ct=role&ac=upgrade", "role_upgrade");
            actionByPath.put("/?ct=role&ac=login", "role_login");
            actionByPath.put("/?ct=role&ac=add", "role_add");
            actionByPath.put("/?ct=pay&ac=notify", "pay_notify");
            actionByPath.put("/?ct=ad_buried", "ad_buried");

            actionByPath.put("/?ct=role&ac=first", "role_first");
            actionByPath.put("/?ct=push&ac=token", "push_token");
            actionByPath.put("/?ct=user&ac=password_login", "user_password_login");
            actionByPath.put("/?ct=buoy", "buoy");
        }
        // Matching is exact string equality. "/?ct=user&ac=login" gives "user_login", but
        // "/?ac=login&ct=user" or a URL that includes the host gives "".
        if (actionByPath.containsKey(url)) {
            return actionByPath.get(url);
        } else {
            return "";
        }
    }

}

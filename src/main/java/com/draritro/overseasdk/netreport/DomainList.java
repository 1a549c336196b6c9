/*
 * Builds the host lists used for network monitoring. Each getter, under the class lock, clears and
 * refills one shared static list with two public hosts and then the base and pay URLs from
 * ServerConfig, and returns that same list object.
 */
package com.draritro.overseasdk.netreport;

import com.draritro.overseasdk.web.ServerConfig;

import java.util.ArrayList;
import java.util.List;

public class DomainList {

    private static List<String> allDomains;
    private static List<String> baseUrls;

    /**
     *
     * 获取当前网络请求baseurl
     *
     */
    public static synchronized List<String> getBaseUrlList() {
        if (baseUrls == null) {
            baseUrls = new ArrayList<>();
        }
        // Refilling on each call picks up the current ServerConfig values. Any caller still
        // holding the list sees it change; NetworkProbe copies it with addAll, so later refills do
        // not alter its own list.
        baseUrls.clear(); // 清空现有项
        baseUrls.add("www.google.com");
        baseUrls.add("www.facebook.com");
        baseUrls.add(ServerConfig.getBaseUrl());
        baseUrls.add(ServerConfig.getBasePayUrl());
        return baseUrls;
    }

    /**
     *
     * 获取所有监控的域名
     *
     */
    public static synchronized List<String> getAllDomainList() {
        if (allDomains == null) {
            allDomains = new ArrayList<>();
        }
        allDomains.clear(); // 清空现有项
        allDomains.add("www.google.com");
        allDomains.add("www.facebook.com");
        allDomains.add(ServerConfig.getBaseUrl());
        allDomains.add(ServerConfig.getBasePayUrl());
        return allDomains;
    }
}

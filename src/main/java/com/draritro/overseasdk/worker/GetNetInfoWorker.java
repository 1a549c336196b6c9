package com.draritro.overseasdk.worker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.RouteInfo;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;

import com.draritro.overseasdk.config.NetworkDiagnosisResult;
import com.draritro.overseasdk.utils.DeviceInfoUtils;
import com.draritro.overseasdk.utils.NetworkUtil;
import com.google.gson.Gson;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Second step of the network diagnosis: operator, connection, local ip, gateway and DNS servers,
 * output as the JSON of a NetworkDiagnosisResult under "data", on failure too.
 */
public class GetNetInfoWorker extends Worker {

    public GetNetInfoWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        NetworkDiagnosisResult result = new NetworkDiagnosisResult();
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                result.setNetworkOperator(tm.getNetworkOperator());
                result.setNetworkCountryIso(tm.getNetworkCountryIso());
            }
            result.setConnected(NetworkUtil.isNetworkAvailable(context));
            result.setNetworkType(DeviceInfoUtils.getNetworkType(context));
            result.setLocalIp(DeviceInfoUtils.getIpAddress(context, 0));
            List<String> dnsServers = new ArrayList<>();
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            Network network = cm.getActiveNetwork();
            LinkProperties properties = network == null ? null : cm.getLinkProperties(network);
            if (properties != null) {
                for (InetAddress dns : properties.getDnsServers()) {
                    dnsServers.add(dns.getHostAddress());
                }
                for (RouteInfo route : properties.getRoutes()) {
                    if (route.isDefaultRoute() && route.getGateway() != null) {
                        result.setGateway(route.getGateway().getHostAddress());
                    }
                }
            }
            result.setDnsServers(dnsServers);
        } catch (Exception e) {
            return Result.failure(new Data.Builder().putString("data", new Gson().toJson(result)).build());
        }
        return Result.success(new Data.Builder().putString("data", new Gson().toJson(result)).build());
    }
}

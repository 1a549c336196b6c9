package com.draritro.overseasdk.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.draritro.networknat.ping.PingCallBack;
import cn.draritro.networknat.ping.PingResult;
import cn.draritro.networknat.ping.PingTaskManager;

import com.draritro.overseasdk.CommonOverSdkManger;
import com.draritro.overseasdk.netreport.DomainList;
import com.draritro.overseasdk.utils.FileUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Third step of the network diagnosis: pings the game's ping domains and the public list, and
 * saves the PingResult array as JSON in the file "ping".
 */
public class PingWorker extends Worker {

    public PingWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        List<String> domains = new ArrayList<>(CommonOverSdkManger.getInstance().getPingDomain());
        domains.addAll(DomainList.getAllDomainList());
        final List<PingResult> results = new ArrayList<>();
        PingTaskManager pingManager = PingTaskManager.newInstance();
        pingManager.setDomains(domains);
        // The manager pings at most 8 domains.
        final CountDownLatch latch = new CountDownLatch(Math.min(domains.size(), 8));
        pingManager.setPingCallBack(new PingCallBack() {
            @Override
            public void onFinished(PingResult pingResult, int status) {
                if (pingResult != null) {
                    synchronized (results) {
                        results.add(pingResult);
                    }
                }
                latch.countDown();
            }
        });
        pingManager.startTask(getApplicationContext());
        try {
            latch.await(2, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            return Result.failure();
        } finally {
            pingManager.stopTask();
        }
        String json;
        synchronized (results) {
            json = new Gson().toJson(results);
        }
        return FileUtils.saveFile(getApplicationContext(), json, "ping") ? Result.success() : Result.failure();
    }
}

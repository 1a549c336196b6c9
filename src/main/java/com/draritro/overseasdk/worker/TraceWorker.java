package com.draritro.overseasdk.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import cn.draritro.networknat.traceroute.TraceroutTaskManager;
import cn.draritro.networknat.traceroute.TracerouteCallBack;
import cn.draritro.networknat.traceroute.TracerouteResult;

import com.draritro.overseasdk.utils.FileUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * Traceroute of the input "domains" (the ones that pinged badly); saves the TracerouteResult
 * array as JSON in the file "trace".
 */
public class TraceWorker extends Worker {

    public TraceWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        String[] input = getInputData().getStringArray("domains");
        if (input == null || input.length == 0) {
            return Result.failure();
        }
        List<String> domains = Arrays.asList(input);
        final List<TracerouteResult> results = new ArrayList<>();
        TraceroutTaskManager traceManager = TraceroutTaskManager.newInstance();
        traceManager.setDomains(domains);
        // The manager traces at most 8 domains.
        final CountDownLatch latch = new CountDownLatch(Math.min(domains.size(), 8));
        traceManager.setTraceCallBack(new TracerouteCallBack() {
            @Override
            public void onFinished(TracerouteResult result, int status) {
                if (result != null) {
                    synchronized (results) {
                        results.add(result);
                    }
                }
                latch.countDown();
            }
        });
        traceManager.startTask(getApplicationContext());
        try {
            latch.await(5, TimeUnit.MINUTES);
        } catch (InterruptedException e) {
            return Result.failure();
        } finally {
            traceManager.stopTask();
        }
        String json;
        synchronized (results) {
            json = new Gson().toJson(results);
        }
        return FileUtils.saveFile(getApplicationContext(), json, "trace") ? Result.success() : Result.failure();
    }
}

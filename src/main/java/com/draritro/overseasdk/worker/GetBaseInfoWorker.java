package com.draritro.overseasdk.worker;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.draritro.overseasdk.utils.DeviceInfoUtils;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

/**
 * First step of the network diagnosis: the app and device names shown at the top of the log.
 */
public class GetBaseInfoWorker extends Worker {

    public GetBaseInfoWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        Data output = new Data.Builder()
                .putString("appName", context.getApplicationInfo().loadLabel(context.getPackageManager()).toString())
                .putString("versionName", DeviceInfoUtils.getGameVersion(context))
                .putString("brand", Build.BRAND)
                .putString("model", Build.MODEL)
                .putInt("systemVersion", Build.VERSION.SDK_INT)
                .build();
        return Result.success(output);
    }
}

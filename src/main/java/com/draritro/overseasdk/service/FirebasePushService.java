/*
 * Handles incoming Firebase Cloud Messaging messages for the SDK. onMessageReceived reads the
 * show_red_point and show_notice flags from the message's data map. showNotification builds and
 * posts a system notification only when show_notice is 1 and the message also carries a
 * notification payload. A show_red_point of 1 instead adds one to the unread count kept by
 * CommonOverSdkManger.
 */
package com.draritro.overseasdk.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.draritro.overseasdk.CommonOverSdkManger;
import com.draritro.overseasdk.utils.AppMetaUtils;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.MetaDataUtils;

import java.util.Map;

public class FirebasePushService extends FirebaseMessagingService {
    private static final String TAG = "3KSDK";

    /**
     * Only hands the refreshed token to the base class; nothing here stores or uploads it.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
    }

    /**
     * 根据 data 中的 show_red_point / show_notice 决定是否显示红点和通知
     **/
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Logger.log(TAG, "Firebase收到消息");
        // Both flags start false, so a missing data map, a missing or empty key, or any value
        // other than 1 turns the feature off.
        boolean isShowRedPoint = false;
        boolean isShowNotice = false;
        Map<String, String> data = remoteMessage.getData();
        if (data != null) {
            Logger.log(TAG, "收到推送消息 data: " + data.toString());
            if (data.containsKey("show_red_point")) {
                String value = data.get("show_red_point");
                if (!TextUtils.isEmpty(value)) {
                    Logger.log(TAG, "show_red_point: " + value);
                    // A non-numeric value makes parseInt throw, and nothing here catches it, so
                    // the rest of this method is skipped.
                    int show = Integer.parseInt(value);
                    isShowRedPoint = show == 1;
                }
            }
            if (data.containsKey("show_notice")) {
                String value = data.get("show_notice");
                if (!TextUtils.isEmpty(value)) {
                    Logger.log(TAG, "show_red_point: "+value);
                    int show = Integer.parseInt(value);
                    isShowNotice = show == 1;
                }
            }
            Logger.log(TAG, "收到消息, 是否显示红点: " + isShowRedPoint + "\t" + "是否显示通知: " + isShowNotice);
        }
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message never produces a notification here, even with show_notice set to 1.
        if (notification != null && isShowNotice) {
            showNotification(notification);
        }
        if (isShowRedPoint) {
            // Each qualifying message adds exactly one, whether or not a notification was shown.
            CommonOverSdkManger.getInstance().addUnReadCount(1);
        }
    }

    /**
     * 创建自定义通知
     */
    private void showNotification(RemoteMessage.Notification notification) {
        // The channel id is the package's channel id converted to a string by concatenation, and
        // the package name becomes the channel's visible name.
        String channelId = AppMetaUtils.getChannelId(getApplicationContext()) + "";
        String channelName = getPackageName();

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The content intent wraps an Intent with no target; FLAG_UPDATE_CURRENT with request code
        // 0 reuses the same PendingIntent on every call.
        Intent intent = new Intent();
        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        //设置小图标
        int smallIcon = 0;
        // The app's launcher icon is the fallback small icon; if the package lookup fails,
        // smallIcon stays 0.
        try {
            PackageManager packageManager = getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            smallIcon = applicationInfo.icon;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        int metaIcon = MetaDataUtils.getMetaInt(getApplicationContext(), "com.google.firebase.messaging.default_notification_icon");
        int metaColor = MetaDataUtils.getMetaInt(getApplicationContext(), "com.google.firebase.messaging.default_notification_color");
        // A non-zero default_notification_icon meta-data value overrides the app icon; 0 means the
        // entry is absent.
        if (metaIcon != 0) {
            smallIcon = metaIcon;
        }

        //设置icon对应的颜色
        int color = Color.DKGRAY;
        // metaColor is treated as a color resource id; when it is absent, the color stays dark
        // gray.
        if (metaColor != 0) {
            color = ContextCompat.getColor(getApplicationContext(), metaColor);
        }

        // 通知渠道须在发送通知前创建
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This runs for every notification; registering an existing channel id again does not
            // add a second channel.
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
            channel.setShowBadge(true);
            notificationManager.createNotificationChannel(channel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), channelId);
        notificationBuilder.setSmallIcon(smallIcon)
                .setContentTitle(notification.getTitle())//设置通知标题
                .setContentText(notification.getBody())//设置通知内容
                .setColor(color)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)//用户触摸时，自动关闭
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);//设置该通知优先级
        // The fixed id 1 makes each new push replace the previous notification rather than stack.
        NotificationManagerCompat.from(this).notify(1, notificationBuilder.build());
    }
}

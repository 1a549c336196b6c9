/*
 * Queues international analytics events in a local table whose endpoint comes from the
 * "DataSDK_Outside_Http_Path" config entry, which may list several '|'-separated hosts.
 * postOutsideData checks and filters each entity, makes it the heartbeat bean, and starts one
 * per-minute timer once. It then inserts the entity's JSON into a lazily created table. Unlike the
 * inside path, the first non-null context is kept for good. Only onDestroy acts, by stopping the
 * timer.
 */
package cn.draritro.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.jarvis.hourglass.Hourglass;
import cn.draritro.jarvis.hourglass.imps.IHourglassCallback;
import cn.draritro.jarvis.log.JLog;
import cn.draritro.vision.Avenger;
import cn.draritro.wakanda.db.tables.DBTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class OutsideFactory extends CommonFactory {
	private static DBTable mOutsideDBTable;
	private static DataOutsideEntity keepAliveEventDataOutsideEntity;

	private static Hourglass hourGlassMinuteAlive;
	private static boolean isDoingMinuteAliveOutside;
	private static Context mContext;

	private static DBTable createOutsideTable(Context context, DataOutsideEntity entity) {
		String httpPath = (String) Avenger.getInstance().getAvengerConfig().getLocalMap().get("DataSDK_Outside_Http_Path");
		if (TextUtils.isEmpty(httpPath)) {
			throw new IllegalArgumentException("avenger_local_local.properties 未配置 DataSDK_Outside_Http_Path");
		}
		// several hosts may be configured separated by '|'; the first one is the primary
		List<String> outsideHosts = null;
		if (httpPath.contains("|")) {
			// For example "a|b" gives primary host "a" and the list [a, b], which still holds the
			// primary. A single host leaves the list null.
			String[] hosts = httpPath.split("\\|");
			outsideHosts = new ArrayList<>(Arrays.asList(hosts));
			httpPath = outsideHosts.get(0);
		}
		return createTable(context, httpPath, entity.getClass().getSimpleName(), false, outsideHosts);
	}


	/**
	 * Does nothing until a bean has been posted. After that, the synchronized flag check builds
	 * the timer only once.
	 */
	private synchronized static void keepAliveOutside(){
		if (keepAliveEventDataOutsideEntity == null) {
			return;
		}
		if (isDoingMinuteAliveOutside) {
			return;
		}
		isDoingMinuteAliveOutside = true;
		Hourglass.HourglassConfig config = new Hourglass.HourglassConfig();
		config.timeInterval = 60000L;
		config.isStartTiming = false;
		hourGlassMinuteAlive = new Hourglass(System.currentTimeMillis()+"").setConfig(config).setCallback(new IHourglassCallback() {
			@Override
			public void pointOfTime() {
				JLog.d(Cons.TAG, "------- minute 心跳发送--------");
				// INTL_SDK_KEEPALIVE becomes "intl_sdk_keepalive". client_ts holds the current
				// time in seconds.
				String event = DataOutsideEvent.INTL_SDK_KEEPALIVE + "";
				keepAliveEventDataOutsideEntity.pn = event.toLowerCase();
				keepAliveEventDataOutsideEntity.client_ts = (System.currentTimeMillis() / 1000)+"";
				// postOutsideData re-enters keepAliveOutside from here, and the flag makes that
				// call return.
				postOutsideData(mContext, keepAliveEventDataOutsideEntity);
			}

			@Override
			public void onStart() {

			}

			@Override
			public void onStop() {

			}
		}).builder();
		hourGlassMinuteAlive.start();
	}


	public static void onPause() {
	}

	public static void onStop() {
	}

	public static void onRestart() {
	}

	public static void onResume() {
	}

	public static void onDestroy() {
		if (hourGlassMinuteAlive != null) {
			hourGlassMinuteAlive.stop();
			JLog.d(Cons.TAG, "Minute Alive Stop");
		}
	}
	
	/**
	 * Once a context is stored, later arguments are ignored and mContext is passed on. If none was
	 * ever stored and context is null, the event is dropped silently instead of throwing.
	 */
	public static void postOutsideData(Context context, DataOutsideEntity bean){
		if (mContext == null) {
			if (context == null) {
				return;
			}
			mContext = context;
		}
		if (mContext == null) {
			throw new IllegalArgumentException("context不能为空");
		}
		if (bean == null) {
			throw new IllegalArgumentException("entity不能为空");
		}
		if (TextUtils.isEmpty(bean.pn)) {
			throw new IllegalArgumentException("DataOutsideEntity.pn不能为空");
		}
		// pn must match a DataOutsideEvent constant after uppercasing, or valueOf throws
		// IllegalArgumentException.
		DataOutsideEvent event = DataOutsideEvent.valueOf(bean.pn.toUpperCase());
		postOutsideData(mContext, bean, event);
	}

	public static void postOutsideData(Context context, DataOutsideEntity bean, DataOutsideEvent event) {
		if (context == null) {
			throw new IllegalArgumentException("context不能为空");
		}
		// The keepalive tick posts through mContext, so the first context seen here is kept too.
		if (mContext == null) {
			mContext = context;
		}
		
		if (bean == null) {
			throw new IllegalArgumentException("entity不能为空");
		}

		// A non-null event replaces the caller's pn.
		if (event != null) {
			bean.pn = event.toString().toLowerCase();
		}

		if (TextUtils.isEmpty(bean.pn)) {
			throw new IllegalArgumentException("DataOutsideEntity.pn不能为空");
		}
		
		// The filtered result, possibly a new object, is what gets stored and sent.
		bean = DataOutsideEntity.filterData(context, bean);

		Log.d(Cons.TAG, "entity = " + bean.toString());
		//initial keepalive entity bean
		keepAliveEventDataOutsideEntity = bean;
		keepAliveOutside();

		JSONObject jsonObject = bean.entityParamToJSONObject();
		if (jsonObject == null) {
			throw new IllegalArgumentException("entity to jsonObject不能为空");
		}
		// Created once, from the first bean's class and the hosts configured at that moment.
		if (mOutsideDBTable == null) {
			mOutsideDBTable = createOutsideTable(context, bean);
		}
		mOutsideDBTable.insert(jsonObject.toString(), bean.pn);
	}
}

/*
 * Queues analytics events in a local table whose upload endpoint comes from the
 * "DataSDK_Inside_Http_Path" local config entry, and sends two periodic heartbeats. postInsideData
 * checks the entity and resolves its event name, filters it, and keeps it as the shared heartbeat
 * bean. It starts the one-minute and fifteen-minute timers once, then inserts the entity's JSON
 * into a lazily created table. Each timer tick rewrites pn and addtime on that shared bean and
 * posts it through the same path. A later post therefore replaces what the timers send. onStop and
 * onRestart toggle the bean's background flag, and onDestroy stops both timers.
 */
package cn.draritro.data;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.draritro.hawkeye.Hawkeye;
import cn.draritro.hawkeye.net.imps.INetCallBack;
import cn.draritro.jarvis.hourglass.Hourglass;
import cn.draritro.jarvis.hourglass.imps.IHourglassCallback;
import cn.draritro.jarvis.log.JLog;
import cn.draritro.jarvis.tools.JBase64;
import cn.draritro.vision.Avenger;
import cn.draritro.wakanda.db.tables.DBTable;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class InsideFactory extends CommonFactory {
	private static DBTable mInsideDBTable;
	@SuppressWarnings("unused")
	private static DBTable mOptionDBTable;

	private static DataInsideEntity keepAliveEventBean;

	private static Hourglass hourGlassMinuteAlive;
	private static boolean isDoingMinuteAlive;
	private static Hourglass hourGlassFifteenAlive;
	private static boolean isDoingFifteenAlive;

	private static boolean isStart;
	private static Context mContext;

	/**
	 * The table is named after the entity's simple class name, so a DataInsideEntity maps to
	 * "DataInsideEntity". It is created with flag true and no host list, unlike the outside table.
	 * A missing path throws before anything is created.
	 */
	private static DBTable createInsideTable(Context context, DataInsideEntity entity) {
		String httpPath = (String)Avenger.getInstance().getAvengerConfig().getLocalMap().get("DataSDK_Inside_Http_Path");
		if (TextUtils.isEmpty(httpPath)) {
			throw new IllegalArgumentException("avenger_local_local.properties 未配置 DataSDK_Inside_Http_Path");
		}

		return createTable(context, httpPath, entity.getClass().getSimpleName(), true, null);
	}

	/**
	 * Builds a GET-style URL under the same base path, such as base +
	 * "/ops.gif?bus=0&sys=android&gameid=g&dsver=1.0.0&channelid=c&packageid=p". The ids are
	 * appended exactly as given. The URL is posted with an empty body and the context is
	 * remembered for later heartbeats.
	 */
	public static void getOptions(Context context, String channelid, String gameid, String packageid) throws UnsupportedEncodingException {
		mContext = context;
		String httpPath = (String)Avenger.getInstance().getAvengerConfig().getLocalMap().get("DataSDK_Inside_Http_Path");
		if (TextUtils.isEmpty(httpPath)) {
			throw new IllegalArgumentException("avenger_local_local.properties 未配置 DataSDK_Inside_Http_Path");
		}
		StringBuffer stringBuffer = new StringBuffer(httpPath);
		stringBuffer.append("/ops.gif?");
		stringBuffer.append("bus=0");
		stringBuffer.append("&sys=android");
		stringBuffer.append("&gameid="+gameid);
		stringBuffer.append("&dsver=1.0.0");
		stringBuffer.append("&channelid="+channelid);
		stringBuffer.append("&packageid="+packageid);
		JLog.d(Cons.TAG, "post url = " + stringBuffer.toString());
		Hawkeye.getInstance().post(stringBuffer.toString(), "", new INetCallBack() {
			@Override
			public void onSuccess(int httpCode, String result) {
				JLog.d(Cons.TAG, "code = "+httpCode+"\tresult = " + result);
				// Only an HTTP 200 reply with a non-empty body is handled. That body is
				// Base64-decoded and then parsed as JSON.
				if (httpCode == HttpURLConnection.HTTP_OK && !TextUtils.isEmpty(result)) {
					String decode = JBase64.decode(result);
					try {
						JSONObject jsonObject = new JSONObject(decode);
						JLog.d(Cons.TAG, "jsonObject = " + jsonObject);
						if (jsonObject.has("options")) {
							JSONObject optionsObject = jsonObject.getJSONObject("options");
							if (optionsObject.has("disable.perf.report")) {
								optionsObject.getString("disable.perf.report");
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
						JLog.e(Cons.TAG, "解析上报选项数据异常...");
					}
				}
			}

			@Override
			public void onFailure(int code, String message) {
				JLog.d(Cons.TAG, "code = "+code+"\terrorMsg = " + message);
			}

			@Override
			public void onException(int code, String url, String key, String message, byte[] data, long time) {

			}
		});

	}

	private synchronized static void keepAlive(){
		if (isDoingMinuteAlive) {
			return;
		}
		isDoingMinuteAlive = true;
		Hourglass.HourglassConfig config = new Hourglass.HourglassConfig();
		// A 60000 ms interval gives one tick per minute.
		config.timeInterval = 60000L;
		config.isStartTiming = false;
		hourGlassMinuteAlive = new Hourglass(System.currentTimeMillis()+"").setConfig(config).setCallback(new IHourglassCallback() {
			@Override
			public void pointOfTime() {
				JLog.d(Cons.TAG, "------- minute 心跳发送--------");
				// The enum name is lowercased, for example SDK_KEEPALIVE becomes "sdk_keepalive".
				// postInsideData uppercases it back for valueOf.
				String event = DataInsideEvent.SDK_KEEPALIVE + "";
				keepAliveEventBean.pn = event.toLowerCase();
				// The time is in whole seconds, for example 1700000000123 ms becomes "1700000000".
				keepAliveEventBean.addtime = (System.currentTimeMillis() / 1000)+"";
				// Posts with the context stored by the latest call. postInsideData re-enters
				// keepAlive here, and the guard flag makes that call return at once.
				postInsideData(mContext, keepAliveEventBean);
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

	private synchronized static void keepFifteenAlive(){
		if (isDoingFifteenAlive) {
			return;
		}
		isDoingFifteenAlive = true;
		Hourglass.HourglassConfig config = new Hourglass.HourglassConfig();
		// A 900000 ms interval gives one tick every fifteen minutes.
		config.timeInterval = 900000L;
		config.isStartTiming = false;
		hourGlassFifteenAlive = new Hourglass(System.currentTimeMillis()+"").setConfig(config).setCallback(new IHourglassCallback() {
			@Override
			public void pointOfTime() {
				JLog.d(Cons.TAG, "------- fifteen 心跳发送--------");
				String event = DataInsideEvent.SDK_STATICS + "";
				keepAliveEventBean.pn = event.toLowerCase();
				keepAliveEventBean.addtime = (System.currentTimeMillis() / 1000)+"";
				postInsideData(mContext, keepAliveEventBean);
			}

			@Override
			public void onStart() {

			}

			@Override
			public void onStop() {

			}
		}).builder();
		hourGlassFifteenAlive.start();
	}


	public static void onPause() {
	}
	
	/**
	 * Only the shared heartbeat bean is marked. The flag reaches the server with the next tick, or
	 * with the next post if that post reuses this bean.
	 */
	public static void onStop() {
		if (null != keepAliveEventBean) {
			keepAliveEventBean.background = "1";
			JLog.d(Cons.TAG, "onStop background = 1");
		}
	}
	
	public static void onRestart() {
		if (null != keepAliveEventBean) {
			keepAliveEventBean.background = "0";
			JLog.d(Cons.TAG, "onRestart background = 0");
		}
	}

	public static void onResume() {
	}

	/**
	 * Each timer is stopped only if it was ever built, which happens only after the first post.
	 */
	public static void onDestroy() {
		if (hourGlassMinuteAlive != null) {
			hourGlassMinuteAlive.stop();
			JLog.d(Cons.TAG, "Minute Alive Stop");
		}
		if (hourGlassFifteenAlive != null){
			hourGlassFifteenAlive.stop();
			JLog.d(Cons.TAG, "Fifteen Alive Stop");
		}
	}
	
	/**
	 * pn must name a DataInsideEvent constant in any case, for example "sdk_statics" resolves to
	 * SDK_STATICS. Any other text makes valueOf throw IllegalArgumentException.
	 */
	public static void postInsideData(final Context context, DataInsideEntity bean){
		mContext = context;
		if (context == null) {
			throw new IllegalArgumentException("context不能为空");
		}
		if (bean == null) {
			throw new IllegalArgumentException("entity不能为空");
		}
		if (TextUtils.isEmpty(bean.pn)) {
			throw new IllegalArgumentException("DataInsideEntity.pn不能为空");
		}
		DataInsideEvent event = DataInsideEvent.valueOf(bean.pn.toUpperCase());
		postInsideData(context, bean, event);
	}

	public static void postInsideData(Context context, DataInsideEntity bean, DataInsideEvent event) {
		mContext = context;
		if (context == null) {
			throw new IllegalArgumentException("context不能为空");
		}

		if (bean == null) {
			throw new IllegalArgumentException("entity不能为空");
		}

		// A non-null event overrides whatever pn the caller set.
		if (event != null) {
			bean.pn = event.toString().toLowerCase();
		}
		if (TextUtils.isEmpty(bean.pn)) {
			throw new IllegalArgumentException("DataInsideEntity.pn不能为空");
		}
		
		// filterData may return another object, and only the returned one is used from here on.
		bean = DataInsideEntity.filterData(context, bean);

		Log.d(Cons.TAG, "entity = " + bean.toString());
		//update keepalive entity bean
		keepAliveEventBean = bean;
		keepAlive();
		keepFifteenAlive();

		JSONObject jsonObject = bean.entityParamToJSONObject();
		if (jsonObject == null) {
			throw new IllegalArgumentException("entity to jsonObject不能为空");
		}
		// The table is built once, from the first posted bean's class and the config at that
		// moment.
		if (mInsideDBTable == null) {
			mInsideDBTable = createInsideTable(context, bean);
		}
		mInsideDBTable.insert(jsonObject.toString(), bean.pn);
	}
}

/*
 * Fetches the domain configuration and a reporting switch over the network through Hawkeye, parses
 * each reply body with a swappable Parse (DefaultParse unless replaced), and reports results
 * through caller callbacks that may be null. obtain() builds a China or Global entity according to
 * isDomestic, fills it from the parsed JSON, keeps it as mBaseEntity, and passes its domains and
 * ip2area lists to the callback. obtainAPMOptions() reads the boolean at options.enable.report.
 * onDestory() releases the lists of the last entity built.
 */
package cn.draritro.wakanda.guard;

import android.text.TextUtils;

import cn.draritro.hawkeye.Hawkeye;
import cn.draritro.hawkeye.net.imps.INetCallBack;
import cn.draritro.jarvis.log.JLog;
import cn.draritro.wakanda.Const;
import cn.draritro.wakanda.guard.entity.BaseEntity;
import cn.draritro.wakanda.guard.entity.China;
import cn.draritro.wakanda.guard.entity.Global;
import cn.draritro.wakanda.guard.imps.IGuardCallback;
import cn.draritro.wakanda.guard.imps.IOptionsCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * DataGuard
 */
public class Guard {
	/**
	 * Assigned in obtain() before filter runs, so after a JSONException it still holds the new,
	 * partly filled entity.
	 */
	private BaseEntity mBaseEntity = null;
	private Parse mParse = null;
	private Adapter mAdapter = null;
	private String timezone = "";
	private String systemLanguage = "";

	public Guard() {
		mParse = new DefaultParse();
		mAdapter = new DefaultAdapter(this);
	}

	/**
	 * With a null parser, obtain() reports onException(1, "failure") and obtainAPMOptions()
	 * reports failure().
	 */
	public void setParse(Parse parse) {
		this.mParse = parse;
	}

	public void setAdapter(Adapter adapter) {
		this.mAdapter = adapter;
	}

	public Adapter getAdapter() {
		return mAdapter;
	}

	public Parse getParse() {
		return mParse;
	}

	public BaseEntity getBaseEntity() {
		return mBaseEntity;
	}

	public String getSystemLanguage() {
		return systemLanguage;
	}

	public String getTimezone() {
		return timezone;
	}

	/**
	 * Obtain basic data
	 * 
	 * @param http
	 *            address /ep.gif is requested from
	 * @param isDomestic
	 *            true in China
	 */
	public void obtain(String http, boolean isDomestic,
			final IGuardCallback callback) {
		JLog.d(Guard.this, "Wakanda", ";isDomestic : " + isDomestic);
		// The request path is the address followed by "/ep.gif"; the reply body becomes the domain
		// lists.
		Hawkeye.getInstance().get(http + Const.URLIndex.OBTAIN_IP_INDEX, new INetCallBack() {

			@Override
			public void onSuccess(int code, String result) {
				JLog.d(this, "Wakanda", "result : " + result);
				// No parser, an empty body or a null parse result ends in onException(1, "failure").
				if (mParse != null && !TextUtils.isEmpty(result)) {
					JSONObject json = mParse.onParse(result);
					JLog.d(this, "Wakanda", "json : " + json);
					if (json == null) {
						if (callback != null)
							callback.onException(1, "failure");
						return;
					}
					try {
						// Each successful reply replaces any earlier entity; only BaseEntity's
						// reading of "ver" is visible from here.
						if (isDomestic) {
							mBaseEntity = new China();
							mBaseEntity.filter(json);
						} else {
							mBaseEntity = new Global();
							mBaseEntity.filter(json);
						}
						if (callback != null) {
							// Success always carries code 0, and the lists are the entity's own
							// lists rather than copies, so a later onDestory() empties what the
							// caller received.
							callback.onSuccess(0,
									mBaseEntity.getDomains(),
									mBaseEntity.getIp2area());
						}
					} catch (JSONException e) {
						e.printStackTrace();
						if (callback != null) {
							// A JSON error is reported with code 1 and the exception's message,
							// the same code as an empty body or a failed parse.
							callback.onException(1, e.getLocalizedMessage());
						}
					}
				} else {
					if (callback != null) {
						callback.onException(1, "failure");
					}
				}
			}

			@Override
			public void onFailure(int code, String message) {
				if (callback != null) {
					// A network failure maps to onFailure with -1, and the server's code is
					// dropped; only the message passes through.
					callback.onFailure(-1, message);
				}
			}

			@Override
			public void onException(int netCode, String exception,
					String localizedMessage, String errorMessage,
					byte[] exceptionMessage, long retryCount) {
				if (callback != null) {
					// All exception details collapse into code 1 with the fixed text
					// "onException".
					callback.onException(1, "onException");
				}
			}
		});
	}

	/**
	 * Asks the given URL whether reporting is enabled, for example a body parsed to
	 * {"options":{"enable.report":true}} gives success(true).
	 */
	public void obtainAPMOptions(String url, final IOptionsCallback callback) {
		JLog.d(Guard.this, "Wakanda", "http : " + url);
		Hawkeye.getInstance().get(url, new INetCallBack() {

			@Override
			public void onSuccess(int code, String result) {
				// A null or empty body reaches no callback; failure() is called when no parser or
				// no JSON comes out, or "options" or "enable.report" is absent.
				if (result != null && !"".equals(result)) {
					JSONObject jsonObject = mParse != null ? mParse.onParse(result) : null;
					JLog.d(this, "Wakanda", "jsonObject enableReport : " + jsonObject);
					if (jsonObject != null && jsonObject.has("options")) {
						JSONObject jsonOptions = jsonObject
								.optJSONObject("options");
						if (jsonOptions.has("enable.report")) {
							// optBoolean turns a value that is not a boolean (and not a
							// "true"/"false" string) into false, which is still reported as
							// success(false).
							boolean enableReport = jsonOptions
									.optBoolean("enable.report");
							JLog.d(this, "Wakanda",
									"enableReport : " + enableReport);
							if (callback != null) {
								callback.success(enableReport);
							}
						} else {
							if (callback != null) {
								callback.failure();
							}
						}
					} else {
						if (callback != null) {
							callback.failure();
						}
					}
				}
			}

			// Network failures and exceptions report failure().
			@Override
			public void onFailure(int code, String message) {
				if (callback != null) {
					callback.failure();
				}
			}

			@Override
			public void onException(int code, String message,
					String errorMessage, String info, byte[] data, long length) {
				if (callback != null) {
					callback.failure();
				}
			}

		});
	}

	/**
	 * Safe to call before any obtain(), because a missing entity is skipped.
	 */
	public void onDestory() {
		if (mBaseEntity != null)
			mBaseEntity.onDestory();
	}
}

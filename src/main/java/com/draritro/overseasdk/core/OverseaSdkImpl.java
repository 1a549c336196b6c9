/*
 * Connects an Android game to its server, billing, third-party tracking and sharing libraries
 * through the SdkDelegate calls. init stores the game's CommonSdkCallBack and sets up billing,
 * Facebook and Twitter. The role calls build a base JSONObject of parameters and post it with
 * ServerRequestHelper; on success they echo the request to the optional OnResultListener and may
 * refresh the floating button. The last role is saved as JSON under the "roleInfo" preference, and
 * onStartGame, showAccountCenter and postAdEvent read it back later. The tracking calls send
 * events to Facebook, Adjust and the server's event endpoint, and share reports its outcome
 * through the stored callback.
 */
package com.draritro.overseasdk.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import cn.draritro.data.DataSdkPluginSdk;
import cn.draritro.vision.Avenger;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.activity.AccountSettingActivity;
import com.draritro.overseasdk.activity.FAQActivity;
import com.draritro.overseasdk.activity.KKKBaseShareActivity;
import com.draritro.overseasdk.activity.WebViewPageActivity;
import com.draritro.overseasdk.api.CommonSdkCallBack;
import com.draritro.overseasdk.api.OnResultListener;
import com.draritro.overseasdk.api.SdkDelegate;
import com.draritro.overseasdk.billing.GoogleBillingManager;
import com.draritro.overseasdk.config.SdkInitData;
import com.draritro.overseasdk.constant.Constant;
import com.draritro.overseasdk.constant.LogEventType;
import com.draritro.overseasdk.constant.StandardEventInfo;
import com.draritro.overseasdk.constant.StandardEventString;
import com.draritro.overseasdk.constant.StandardEventType;
import com.draritro.overseasdk.entry.CommonSdkChargeInfo;
import com.draritro.overseasdk.entry.CommonSdkInitInfo;
import com.draritro.overseasdk.entry.CommonSdkRoleInfo;
import com.draritro.overseasdk.entry.CommonSdkShareInfo;
import com.draritro.overseasdk.entry.CommonUserInfo;
import com.draritro.overseasdk.entry.SharePlatform;
import com.draritro.overseasdk.entry.ShareType;
import com.draritro.overseasdk.facebook.FacebookShareActivity;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.PreferenceUtils;
import com.draritro.overseasdk.utils.SdkDataManager;
import com.draritro.overseasdk.view.FloatingWidget;
import com.draritro.overseasdk.view.ViewDialog;
import com.draritro.overseasdk.vk.VKShareActivity;
import com.draritro.overseasdk.web.ResultCallback;
import com.draritro.overseasdk.web.ServerConfig;
import com.draritro.overseasdk.web.ServerRequestHelper;
import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Currency;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State kept across calls: the exit dialog, the floating widget, the flag that picks what a widget
 * click opens, a Facebook logger created on first use, the game callback from init, and an
 * optional listener that receives each request URL, its params and the response so they can be
 * shown.
 */
public class OverseaSdkImpl implements SdkDelegate {

	/**
	 * 退出对话框
	 */
	private ViewDialog exitDialog;
	/**
	 * 浮标
	 */
	private FloatingWidget flowButton;
	/**
	 * 浮标点击时是否打开网页客服
	 */
	private boolean flowEnabled;
	/**
	 * facebook自己的统计
	 */
	private AppEventsLogger facebookLogger;
	/**
	 * 回调给游戏方的结果
	 */
	private CommonSdkCallBack sdkCallBack;

	/**
	 * 服务端请求结果监听
	 */
	private OnResultListener resultListener;

	/**
	 * 支付管理
	 */
	private GoogleBillingManager billingManager;

	/**
	 * Must run before pay, changeLanguage and share, because they report through the callback
	 * stored here. The info argument is not read. Each third-party setup has its own catch, so
	 * when a library is missing (NoClassDefFoundError) the code only logs and the rest of init
	 * still runs.
	 */
	@Override
	public void init(final Activity context, CommonSdkInitInfo info,
			CommonSdkCallBack callBack) {
		// 赋值
		this.sdkCallBack = callBack;
		// The billing singleton gets this activity now; pay and initBilling later reuse the same
		// singleton.
		billingManager = GoogleBillingManager.getInstance();
		billingManager.setActivity(context);

		// facebook的初始化
		try {
			// Facebook is initialized at most once per process, but activateApp runs on every init
			// call.
			if (!FacebookSdk.isInitialized()) {
				FacebookSdk
						.sdkInitialize(context.getApplicationContext());
			}
			AppEventsLogger.activateApp(context.getApplication());
		} catch (NoClassDefFoundError e) {
			Logger.i("3KSDK", "未集成Facebook依赖");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// twitter的初始化，key格式为 apiKey||secretKey
		String twitterKey = SdkInitData.getInstance().getTwitterKey();

		// Only whether a key is set shows up in the log; the key itself is masked.
		Logger.i("3KSDK", "twitter_key: "
				+ (TextUtils.isEmpty(twitterKey) ? "" : "******"));
		if (TextUtils.isEmpty(twitterKey)) {
			Logger.d("3KSDK", "twitter key is empty");
		} else {
			// The key must contain the "||" separator. For example "abc||xyz" splits into apiKey
			// "abc" and secretKey "xyz". A key without the separator is only logged as incorrect.
			if (twitterKey.contains("||")) {
				try {
					// split drops trailing empty strings, so a key like "abc||" leaves one
					// element. keyParts[1] then throws, the catch below logs it, and Twitter stays
					// uninitialized.
					String[] keyParts = twitterKey.split("\\|\\|");
					String apiKey = keyParts[0];
					String secretKey = keyParts[1];
					Logger.i("3KSDK", String.format(
							"twitter apiKey %s , secret key: %s", apiKey,
							"******"));
					// The Twitter config is built from this activity, a warning-level logger, the
					// two split keys and debug mode on.
					Twitter.initialize(new TwitterConfig.Builder(context)
							.logger(new DefaultLogger(Log.WARN))
							.twitterAuthConfig(
									new TwitterAuthConfig(apiKey, secretKey))
							.debug(true).build());
					Logger.i("3KSDK", "twitter initialize succeed");
				} catch (NoClassDefFoundError e) {
					Logger.i("3KSDK", "未集成Twitter依赖");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				Logger.e("3KSDK", "twitter key is incorrect");
			}
		}
	}

	/**
	 * Tells the server the game's resources have loaded. The params are the base set plus the
	 * stored user id, if any, plus the server and role fields from the stored role JSON.
	 */
	@Override
	public void onStartGame(Activity activity) {
		final JSONObject params = SdkDataManager.getInstance().buildBaseParams(
				activity);
		try {
			// user_id is added only when a stored login id exists; otherwise the key is absent.
			Object storedUserId = PreferenceUtils.getStoredValue(activity,
					"login_uid");
			if (storedUserId != null) {
				params.put("user_id", storedUserId.toString());
			}
			String data = (String) PreferenceUtils.getStoredValue(activity,
					"roleInfo");
			// Starts from an empty role so the role getters below still have an object to read
			// when nothing is stored or parsing throws.
			CommonSdkRoleInfo roleInfo = new CommonSdkRoleInfo();
			if (!TextUtils.isEmpty(data)) {
				try {
					Gson gson = new Gson();
					roleInfo = gson.fromJson(data,
							new TypeToken<CommonSdkRoleInfo>() {
							}.getType());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			params.put("server_id", AppUtils.emptyIfNull(roleInfo
					.getServer_id()));
			params.put("server_name", AppUtils.emptyIfNull(roleInfo
					.getServer_name()));
			params.put("role_id", AppUtils.emptyIfNull(roleInfo.getRoleId()));
			params.put("role_name", AppUtils.emptyIfNull(roleInfo
					.getRole_name()));

		} catch (JSONException e) {
			e.printStackTrace();
		}

		// 资源加载完成后，服务端同步
		ServerRequestHelper.postString(activity, "/?ct=role&ac=first",
				params, new ResultCallback() {

					@Override
					public void onSuccess(JSONObject response) {
						Logger.i("3KSDK", "资源加载完成同步结果: " + response.toString());
						// resultListener is optional. When set, it gets the full URL, the sent
						// params and the raw response, as it does in the other server calls.
						if (resultListener != null) {
							resultListener.showResult(ServerConfig.getBaseUrl()
									+ "/?ct=role&ac=first", params, response
									.toString());
						}
					}

					@Override
					public void onError(Exception e) {
						Logger.e("3KSDK", "资源加载完成同步失败: " + e.toString());
					}
				});
	}

	/**
	 * Sets the app-wide locale from a code. "zh_TW" gives language "zh" and country "TW"; "en"
	 * gives language only with an empty country. A null or empty code falls back to the device
	 * default locale's string. The raw code is saved under "language" so applyLocale can apply it
	 * again later.
	 */
	@Override
	public void changeLanguage(Activity activity, String language) {

		Resources resources = activity.getApplication().getResources();
		Configuration config = resources.getConfiguration();
		DisplayMetrics dm = resources.getDisplayMetrics();
		// 应用用户选择语言
		if (TextUtils.isEmpty(language)) {
			language = Locale.getDefault().toString();
		}

		String lang = "";
		String country = "";
		// 取得语言和国家
		if (language.contains("_")) {
			String[] parts = language.split("_");
			country = parts[1];
			lang = parts[0];
		} else {
			lang = language;
		}

		Locale locale = new Locale(lang, country);
		// setLocale exists from API 17; older versions assign the public locale field instead.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			config.setLocale(locale);
		} else {
			config.locale = locale;
		}

		PreferenceUtils.putValue(activity, "language", language);
		// Updates the application's Resources, so later resource lookups through it use the new
		// locale.
		resources.updateConfiguration(config, dm);
		// The game always gets success with an empty message; this method has no failure report.
		if (sdkCallBack != null) {
			sdkCallBack.onChangeLanguageFinish("", Constant.RESPONSE_CODE_SUCCESS);
		}
		Logger.v("3KSDK", "切换语言");
	}

	/**
	 * Opens the account settings screen with the last stored role as the "data" extra. When no
	 * role is stored or parsing throws, an empty CommonSdkRoleInfo is passed instead.
	 */
	@Override
	public void showAccountCenter(Activity activity) {

		String storedRoleInfo = (String) PreferenceUtils.getStoredValue(activity,
				"roleInfo");
		CommonSdkRoleInfo roleInfo = new CommonSdkRoleInfo();
		if (!TextUtils.isEmpty(storedRoleInfo)) {

			try {
				Gson gson = new Gson();
				roleInfo = gson.fromJson(storedRoleInfo,
						new TypeToken<CommonSdkRoleInfo>() {
						}.getType());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		Intent intent = new Intent(activity, AccountSettingActivity.class);
		Logger.i("3KSDK", "role Info: " + roleInfo.toString());
		intent.putExtra("data", roleInfo);
		activity.startActivity(intent);
	}

	@Override
	public void openHelpCenter(Activity activity) {
		// Chooses local or web help based on the stored login id. An empty or absent "login_uid"
		// opens FAQActivity. Otherwise a FAQ URL built from the base params plus user_id opens in
		// WebViewPageActivity, with "canBack" set to false.
		JSONObject params = SdkDataManager.getInstance().buildBaseParams(
				activity);
		Object storedUserId = PreferenceUtils.getStoredValue(activity,
				"login_uid");
		String uid = storedUserId == null ? "" : storedUserId.toString();
		try {
			params.put("user_id", uid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 未登录时打开本地问答，否则打开网页客服
		if (TextUtils.isEmpty(uid)) {
			openFaq(activity);
		} else {
			String url = ServerRequestHelper.buildFaqUrl(activity, "",
					"/?ct=faq", params);
			Logger.i("3KSDK", "Faq url: " + url);
			// The web FAQ is reported to the listener with an empty response, since no request is
			// made here.
			if (resultListener != null) {
				resultListener.showResult(url, params, "");
			}

			Intent intent = new Intent(activity, WebViewPageActivity.class);

			intent.putExtra("url", url);
			intent.putExtra("canBack", false);
			activity.startActivity(intent);
		}
	}

	@Override
	public void pay(final Activity activity, final CommonSdkChargeInfo info) {
		// Passes the current game callback to the billing singleton before every charge, so
		// results go to the callback that init stored last.
		GoogleBillingManager.getInstance().setCallBack(this.sdkCallBack);
		GoogleBillingManager.getInstance().startCharge(activity, info);
	}

	@Override
	public void initBilling(Activity activity) {
		// Called when the floating button is shown (each resume): connects billing and queries purchases.
		GoogleBillingManager.getInstance().init(activity);
	}

	@Override
	public void createRole(final Activity activity, CommonSdkRoleInfo info) {

		// Posts a newly created role. Unlike updateRole and roleLogin, it does not store the role
		// locally, refresh the heartbeat or refresh the floating button.
		final JSONObject params = SdkDataManager.getInstance().buildBaseParams(
				activity);
		try {
			// The stored login id is put as the raw object. When none is stored the value is null,
			// and JSONObject.put with null drops the key.
			params.put("user_id",
					PreferenceUtils.getStoredValue(activity, "login_uid"));
			params.put("server_id",
					AppUtils.emptyIfNull(info.getServer_id()));

			params.put("server_name",
					AppUtils.emptyIfNull(info.getServer_name()));
			params.put("role_id",
					AppUtils.emptyIfNull(info.getRoleId()));

			params.put("role_name",
					AppUtils.emptyIfNull(info.getRole_name()));
			params.put("role_level",
					info.getRole_level());
			params.put("balance",
					AppUtils.emptyIfNull(info.getBalance()));
			ServerRequestHelper.postString(activity, "/?ct=role&ac=add",
					params, new ResultCallback() {

						@Override
						public void onSuccess(JSONObject response) {
							Logger.i("3KSDK", "角色添加结果成功: " + response.toString());
							// 服务回传结果
							if (resultListener != null) {
								resultListener.showResult(
										ServerConfig.getBaseUrl()
												+ "/?ct=role&ac=add",
										params, response.toString());
							}

						}

						@Override
						public void onError(Exception e) {
							Logger.e("3KSDK", "角色添加结果失败: "
									+ (TextUtils.isEmpty(e.getMessage()) ? e
											.toString() : e.getMessage()));

						}
					});
		} catch (Exception e) {
			// Any exception while building the params skips the request entirely.
			e.printStackTrace();
		}
	}

	@Override
	public void updateRole(final Activity activity, CommonSdkRoleInfo info) {

		// Reports a role level-up. On a successful response it calls updateFloatingButton with
		// these same params, so the floating-button request carries the role fields.
		final JSONObject params = SdkDataManager.getInstance().buildBaseParams(
				activity);

		try {
			// The role is stored before the request and regardless of its result. onStartGame,
			// showAccountCenter and postAdEvent read this stored copy as the latest role.
			PreferenceUtils.putValue(activity, "roleInfo",
					new Gson().toJson(info));
			// The heartbeat refresh comes after the role is stored and before the request params
			// are built.
			SdkDataManager.getInstance().refreshHeartBeat(activity);
			params.put("user_id",
					PreferenceUtils.getStoredValue(activity, "login_uid"));
			params.put("server_id",
					AppUtils.emptyIfNull(info.getServer_id()));

			params.put("server_name",
					AppUtils.emptyIfNull(info.getServer_name()));
			params.put("role_id",
					AppUtils.emptyIfNull(info.getRoleId()));

			params.put("role_name",
					AppUtils.emptyIfNull(info.getRole_name()));
			params.put("balance",
					AppUtils.emptyIfNull(info.getBalance()));
			params.put("role_level",
					info.getRole_level());
			ServerRequestHelper.postString(activity,
					"/?ct=role&ac=upgrade", params,
					new ResultCallback() {

						@Override
						public void onSuccess(JSONObject response) {
							Logger.i("3KSDK", "角色升级结果成功: " + response.toString());
							if (resultListener != null) {
								resultListener.showResult(
										ServerConfig.getBaseUrl()
												+ "/?ct=role&ac=upgrade",
										params, response.toString());
							}
							// 刷新浮标状态
							updateFloatingButton(activity, params);
						}

						@Override
						public void onError(Exception e) {
							Logger.e("3KSDK", "角色升级结果失败: " + e.toString());
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void roleLogin(final Activity activity, CommonSdkRoleInfo info) {

		// final because the success callback passes these same params to showResult and
		// updateFloatingButton.
		final JSONObject params = SdkDataManager.getInstance().buildBaseParams(
				activity);

		try {
			PreferenceUtils.putValue(activity, "roleInfo",
					new Gson().toJson(info));
			SdkDataManager.getInstance().refreshHeartBeat(activity);
			params.put("user_id",
					PreferenceUtils.getStoredValue(activity, "login_uid"));
			params.put("server_id",
					AppUtils.emptyIfNull(info.getServer_id()));

			params.put("server_name",
					AppUtils.emptyIfNull(info.getServer_name()));
			params.put("role_id",
					AppUtils.emptyIfNull(info.getRoleId()));

			params.put("role_name",
					AppUtils.emptyIfNull(info.getRole_name()));
			params.put("balance",
					AppUtils.emptyIfNull(info.getBalance()));
			params.put("role_level",
					info.getRole_level());
			ServerRequestHelper.postString(activity,
					"/?ct=role&ac=login", params,
					new ResultCallback() {

						@Override
						public void onSuccess(JSONObject response) {
							Logger.i("3KSDK", "role login succeed: " + response.toString());
							if (resultListener != null) {
								resultListener.showResult(
										ServerConfig.getBaseUrl()
												+ "/?ct=role&ac=login",
										params, response.toString());
							}
							// 刷新浮标状态
							updateFloatingButton(activity, params);
						}

						@Override
						public void onError(Exception e) {
							Logger.e("3KSDK", "角色登录结果失败: "
									+ (TextUtils.isEmpty(e.getMessage()) ? e
											.toString() : e.getMessage()));
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setFlowEnabled(boolean enable) {
		// Changes only what a later click on the floating button opens; it does not show or hide
		// the button.
		this.flowEnabled = enable;
	}

	@Override
	public void setRedDotVisible(boolean enable) {
		// Has no effect until setFloatingVisible has created the widget.
		if (flowButton != null) {
			flowButton.setRedDotVisible(enable);
		}
	}

	@Override
	public void setFloatingVisible(final Activity activity, boolean visible) {

		// This size is used only when a new widget is created.
		int[] buttonSize = new int[] { 100, 100 };
		Logger.i("3KSDK", "controlFlow: " + visible);
		// The widget is created on the first show and reused until it is hidden. Hiding saves its
		// position and drops the reference, so the next show builds a new widget, and
		// restoreFloatView then places it.
		if (visible) {
			if (flowButton == null) {
				Logger.i("3KSDK", "new controlFlow: " + visible);
				flowButton = new FloatingWidget(activity, buttonSize);
				flowButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// With flowEnabled set by setFlowEnabled, a click goes through openHelpCenter, which
						// picks the web or local FAQ by login state. Otherwise it always opens the
						// local FAQ.
						if (flowEnabled) {
							openHelpCenter(activity);
						} else {
							openFaq(activity);
						}
					}
				});
			}

			// Runs on every show, including when the widget already exists.
			flowButton.restoreFloatView();
		} else {
			if (flowButton != null) {
				flowButton.hideFloatView();
				flowButton.savePosition();
				// With the reference cleared, setRedDotVisible does nothing until the widget is
				// shown again.
				flowButton = null;
			}
		}
	}

	@Override
	public void updateFloatingButton(final Activity activity, JSONObject params) {
		// Visibility depends on the cached "flowButtonStatus" preference. TBD, which is also the
		// default, means undecided, so the server is asked. OPEN shows the button. Any other
		// stored value hides it.
		int flowButtonStatus = (Integer) PreferenceUtils.getValue(activity,
				"flowButtonStatus", Constant.FLOW_BUTTON_STATUS_TBD);
		if (flowButtonStatus == Constant.FLOW_BUTTON_STATUS_TBD) {// 未请求数据
			ServerRequestHelper.postString(activity, "/?ct=buoy",
					params, new ResultCallback() {
						@Override
						public void onSuccess(JSONObject response) {
							try {
								// A missing code counts as failure, which hides the button.
								int code = response.optInt("code", Constant.RESPONSE_CODE_FAIL);
								if (code == Constant.RESPONSE_CODE_SUCCESS) {
									// The data object is decoded by SdkInitData and then parsed
									// again as JSON before buoy_switch is read.
									String decoded = SdkInitData.decodeData(response
											.optJSONObject("data"));
									JSONObject data = new JSONObject(decoded);
									if (data.has("buoy_switch")) {
										int buoySwitch = data
												.optInt("buoy_switch");
										// The switch value is also kept in SdkInitData, as a
										// string.
										SdkInitData.getInstance()
												.setBuoySwitch(
														Integer.toString(buoySwitch));
										Logger.e("devlog", "buoy_switch:"
												+ buoySwitch);
										// Only a switch of 1 shows the button. Only the hidden
										// result is saved, as CLOSE, so later calls hide the
										// button without asking. A shown result leaves the status
										// at TBD, so the server is asked again next time.
										if (buoySwitch == 1) {
											setFloatingVisible(activity, true);
										} else {
											setFloatingVisible(activity, false);
											PreferenceUtils.putValue(activity,
													"flowButtonStatus", Constant.FLOW_BUTTON_STATUS_CLOSE);
										}
									} else {
										// A missing buoy_switch, a non-success code or a network
										// error hides the button without saving a status, so the
										// next call asks the server again.
										setFloatingVisible(activity, false);
									}
								} else {
									setFloatingVisible(activity, false);
								}
							} catch (Exception e) {
								// A decode or parse exception leaves the button as it was.
								e.printStackTrace();
							}
						}

						@Override
						public void onError(Exception e) {
							Logger.e("3KSDK",
									"浮标获取结果失败: "
											+ (TextUtils.isEmpty(e.getMessage()) ? e
													.toString() : e
													.getMessage()));
							setFloatingVisible(activity, false);
						}
					});
		} else if (flowButtonStatus == Constant.FLOW_BUTTON_STATUS_OPEN) {// 等于1 可以显示浮标
			setFloatingVisible(activity, true);
		} else {
			setFloatingVisible(activity, false);
		}
	}

	/**
	 * 分享
	 * 
	 * @param activity
	 * @param info
	 */
	@Override
	public void share(final Activity activity, final CommonSdkShareInfo info) {

		// The listener goes into a static hook on KKKBaseShareActivity, so each share call
		// replaces the previous listener. Each outcome becomes an onShareFinish call on the game
		// callback: success with an empty message and the success code, failure and cancel with
		// the fail code.
		KKKBaseShareActivity
				.setOnShareListener(new KKKBaseShareActivity.ShareListener() {
					@Override
					public void onShareFailure(Exception e) {
						if (sdkCallBack != null) {
							sdkCallBack
									.onShareFinish(
											"error: "
													+ (e != null ? e
															.getMessage() : ""),
											Constant.RESPONSE_CODE_FAIL);
						}
					}

					@Override
					public void onShareCancel() {
						if (sdkCallBack != null) {
							sdkCallBack.onShareFinish(
									"User cancelled",
									Constant.RESPONSE_CODE_FAIL);
						}
					}

					@Override
					public void onShareSuccess() {
						if (sdkCallBack != null) {
							sdkCallBack.onShareFinish("",
									Constant.RESPONSE_CODE_SUCCESS);
						}
					}
				});

		// Dispatches by platform. Facebook and VK open their own activities with the info as
		// "data". Twitter and LINE are handled in this class. Any other value is reported as an
		// unsupported platform.
		int sharePlatform = info.getSharePlatform();

		if (sharePlatform == SharePlatform.SHARE_PLATFORM_FACEBOOK) {
			Intent intent = new Intent(activity, FacebookShareActivity.class);
			intent.putExtra("data", info);
			activity.startActivity(intent);
		} else if (sharePlatform == SharePlatform.SHARE_PLATFORM_VK) {
			Intent intent = new Intent(activity, VKShareActivity.class);
			intent.putExtra("data", info);
			activity.startActivity(intent);

		} else if (sharePlatform == SharePlatform.SHARE_PLATFORM_TWITTER) {

			shareViaTwitter(activity, info);
		} else if (sharePlatform == SharePlatform.SHARE_PLATFORM_LINE) {
			shareViaLine(activity, info);
		} else {
			sdkCallBack.onShareFinish("unsupported share platform",
					Constant.RESPONSE_CODE_FAIL);
		}
	}

	/**
	 * 通过line分享
	 */
	private void shareViaLine(Activity activity, CommonSdkShareInfo info) {
		// Sends an ACTION_SEND intent straight to the LINE chat picker. Image and video shares use
		// only the first list entry. When the list is null or empty they return quietly and make
		// no share callback.
		try {
			ComponentName lineComponent = new ComponentName("jp.naver.line.android",
					"jp.naver.line.android."
							+ "activity.selectchat.SelectChatActivityLaunchActivity");
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_SEND);
			int shareType = info.getShareType();
			// Image entries are plain file paths. From Android N a FileProvider content URI under
			// the app's ".file_provider" authority is used, because file URIs cannot be passed to
			// other apps there.
			if (shareType == ShareType.SHARE_TYPE_IMAGE) {
				List<String> imgUris = info.getImageFileUris();
				if (imgUris == null || imgUris.size() == 0) {

					return;
				}
				String uri = imgUris.get(0);
				Uri image = null;
				File file = new File(uri);

				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

					image = FileProvider.getUriForFile(activity,
							activity.getPackageName() + ".file_provider", file);

				} else {
					image = Uri.fromFile(file);
				}

				Logger.i("3KSDK", "Line share image: " + image);
				intent.putExtra(Intent.EXTRA_STREAM, image);
				intent.setType("image/");

			} else if (shareType == ShareType.SHARE_TYPE_LINK) {
				// Link shares send the title and the URL joined by one space; a title "Join" with
				// URL "u" gives "Join u".
				intent.setType("text/");
				intent.putExtra(Intent.EXTRA_TEXT, info.getContentTitle() + " "
						+ info.getContentURL());
			} else {
				// Any share type other than image or link is treated as video. The video list
				// holds Uris, and each one's path is turned back into a File.
				List<Uri> videoUris = info.getVideoFileUris();
				if (videoUris == null || videoUris.size() == 0) {

					return;
				}
				Uri videoUri = videoUris.get(0);
				String uri = videoUri.getPath();
				Uri image = null;
				File file = new File(uri);
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

					image = FileProvider.getUriForFile(activity,
							activity.getPackageName() + ".file_provider", file);

				} else {
					image = Uri.fromFile(file);
				}

				Logger.e("3KSDK", "Line share video: " + image);
				intent.putExtra(Intent.EXTRA_STREAM, image);
				intent.setType("video/");
				intent.putExtra(Intent.EXTRA_TEXT, info.getContentTitle());
			}
			// The explicit component skips the chooser, so only LINE can receive the intent.
			intent.setComponent(lineComponent);

			if (activity.getPackageManager().queryIntentActivities(intent,
					PackageManager.MATCH_DEFAULT_ONLY) == null) {
				Toast.makeText(
						activity,
						activity.getString(R.string.kkk_common_share_install_line),
						Toast.LENGTH_SHORT).show();
				return;
			}
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			// When LINE is missing, startActivity throws ActivityNotFoundException and the user
			// sees the install-LINE toast.
			e.printStackTrace();
			Toast.makeText(activity,
					activity.getString(R.string.kkk_common_share_install_line),
					Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * 通过twitter分享
	 */
	private void shareViaTwitter(final Activity activity,
			final CommonSdkShareInfo info) {

		// Builds a TweetComposer intent. Image shares attach the first entry, parsed as a URI as
		// given, and link shares attach the URL. Every non-video type then sets the title as text
		// and shows the composer. Video shares show nothing and make no callback.
		int shareType = info.getShareType();
		try {
			TweetComposer.Builder builder = new TweetComposer.Builder(activity);

			if (shareType == ShareType.SHARE_TYPE_IMAGE) {
				// 图片
				List<String> imgUris = info.getImageFileUris();

				if (imgUris != null && imgUris.size() > 0) {
					Uri image = Uri.parse(imgUris.get(0));

					Logger.i("3KSDK", "twitter image: " + image.toString());
					builder.image(image);
				}

			}

			if (shareType == ShareType.SHARE_TYPE_LINK) {
				try {
					// A malformed URL is logged, and the tweet is still shown without it.
					URL url = new URL(info.getContentURL());
					builder.url(url);
				} catch (MalformedURLException e) {
					e.printStackTrace();
				}
			}

			if (shareType == ShareType.SHARE_TYPE_VIDEO) {
				// 视频不分享
			} else {
				builder.text(info.getContentTitle());
				builder.show();
			}

		} catch (NoClassDefFoundError e) {
			// Without the Twitter library the share is dropped after logging.
			Logger.i("3KSDK", "未集成Twitter依赖");
		}

	}

	@Override
	public void onDestroy(Activity activity) {
		// Saves the widget position and drops the reference, so the next setFloatingVisible(true)
		// builds a new widget. Billing is disconnected; initBilling connects it again.
		if (flowButton != null) {
			flowButton.savePosition();
			flowButton = null;
		}
		GoogleBillingManager.getInstance().disconnect();
	}

	public void setResultListener(OnResultListener listener) {
		// Optional; null turns off the echo of requests and responses.
		this.resultListener = listener;
	}

	/**
	 * 退出对话框
	 * 
	 * @param activity
	 * @param exitCallBack
	 */
	@Override
	public void showExitDialog(final Activity activity,
			final CommonSdkCallBack exitCallBack) {
		// Shows the quit confirmation, and every path reports through exitCallBack with the
		// message "exit game". Confirm gives the success code after shutting down the tracking
		// singletons. Cancel and the back key give the fail code.
		Logger.v("show Exit dialog");
		// Runs before inflating, so the layout's strings resolve in the stored language.
		applyLocale(activity);

		View view = activity.getLayoutInflater().inflate(
				R.layout.kkk_common_dialog_exit, null);
		view.requestFocus();
		// A new dialog is built on each call and stored in exitDialog, which the button handlers
		// dismiss.
		exitDialog = new ViewDialog(activity, view);
		exitDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode,
					KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (event.getAction() == KeyEvent.ACTION_UP) {
						Log.i("3KSDK", "window on keydown");
					}
					if (exitCallBack != null) {
						exitCallBack.onExitViewFinish("exit game",
								Constant.RESPONSE_CODE_FAIL);
					}
				}
				// Returning false keeps the dialog's default handling of the key.
				return false;
			}
		});

		View btnOk = view.findViewById(R.id.kkk_exit_ok);
		View btnCancel = view.findViewById(R.id.kkk_exit_cancel);
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// "enableNavigation" defaults to true when unset. When it is false the navigation
				// bar is hidden again after the dialog closes.
				Object value = PreferenceUtils.getStoredValue(activity,
						"enableNavigation");
				boolean enableNavigation = true;
				if (value != null) {
					enableNavigation = (Boolean) value;
				}
				exitDialog.dismiss();
				if (!enableNavigation) {
					// 隐藏底部导航栏
					try {
						AppUtils
								.hideNavigationBar(activity.getWindow()
										.getDecorView());
					} catch (Exception e) {
					}
				}
				if (exitCallBack != null) {
					exitCallBack.onExitViewFinish("exit game",
							Constant.RESPONSE_CODE_FAIL);
				}
			}
		});
		btnOk.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The dialog is dismissed first, then the tracking singletons are shut down, and
				// then the game gets the success code and can exit.
				exitDialog.dismiss();
				// 在sdk中退出的统计
				Avenger.getInstance().onDestory();
				// 退出的统计
				if (DataSdkPluginSdk.getInstance() != null) {
					DataSdkPluginSdk.getInstance().onDestroy();
				}
				// 退出游戏
				if (exitCallBack != null) {
					exitCallBack.onExitViewFinish("exit game",
							Constant.RESPONSE_CODE_SUCCESS);
				}

			}
		});

		Window window = exitDialog.getWindow();

		// setLayout below runs after show, so the size is applied to the window as shown.
		exitDialog.show();

		DisplayMetrics displayMetrics = AppUtils
				.getDisplayMetrics(activity);
		int logicalWidth = displayMetrics.widthPixels;
		int logicalHeight = displayMetrics.heightPixels;
		int dialogWidth = 0, dialogHeight = 0;
		// On a 1920x1080 landscape screen the height is
		// 540 and the width 756; on a 1080-wide portrait screen the width is 756 and the height
		// 453.
		if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			// The landscape size comes from the height and the portrait size from the width,
			// keeping the dialog inside the shorter screen side.
			dialogHeight = (int) (logicalHeight * 0.5);
			dialogWidth = (int) (dialogHeight * 1.4);
		} else {
			dialogWidth = (int) (logicalWidth * 0.7);
			dialogHeight = (int) (dialogWidth * 0.6);

		}
		// 设置窗口宽高
		if (window != null) {
			window.setLayout(dialogWidth, dialogHeight);
		}
	}

	/**
	 * 应用用户选择语言
	 * 
	 * @param activity
	 */
	private void applyLocale(Activity activity) {
		// Same code parsing as changeLanguage, but it reads the stored "language" value, falls
		// back to the device default, and updates this activity's Resources.
		Object value = PreferenceUtils.getStoredValue(activity, "language");
		String language = value == null ? "" : value.toString();
		if (TextUtils.isEmpty(language)) {
			language = Locale.getDefault().toString();
		}

		String lang = "";
		String country = "";

		if (language.contains("_")) {
			String[] parts = language.split("_");
			country = parts[1];
			lang = parts[0];
		} else {
			lang = language;
		}
		Locale locale = new Locale(lang, country);
		Configuration config = activity.getResources().getConfiguration();
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
			config.locale = locale;
		} else {
			config.setLocale(locale);
		}

		// With null DisplayMetrics, Resources keeps its current metrics and applies only the
		// configuration.
		activity.getResources().updateConfiguration(config, null);
	}

	@Override
	public void trackCustomEvent(Activity activity, int eventType, String event,
			Bundle parameters) {
		// TYPE_ALL and TYPE_FACEBOOK both send the event to Facebook; other types skip Facebook.
		// Every call, whatever the type, also sends the event and a JSON copy of its parameters to
		// the server.
		if (eventType == LogEventType.TYPE_ALL) {
			logFacebookEvent(activity, event, parameters);
		} else if (eventType == LogEventType.TYPE_FACEBOOK) {
			logFacebookEvent(activity, event, parameters);
		}
		logEventToServer(activity, event, parameters);
	}

	@Override
	public void trackEvent(Activity activity, String event, Bundle parameters) {
		// The event name is used as the Adjust event token. Only String-valued parameters become
		// Adjust callback parameters; other value types are left out for Adjust but still reach
		// the server.
		try {
			AdjustEvent adjustEvent = new AdjustEvent(event);
			if (parameters != null) {
				try {
					for (String key : parameters.keySet()) {
						Object value = parameters.get(key);
						if (value instanceof String) {
							adjustEvent.addCallbackParameter(key,
									value.toString());
							Logger.i("3KSDK",
									"Log event add params: "
											+ value.toString());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Adjust.trackEvent(adjustEvent);
			// The server report runs only after the Adjust calls. Without the Adjust library, the
			// NoClassDefFoundError thrown when the event is built skips the server report too.
			logEventToServer(activity, event, parameters);
		} catch (NoClassDefFoundError e) {
			e.printStackTrace();
			Logger.i("3KSDK", "未集成Adjust");
		}
	}

	@Override
	public void trackPurchase(Activity activity, String event,
			double amount, String currency, Bundle parameters) {

		// Works like trackEvent with revenue added: amount and currency go to Adjust through
		// setRevenue, then to the server as "price" and "currency".
		try {
			AdjustEvent adjustEvent = new AdjustEvent(event);
			adjustEvent.setRevenue(amount, currency);
			if (parameters != null) {
				try {
					for (String key : parameters.keySet()) {
						Object value = parameters.get(key);
						if (value instanceof String) {
							adjustEvent.addCallbackParameter(key,
									value.toString());
							Logger.i("3KSDK",
									"Log event add params: "
											+ value.toString());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			Logger.i("3KSDK",
					"Adjust track: " + adjustEvent.toString());
			Adjust.trackEvent(adjustEvent);
			// A null Bundle is replaced so these keys can be added; otherwise they are written
			// into the caller's own Bundle.
			if (parameters == null) {
				parameters = new Bundle();
			}
			// Keys the caller already set are kept. A Bundle with price 4.99 keeps 4.99 even when
			// amount is 5.0.
			if(!parameters.containsKey("price")){
				parameters.putDouble("price", amount);
			}
			if(!parameters.containsKey("currency")){
				parameters.putString("currency", currency);
			}
			logEventToServer(activity, event, parameters);
		} catch (NoClassDefFoundError e) {
			e.printStackTrace();
			Logger.i("3KSDK", "未集成Adjust");
		}
	}



	/**
	 * facebook 提交事件
	 * 
	 * @param eventId
	 * @param eventInfo
	 */

	private void logFacebookStandardEvent(Activity activity, int eventId,
			StandardEventInfo eventInfo) {
		// Maps a StandardEventType id to the matching Facebook app event. With a null eventInfo
		// most events are still logged, with an empty Bundle and value 0. An unknown id logs
		// nothing to Facebook, but the summary line below is still printed.
		try {
			// The logger is created on first use from the activity passed at that time, and
			// logFacebookEvent shares it.
			if (facebookLogger == null) {
				facebookLogger = AppEventsLogger.newLogger(activity);
			}
			// Starts as an empty Bundle so every case has a non-null Bundle even when eventInfo is
			// null.
			Bundle bundle = new Bundle();

			// Stays 0 for events whose eventInfo is null.
			double price = 0;

			switch (eventId) {
			case StandardEventType.TYPE_LEVEL_ACHIEVED:
				// fb_mobile_level_achieved
				if (eventInfo != null) {
					bundle = levelBundle(eventInfo);
				}
				facebookLogger.logEvent(
						AppEventsConstants.EVENT_NAME_ACHIEVED_LEVEL, bundle);
				break;
			case StandardEventType.TYPE_ADD_PAYMENT_INFO:
				// fb_mobile_add_payment_info
				if (eventInfo != null) {
					bundle = successBundle(eventInfo);
				}
				facebookLogger.logEvent(
						AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO, bundle);
				break;
			case StandardEventType.TYPE_ADD_TO_CARD:
				// fb_mobile_add_to_cart
				if (eventInfo != null) {
					bundle = contentBundle(eventInfo);
					price = eventInfo.getPrice();
				}
				// This logEvent form also sends price as the event's value to sum, along with the
				// bundle.
				facebookLogger.logEvent(
						AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, bundle);
				break;
			case StandardEventType.TYPE_ADD_TO_WISHLIST:
				// fb_mobile_add_to_wishlist
				if (eventInfo != null) {
					bundle = contentBundle(eventInfo);
					price = eventInfo.getPrice();
				}
				facebookLogger.logEvent(
						AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, price,
						bundle);
				break;
			case StandardEventType.TYPE_COMPLETE_REGISTRATION:
				// fb_mobile_complete_registration
				if (eventInfo != null) {
					bundle = registrationBundle(eventInfo);
				}
				facebookLogger.logEvent(
						AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION,
						bundle);
				break;
			case StandardEventType.TYPE_COMPLETED_TUTORIAL:
				// fb_mobile_tutorial_completion
				if (eventInfo != null) {
					bundle = completeBundle(eventInfo);
				}
				facebookLogger.logEvent(
						AppEventsConstants.EVENT_NAME_COMPLETED_TUTORIAL, bundle);
				break;
			case StandardEventType.TYPE_INITIATED_CHECKOUT:
				// fb_mobile_initiated_checkout
				if (eventInfo != null) {
					bundle = new Bundle();
					bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
							eventInfo.getContent());
					bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
							eventInfo.getContent_id());
					bundle.putString(
							AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
							eventInfo.getContent_type());
					bundle.putInt(AppEventsConstants.EVENT_PARAM_NUM_ITEMS,
							eventInfo.getNumItems());
					bundle.putInt(
							AppEventsConstants.EVENT_PARAM_PAYMENT_INFO_AVAILABLE,
							eventInfo.isPaymentInfoAvailable() ? 1 : 0);
					bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,
							eventInfo.getCurrency());

					price = eventInfo.getPrice();

				}
				facebookLogger.logEvent(
						AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, price,
						bundle);
				break;
			case StandardEventType.TYPE_PURCHASE:
				// fb_mobile_purchase
				String currencyName = "";
				if (eventInfo != null) {
					price = eventInfo.getPrice();
					currencyName = eventInfo.getCurrency();
				}
				// This case needs eventInfo with an ISO 4217 currency code. With a null eventInfo
				// the name stays "", and Currency.getInstance throws IllegalArgumentException for
				// an empty or unknown code; the purchase is then not logged to Facebook.
				Currency currency = Currency.getInstance(currencyName);
				// The BigDecimal is built from the exact double and rounded half-up to two places,
				// so 9.999 becomes 10.00 and 3.0 becomes 3.00.
				BigDecimal priceBD = new BigDecimal(price).setScale(2,
						RoundingMode.HALF_UP);

				// Log the purchase
				facebookLogger.logPurchase(priceBD, currency, bundle);
				break;

			case StandardEventType.TYPE_RATE:
				// fb_mobile_rate
				if (eventInfo != null) {
					bundle = rateBundle(eventInfo);
					price = eventInfo.getPrice();
				}
				facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_RATED,
						price, bundle);
				break;
			case StandardEventType.TYPE_SEARCH:
				// fb_mobile_search
				if (eventInfo != null) {
					bundle = searchBundle(eventInfo);
				}
				facebookLogger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED,
						bundle);
				break;
			case StandardEventType.TYPE_SPENT_CREDITS:
				if (eventInfo != null) {
					bundle = new Bundle();
					bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
							eventInfo.getContent());
					bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
							eventInfo.getContent_id());
					bundle.putString(
							AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
							eventInfo.getContent_type());
					// Spent credits use getSpentTotal as the value, not getPrice.
					price = eventInfo.getSpentTotal();

				}
				// The spent-credits and unlocked-achievement names are passed as literal strings
				// rather than AppEventsConstants fields.
				facebookLogger.logEvent("fb_mobile_spent_credits", price, bundle);
				break;
			case StandardEventType.TYPE_UNLOCKED_ACHIEVEMENT:
				if (eventInfo != null) {
					bundle = new Bundle();
					bundle.putString(
							AppEventsConstants.EVENT_PARAM_DESCRIPTION,
							eventInfo.getDesc());
					price = eventInfo.getPrice();

				}
				facebookLogger.logEvent("fb_mobile_achievement_unlocked", price,
						bundle);
				break;
			case StandardEventType.TYPE_CONTENT_VIEW:
				// fb_mobile_content_view
				if (eventInfo != null) {
					bundle = currencyBundle(eventInfo);
					price = eventInfo.getPrice();
				}
				facebookLogger.logEvent(
						AppEventsConstants.EVENT_NAME_CONTENT_VIEW, price, bundle);
				break;
			default:
				break;
			}

			// Printed after every branch, including the default.
			Logger.i(
					"3KSDK",
					"doFacebookLogStandardEvent: eventType" + eventId + "\t "
							+ (bundle != null ? bundle.toString() : ""));
		} catch (NoClassDefFoundError e) {
			Logger.i("3KSDK", "未集成facebook");
		} catch (IllegalArgumentException e) {
			// Catches the currency lookup failure. Other runtime exceptions are not caught here
			// and reach the caller.
			e.printStackTrace();
		}
	}

	private void logFacebookEvent(Activity activity, String event,
			Bundle parameters) {
		// Logs a custom named event with the given parameters, which may be null, using the shared
		// logger.
		try {
			if (facebookLogger == null) {
				facebookLogger = AppEventsLogger.newLogger(activity);
			}

			facebookLogger.logEvent(event, parameters);

			Logger.i("3KSDK", "doFacebookLogEvent: " + event + "\t "
					+ (parameters == null ? "" : parameters.toString()));
		} catch (NoClassDefFoundError e) {
			Logger.i("3KSDK", "未集成facebook");

		}

	}

	/**
	 * 记录level参数
	 * 
	 * @param eventInfo
	 * @return
	 */
	private Bundle levelBundle(StandardEventInfo eventInfo) {
		// Each helper copies from StandardEventInfo only the fields its Facebook event uses. This
		// one copies only the level, as a string.
		Bundle bundle = new Bundle();
		bundle.putString(AppEventsConstants.EVENT_PARAM_LEVEL,
				eventInfo.getLevel());
		return bundle;

	}

	private Bundle successBundle(StandardEventInfo eventInfo) {
		Bundle bundle = new Bundle();
		// Success is sent as 1 for true and 0 for false.
		bundle.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, eventInfo
				.getSuccess() ? 1 : 0);
		return bundle;

	}

	private Bundle contentBundle(StandardEventInfo eventInfo) {
		// Content, content id, content type and currency; used by the add-to-cart and wishlist
		// cases.
		Bundle bundle = new Bundle();

		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
				eventInfo.getContent());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
				eventInfo.getContent_id());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
				eventInfo.getContent_type());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,
				eventInfo.getCurrency());

		return bundle;

	}

	private Bundle currencyBundle(StandardEventInfo eventInfo) {
		// Same four fields as contentBundle, in a different order; used by the content-view case.
		Bundle bundle = new Bundle();

		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
				eventInfo.getContent_type());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
				eventInfo.getContent());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
				eventInfo.getContent_id());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CURRENCY,
				eventInfo.getCurrency());
		return bundle;

	}

	private Bundle registrationBundle(StandardEventInfo eventInfo) {
		// Only the registration method; used by the registration case.
		Bundle bundle = new Bundle();
		bundle.putString(
				AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD,
				eventInfo.getRegistration_method());
		return bundle;

	}

	private Bundle completeBundle(StandardEventInfo eventInfo) {
		// Content, content id and success; used by the tutorial case.
		Bundle bundle = new Bundle();
		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
				eventInfo.getContent());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
				eventInfo.getContent_id());
		bundle.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, eventInfo
				.getSuccess() ? 1 : 0);
		return bundle;

	}

	private Bundle searchBundle(StandardEventInfo eventInfo) {
		// Content fields plus the search string and success; used by the search case.
		Bundle bundle = new Bundle();
		bundle.putString(
				AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
				eventInfo.getContent_type());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
				eventInfo.getContent());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
				eventInfo.getContent_id());
		bundle.putString(
				AppEventsConstants.EVENT_PARAM_SEARCH_STRING,
				eventInfo.getSearch_string());
		bundle.putInt(AppEventsConstants.EVENT_PARAM_SUCCESS, eventInfo
				.getSuccess() ? 1 : 0);
		return bundle;

	}

	private Bundle rateBundle(StandardEventInfo eventInfo) {
		// Content fields plus the maximum rating value. The rating itself is sent as the event
		// value from getPrice in the TYPE_RATE case.
		Bundle bundle = new Bundle();
		bundle.putString(
				AppEventsConstants.EVENT_PARAM_CONTENT_TYPE,
				eventInfo.getContent_type());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT,
				eventInfo.getContent());
		bundle.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID,
				eventInfo.getContent_id());
		bundle.putInt(
				AppEventsConstants.EVENT_PARAM_MAX_RATING_VALUE,
				eventInfo.getMax_rate_value());

		return bundle;

	}

	/**
	 * 上报标准事件到facebook和服务器
	 * 
	 * @param activity
	 * @param eventType
	 * @param eventId
	 * @param eventInfo
	 */
	@Override
	public void trackStandardEvent(final Activity activity, int eventType,
			int eventId, StandardEventInfo eventInfo) {

		// As in trackCustomEvent, only TYPE_ALL and TYPE_FACEBOOK reach Facebook, while the server
		// always gets the event. The server name comes from StandardEventString, and the value is
		// the Gson JSON of eventInfo.
		if (eventType == LogEventType.TYPE_ALL) {
			logFacebookStandardEvent(activity, eventId, eventInfo);
		} else if (eventType == LogEventType.TYPE_FACEBOOK) {
			logFacebookStandardEvent(activity, eventId, eventInfo);
		}

		String eventName = "", eventValue = "";
		// An unknown eventId is sent to the server with an empty event_name.
		switch (eventId) {
		case StandardEventType.TYPE_LEVEL_ACHIEVED:
			eventName = StandardEventString.TYPE_LEVEL_ACHIEVED;
			break;
		case StandardEventType.TYPE_ADD_PAYMENT_INFO:
			eventName = StandardEventString.TYPE_ADD_PAYMENT_INFO;
			break;
		case StandardEventType.TYPE_ADD_TO_CARD:
			eventName = StandardEventString.TYPE_ADD_TO_CARD;
			break;
		case StandardEventType.TYPE_ADD_TO_WISHLIST:
			eventName = StandardEventString.TYPE_ADD_TO_WISHLIST;
			break;
		case StandardEventType.TYPE_COMPLETE_REGISTRATION:
			eventName = StandardEventString.TYPE_COMPLETE_REGISTRATION;
			break;
		case StandardEventType.TYPE_COMPLETED_TUTORIAL:
			eventName = StandardEventString.TYPE_COMPLETE_TUTORIAL;
			break;
		case StandardEventType.TYPE_INITIATED_CHECKOUT:
			eventName = StandardEventString.TYPE_INITIATED_CHECKOUT;
			break;
		case StandardEventType.TYPE_PURCHASE:
			eventName = StandardEventString.TYPE_PURCHASE;
			break;
		case StandardEventType.TYPE_RATE:
			eventName = StandardEventString.TYPE_RATE;
			break;
		case StandardEventType.TYPE_SEARCH:
			eventName = StandardEventString.TYPE_SEARCH;
			break;
		case StandardEventType.TYPE_SPENT_CREDITS:
			eventName = StandardEventString.TYPE_SPENT_CREDITS;
			break;
		case StandardEventType.TYPE_UNLOCKED_ACHIEVEMENT:
			eventName = StandardEventString.TYPE_UNLOCKED_ACHIEVEMENT;
			break;
		case StandardEventType.TYPE_CONTENT_VIEW:
			eventName = StandardEventString.TYPE_CONTENT_VIEW;
			break;
		}
		// A null eventInfo sends an empty event_value rather than the text "null".
		if (eventInfo != null) {
			eventValue = new Gson().toJson(eventInfo);
		}
		// 将信息传递到服务器
		logServerEvent(activity, eventName, eventValue);

	}

	/**
	 * 传递到服务器
	 * 
	 * @param eventName
	 * @param value
	 */
	private void logServerEvent(Activity activity, String eventName,
			String value) {
		// Both server paths, from trackStandardEvent and logEventToServer, end here and go
		// straight to postAdEvent.
		postAdEvent(activity, eventName, value);
	}

	/**
	 * 上传服务器
	 */
	private void logEventToServer(Activity activity, String eventName,
			Bundle parameters) {
		try {
			// Turns the Bundle into a flat JSON object, such as {"level":5,"name":"a"}, and sends
			// its string form as event_value. A null Bundle sends "{}".
			JSONObject eventValue = new JSONObject();
			if (parameters != null) {
				for (String key : parameters.keySet()) {
					// From KitKat, JSONObject.wrap turns arrays, collections and maps into JSON
					// types; before that, values are put as they are.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
						eventValue
								.put(key, JSONObject.wrap(parameters.get(key)));
					} else {
						eventValue.put(key, parameters.get(key));
					}

				}
			}

			// 将信息传递到服务器
			logServerEvent(activity, eventName, eventValue.toString());

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 将数据传递到服务器
	 */
	private void postAdEvent(final Activity activity, String eventName,
			String eventValue) {
		final JSONObject params;
		try {
			// Every server event carries the base params, event_name, event_value, the user id
			// from SdkDataManager and, when a role is stored, its server and role fields.
			params = SdkDataManager.getInstance().buildBaseParams(activity);

			params.put("event_name", eventName);
			params.put("event_value", eventValue);
			// 设置userInfo信息
			CommonUserInfo userInfo = SdkDataManager.getInstance().getUserInfo(
					activity);
			if (userInfo != null) {
				// This user_id comes from SdkDataManager's user info, not from the "login_uid"
				// preference that the role methods read.
				params.put("user_id", userInfo.getUser_id());
			}
			String data = (String) PreferenceUtils.getStoredValue(activity,
					"roleInfo");
			if (!TextUtils.isEmpty(data)) {
				try {

					Gson gson = new Gson();
					CommonSdkRoleInfo roleData = gson.fromJson(data,
							new TypeToken<CommonSdkRoleInfo>() {
							}.getType());
					if (roleData != null) {
						// Role fields are put unchanged here, not through emptyIfNull as in the
						// role methods, so a null field drops its key.
						params.put("server_id", roleData.getServer_id());
						params.put("server_name", roleData.getServer_name());
						params.put("role_id", roleData.getRoleId());
						params.put("role_name", roleData.getRole_name());
						params.put("role_level", roleData.getRole_level());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}

			ServerRequestHelper.postString(activity, "/?ct=ad_buried",
					params, new ResultCallback() {

						@Override
						public void onSuccess(JSONObject response) {
							Logger.i("3KSDK", "广告埋点同步结果: " + response.toString());
							if (resultListener != null) {
								resultListener.showResult(
										ServerConfig.getBaseUrl()
												+ "/?ct=ad_buried", params,
										response.toString());
							}

						}

						@Override
						public void onError(Exception e) {
							Logger.e("3KSDK", "广告埋点同步失败: " + e.toString());

						}
					});
		} catch (Exception e) {
			// Any failure while building the params skips the post.
			e.printStackTrace();
		}

	}

	/**
	 * 打开问答
	 * 
	 * @param activity
	 */
	public void openFaq(Activity activity) {
		// Opens the local FAQ screen. It is used when no user is logged in, and for
		// floating-button clicks when web help is off.
		activity.startActivity(new Intent(activity, FAQActivity.class));
	}



}

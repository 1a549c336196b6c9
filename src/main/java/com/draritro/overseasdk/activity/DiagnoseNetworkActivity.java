/*
 * Runs a network diagnosis screen as a chain of background jobs whose results drive a progress bar
 * and a text log. runDiagnosis enqueues base-info, network-info and ping jobs in order, and each
 * job's LiveData observer appends its findings to logBuilder and raises the progress value. If any
 * ping looks slow or lossy, startTraceRoute runs a traceroute job for those domains, then a plain
 * thread probes ports 80 and 443. Either branch ends in postInternetStatus, which sends the
 * collected JSON arrays to the data SDK and stores a formatted JSON text for the copy button. The
 * diagnosing flag, the parallel domain lists and the three info arrays are shared across these
 * callbacks.
 */
package com.draritro.overseasdk.activity;

import android.arch.lifecycle.Observer;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import cn.draritro.data.DataOutsideEntity;
import cn.draritro.data.DataOutsideEvent;
import cn.draritro.data.DataSdkPluginSdk;
import cn.draritro.networknat.ping.PingResult;
import cn.draritro.networknat.traceroute.TracerouteNodeResult;
import cn.draritro.networknat.traceroute.TracerouteResult;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.draritro.overseasdk.R;
import com.draritro.overseasdk.config.NetworkDiagnosisResult;
import com.draritro.overseasdk.utils.AppInitHelper;
import com.draritro.overseasdk.utils.AppMetaUtils;
import com.draritro.overseasdk.utils.AppUtils;
import com.draritro.overseasdk.utils.DeviceIdentity;
import com.draritro.overseasdk.utils.DeviceInfoUtils;
import com.draritro.overseasdk.utils.FileUtils;
import com.draritro.overseasdk.utils.HardwareInfo;
import com.draritro.overseasdk.utils.Logger;
import com.draritro.overseasdk.utils.MainThreadHandler;
import com.draritro.overseasdk.utils.PreferenceUtils;
import com.draritro.overseasdk.utils.RootDetector;
import com.draritro.overseasdk.view.CircleProgressBar;
import com.draritro.overseasdk.worker.GetBaseInfoWorker;
import com.draritro.overseasdk.worker.GetNetInfoWorker;
import com.draritro.overseasdk.worker.PingWorker;
import com.draritro.overseasdk.worker.TraceWorker;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiagnoseNetworkActivity extends KKKBaseActivity implements View.OnClickListener {

    /**
     * Progress moves through 0, 10, 30, 70 and 100 as jobs finish; its finish listener reveals the
     * copy button and the closing tip.
     */
    private CircleProgressBar progressBar;
    private Button copyButton;
    private TextView tipView;
    /**
     * Holds the formatted JSON built by postInternetStatus and copied by copyResult; it stays
     * empty until a run posts its results.
     */
    private StringBuilder resultText = new StringBuilder();
    /**
     * Set true when runDiagnosis starts and cleared on each ending path; while true, copy clicks
     * are ignored and startDiagnosis will not start another run.
     */
    private boolean diagnosing;
    /**
     * Parallel to domainIps: index i of each list describes the same domain, and the port checks
     * read both lists by that shared index.
     */
    private ArrayList<String> domainNames = new ArrayList<>();
    private ArrayList<String> domainIps = new ArrayList<>();
    /**
     * Human-readable log for the whole run; startDiagnosis creates it and runDiagnosis clears it
     * before any observer appends to it.
     */
    private StringBuilder logBuilder;
    private String mobileCountryCode;
    private String gateway;
    /**
     * DNS servers joined with " ; " after every entry, for example "a ; b ; ", and sent as
     * local_dns.
     */
    private String localDns;
    /**
     * Empty until runDiagnosis reads the network type; copied into every ping, trace and port
     * entry and into the copy JSON as "net".
     */
    private String networkType = "";
    /**
     * Filled by the ping observer, by the trace observer and by the port-check thread, then passed
     * to postInternetStatus.
     */
    private JSONArray pingInfo;
    private JSONArray traceInfo;
    private JSONArray portInfo;
    private String brand;
    /**
     * Re-read just before each postInternetStatus call, so it reflects the address at the end of
     * the run.
     */
    private String localIp;

    // Returns the connect time in ms, or 5000 when there is no network or the port cannot be reached
    public static int measureConnectTime(Context context, String host, int port) {
        // Starts as the elapsed time and becomes 5000 on any failure; 5000 doubles as the connect
        // timeout and as the value callers read as closed.
        long result;
        long time = System.currentTimeMillis();
        ConnectivityManager connectivityManager = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        boolean networkConnected = (info != null && info.isConnected());
        // With no active or connected network, no socket is opened and the method returns 5000 at
        // once.
        if (!networkConnected) result = 5000;
        else {
            Socket socket = new Socket();
            boolean portReachable = true;
            try {
                InetSocketAddress address = new InetSocketAddress(InetAddress.getByName(host), port);
                // A connect that does not finish within 5000 ms throws SocketTimeoutException,
                // which is an IOException, so it lands in the catch below.
                socket.connect(address, 5000);
                socket.close();
            } catch (IOException ex) {
                portReachable = false;
            }
            // The elapsed time includes the DNS lookup in getByName, not only the TCP connect,
            // because the start time is taken before both.
            time = System.currentTimeMillis() - time;
            // networkConnected is always true in this branch, so only portReachable decides: a
            // connect that finishes after 120 ms returns 120, and a refused connect after 30 ms
            // returns 5000.
            result = (networkConnected && portReachable) ? time : 5000;
        }
        // Callers test the result with < 5000, so a successful connect whose total time, lookup
        // included, reaches 5000 ms counts as closed there.
        return (int) result;
    }

    /**
     * Overridden with an empty body, so this class sets no orientation through this hook.
     */
    @Override
    public void setScreenOrientation() {
    }

    @Override
    public void finish() {
        super.finish();
        // Cancels this screen's requests (tagged "diagnose"), including a traceroute still running,
        // and leaves the app's other work. It runs after super.finish().
        WorkManager.getInstance().cancelAllWorkByTag("diagnose");
    }

    /**
     * Called once per run: from the ping observer on the main thread with empty trace and port
     * arrays, or from the port-check thread with all three arrays. It posts an entity to the data
     * SDK, then rebuilds resultText from a second, wider JSON object.
     */
    public void postInternetStatus(final JSONArray jsonArrayPing, final JSONArray jsonArrayTr, final JSONArray jsonArrayPort) {
        final DataOutsideEntity dataOutsideEntity = new DataOutsideEntity(this);
        // The cast assumes the stored value is a String or null; when nothing is stored,
        // game_language on the entity is null.
        final String language = (String) PreferenceUtils.getStoredValue(this, "language");
        Object adidValue = PreferenceUtils.getStoredValue(this, "google_adid");
        // A missing advertising id becomes an empty string, not null.
        String adid = adidValue == null ? "" : adidValue.toString();
        dataOutsideEntity.package_id = String.valueOf(AppMetaUtils.getChannelId(this));
        dataOutsideEntity.game_id = String.valueOf(AppMetaUtils.getGameId(this));
        dataOutsideEntity.platform_id = String.valueOf(AppMetaUtils.getPlatformId(this));
        // device_uuid is set only when the callback runs; whether that happens before the entity
        // is posted below depends on when loadIdentity invokes it.
        DeviceIdentity.loadIdentity(this, new DeviceIdentity.IdentityCallback() {
            @Override
            public void onIdentityReady(String uuid) {
                dataOutsideEntity.device_uuid = uuid;
            }
        });
        dataOutsideEntity.advertising_id = adid;
        dataOutsideEntity.sdk_version = DeviceInfoUtils.getSdkVersion();
        dataOutsideEntity.game_language = language;
        dataOutsideEntity.user_id = (String) PreferenceUtils.getStoredValue(this, "login_uid");
        dataOutsideEntity.local_dns = localDns;
        dataOutsideEntity.ping_info = jsonArrayPing;
        dataOutsideEntity.tr_info = jsonArrayTr;
        dataOutsideEntity.port_info = jsonArrayPort;
        dataOutsideEntity.local_ip = localIp;

        // All three arrays are non-null on both call paths. pingInfo is set before traceroute
        // starts, traceInfo on trace success, and portInfo just before the call; with nothing to
        // trace both are empty.
        Logger.debug("dev jsonArrayPing.toString():" + jsonArrayPing.toString());
        Logger.debug("dev jsonArrayTr.toString():" + jsonArrayTr.toString());
        Logger.debug("dev jsonArrayPort.toString():" + jsonArrayPort.toString());
        // Sends the entity with the application context from AppInitHelper rather than this
        // activity, tagged with the network-analysis event.
        DataSdkPluginSdk.getInstance().postOutsideData(AppInitHelper.getContext(), dataOutsideEntity, DataOutsideEvent.INTL_SDK_NET_ANALYSIS);
        // copyJson is built only for the clipboard text; it is not passed to the data SDK.
        JSONObject copyJson = new JSONObject();
        Object copyLanguage = PreferenceUtils.getStoredValue(this, "language");
        Object copyAdidValue = PreferenceUtils.getStoredValue(this, "google_adid");
        String copyAdid = copyAdidValue == null ? "" : copyAdidValue.toString();
        // Any exception here stops filling the object but keeps the keys already put, so the copy
        // text can be built from a partial object.
        try {
            // Unlike the entity above, the copy JSON falls back to "zh_tw" when no language is
            // stored.
            if (copyLanguage == null) {
                copyLanguage = "zh_tw";
            }
            copyJson.put("pn", "intl_sdk_net_analysis");
            copyJson.put("datasdk_ver", "");
            copyJson.put("package_id", AppMetaUtils.getChannelId(this));
            copyJson.put("game_id", AppMetaUtils.getGameId(this));
            copyJson.put("platform_id", AppMetaUtils.getPlatformId(this));
            copyJson.put("imei", HardwareInfo.getUuid(this));
            copyJson.put("idfa", "");
            // Same callback pattern as above; JSONException has to be caught inside because the
            // callback method cannot throw it.
            DeviceIdentity.loadIdentity(this, new DeviceIdentity.IdentityCallback() {
                @Override
                public void onIdentityReady(String deviceUuid) {
                    try {
                        copyJson.put("device", deviceUuid);
                        copyJson.put("device_uuid", deviceUuid);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            copyJson.put("game_language", copyLanguage);
            copyJson.put("advertising_id", copyAdid);
            copyJson.put("system", 2);
            copyJson.put("system_version", DeviceInfoUtils.getSystemVersion());
            // RootDetector results are written as 1 or 0 so they match the numeric style of the
            // other flags.
            copyJson.put("root", RootDetector.isRooted() ? 1 : 0);
            copyJson.put("prison_break", 0);
            copyJson.put("simulator", RootDetector.isSuspicious(this) ? 1 : 0);
            copyJson.put("mac", DeviceInfoUtils.getMacAddress(this));
            copyJson.put("net", networkType);
            copyJson.put("operator", DeviceInfoUtils.getOperator(this));
            copyJson.put("location", DeviceInfoUtils.getLocation(this));
            copyJson.put("country", HardwareInfo.getCountryCode(this));
            copyJson.put("timezone", DeviceInfoUtils.getTimeZone());
            copyJson.put("client_ts", String.valueOf(System.currentTimeMillis()));
            copyJson.put("sdk_version", DeviceInfoUtils.getSdkVersion());
            copyJson.put("game_version", "");
            copyJson.put("server_version", "");
            copyJson.put("model", Build.MODEL);
            copyJson.put("mfrs", brand);
            copyJson.put("screen", DeviceInfoUtils.getScreenSize(this));
            copyJson.put("cpu_model", HardwareInfo.getCpuModel());
            copyJson.put("cpu_core", String.valueOf(HardwareInfo.getCpuCount()));
            copyJson.put("cpu_rate", String.valueOf(HardwareInfo.getCpuMaxFreq()));
            copyJson.put("ram", String.valueOf(HardwareInfo.getTotalMemory(this)));
            copyJson.put("android_id", "");
            copyJson.put("serial_number", Build.SERIAL);
            copyJson.put("imsi", "");
            copyJson.put("extra", "");
            copyJson.put("user_id", PreferenceUtils.getStoredValue(this, "login_uid"));
            copyJson.put("local_dns", localDns);
            copyJson.put("ping_info", jsonArrayPing);
            copyJson.put("tr_info", jsonArrayTr);
            copyJson.put("port_info", jsonArrayPort);
            copyJson.put("local_ip", localIp);
        } catch (Exception e) {
        }

        // A fresh builder per call replaces any earlier text instead of appending to it.
        resultText = new StringBuilder();
        // Adds line breaks for display: {"a":1,"b":[2]} becomes "\n{\"a\":1,\n\"b\":[2\n]\n}". The
        // replacements also hit these characters inside string values.
        String jsonString = copyJson.toString().replace(",", ",\n").replace("{", "\n{").replace("}", "\n}").replace("]", "\n]");
        resultText.append(jsonString);
        Logger.debug("dev resultBuilderNew" + resultText.toString());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before setListeners, which attaches listeners to the views it finds;
        // startDiagnosis comes last so the views exist when progress updates arrive.
        setContentView(R.layout.activity_diagnose_network);

        initViews();
        setListeners();
        startDiagnosis();
    }

    @Override
    protected void onDestroy() {
        // Only calls super; pending work is cancelled in finish instead.
        super.onDestroy();
    }

    private void initViews() {
        Toolbar toolbar = findViewById(R.id.included);
        setupActionBar(toolbar);
        TextView titleText = toolbar.findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.kkk_diagnose_title));
        // Navigation click goes through finish, so it also cancels the work tagged "diagnose".
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        copyButton = findViewById(R.id.btn_copy);
        // The button stays hidden until the progress finish listener shows it, so results cannot
        // be copied from the start.
        copyButton.setVisibility(View.INVISIBLE);

        progressBar = findViewById(R.id.progress);
        tipView = findViewById(R.id.tv_tip);

        tipView.setText(getString(R.string.kkk_diagnosing_tip));

        // The country code is read here only for the debug log below.
        String thisCountry = HardwareInfo.getCountryCode(this);

        Logger.debug("dev CountryZipCode:" + thisCountry);
    }

    private void setListeners() {
        copyButton.setOnClickListener(this);
        // When the progress finishes, the button becomes visible and the tip switches from the
        // diagnosing text to the finished text.
        progressBar.setOnProgressFinishListener(new CircleProgressBar.ProgressFinishListener() {
            @Override
            public void onFinished() {
                //动画执行结束后回调
                Logger.info("SampleSDK", "动画执行结束");
                copyButton.setVisibility(View.VISIBLE);
                tipView.setVisibility(View.VISIBLE);
                tipView.setText(getString(R.string.kkk_diagnose_finish_tip));
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_copy) {
            // Ignores clicks while a run is active, so a partial or earlier resultText is not
            // copied mid-run.
            if (diagnosing) return;
            copyResult();
        }
    }


    private void startDiagnosis() {
        // logBuilder must exist before runDiagnosis, which clears it with delete.
        logBuilder = new StringBuilder();
        if (!diagnosing) {
            runDiagnosis();
        }
    }

    /**
     * Builds one three-step job chain and attaches an observer to each job; observers react only
     * to finished states and update fields in the order the chain completes.
     */
    private void runDiagnosis() {
        networkType = DeviceInfoUtils.getNetworkType(this);
        diagnosing = true;
        // Clears any log from an earlier run before the first observer appends to it.
        logBuilder.delete(0, logBuilder.length());
        progressBar.setProgress(0);
        // Every request carries the "diagnose" tag, which finish uses to cancel them; the extra
        // "baseInfo" tag is not used anywhere in this class.
        OneTimeWorkRequest baseInfoWorkRequest = new OneTimeWorkRequest.Builder(GetBaseInfoWorker.class).addTag("baseInfo").addTag("diagnose").build();
        OneTimeWorkRequest netWorkRequest = new OneTimeWorkRequest.Builder(GetNetInfoWorker.class).addTag("diagnose").build();
        OneTimeWorkRequest pingWorkRequest = new OneTimeWorkRequest.Builder(PingWorker.class).addTag("diagnose").build();

        // WorkManager starts each step only after the previous one succeeds; a failed step marks
        // the steps after it as failed, so the ping observer then sees FAILED.
        WorkManager.getInstance()
                .beginWith(baseInfoWorkRequest)
                .then(netWorkRequest)
                .then(pingWorkRequest)
                .enqueue();
        // Observers are bound to this activity's lifecycle, so LiveData calls them on the main
        // thread and stops after the activity is destroyed. isFinished is true for SUCCEEDED,
        // FAILED and CANCELLED.
        WorkManager.getInstance().getWorkInfoByIdLiveData(baseInfoWorkRequest.getId()).observe(this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(@Nullable WorkInfo workInfo) {
                if (workInfo != null && workInfo.getState().isFinished()) {
                    Data data = workInfo.getOutputData();
                    String appName;
                    String versionName;
                    int systemVersion;
                    // This local shadows the brand field; the field is written explicitly through
                    // DiagnoseNetworkActivity.this.brand below.
                    String brand;
                    String model;
                    // Data.getString returns null for a missing key, and StringBuilder.append then
                    // writes the text "null" into the log.
                    versionName = data.getString("versionName");
                    brand = data.getString("brand");
                    model = data.getString("model");
                    // Defaults to 0 when the worker put no system version.
                    systemVersion = data.getInt("systemVersion", 0);
                    appName = data.getString("appName");
                    StringBuilder builder = new StringBuilder();
                    builder.append("开始网络诊断...").append('\n');
                    builder.append("应用名称:  ").append(appName).append("\n");
                    builder.append("应用版本:  ").append(versionName).append("\n");
                    builder.append("设备信息:  ").append(brand).append(" : ").append(model).append("\n");
                    builder.append("系统版本:  ").append(systemVersion).append("\n");
                    DiagnoseNetworkActivity.this.brand = brand;
                    logBuilder.append(builder.toString());
                    progressBar.setProgress(10);
                    Logger.info("SampleSDK", "基本信息:" + builder.toString());
                }
            }
        });
        WorkManager.getInstance().getWorkInfoByIdLiveData(netWorkRequest.getId()).observe(this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(@Nullable WorkInfo workInfo) {
                if (workInfo != null && workInfo.getState().isFinished()) {
                    Data data = workInfo.getOutputData();
                    String result = data.getString("data");
                    Gson gson = new Gson();
                    // Gson returns null when the "data" string is null, which the check below
                    // guards against.
                    NetworkDiagnosisResult networkDiagnosisResult = gson.fromJson(result, new TypeToken<NetworkDiagnosisResult>() {
                    }.getType());
                    if (networkDiagnosisResult != null) {
                        StringBuilder builder = new StringBuilder();
                        builder.append("网络信息...").append("\n");
                        String mcc = "";
                        String mnc = "";
                        String codes = networkDiagnosisResult.getNetworkOperator();
                        // Needs more than three characters: "310260" splits into mcc "310" and mnc
                        // "260", while an empty or three-character code leaves both empty.
                        if (!TextUtils.isEmpty(codes) && codes.length() > 3) {
                            mcc = codes.substring(0, 3);
                            mnc = codes.substring(3);
                        }
                        builder.append("Mobile Country Code:  ").append(mcc).append("\n");
                        builder.append("Mobile Network Code:  ").append(mnc).append("\n");
                        builder.append("Network Country ISO:  ").append(networkDiagnosisResult.getNetworkCountryIso()).append("\n");
                        builder.append("当前是否联网:  ").append(networkDiagnosisResult.isConnected()).append("\n");
                        builder.append("当前网络类型:  ").append(networkDiagnosisResult.getNetworkType()).append("\n");
                        builder.append("本地IP:  ").append(networkDiagnosisResult.getLocalIp()).append("\n");
                        builder.append("本地网关:  ").append(networkDiagnosisResult.getGateway()).append("\n");
                        builder.append("本地DNS:  ");
                        mobileCountryCode = mcc;
                        gateway = networkDiagnosisResult.getGateway();
                        StringBuilder dnsText = new StringBuilder();
                        List<String> dnsServers = networkDiagnosisResult.getDnsServers();
                        if (dnsServers != null) {
                            for (String addr : dnsServers) {
                                builder.append(addr).append(" ; ");
                                dnsText.append(addr).append(" ; ");
                            }
                            // Removes the last character, the trailing space of " ; ": servers a
                            // and b give "a ; b ;", and an empty list trims the space after the
                            // label.
                            builder.deleteCharAt(builder.toString().length() - 1);
                        }

                        localDns = dnsText.toString();
                        logBuilder.append(builder.append("\n\n").toString());
                        // Reached only when the output still parses to a non-null result; a failed
                        // job ends the run here at 100, while any other finished state moves on to
                        // 30.
                        if (workInfo.getState() == WorkInfo.State.FAILED) {
                            Logger.info("SampleSDK", "workInfo.getState() == WorkInfo.State.FAILED");
                            diagnosing = false;
                            progressBar.setProgress(100);
                        } else {
                            progressBar.setProgress(30);
                        }
                    }

                }
            }
        });
        WorkManager.getInstance().getWorkInfoByIdLiveData(pingWorkRequest.getId()).observe(this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(@Nullable WorkInfo workInfo) {
                if (workInfo != null && workInfo.getState().isFinished()) {
                    // FAILED and CANCELLED both count as failure and skip the file read.
                    boolean success = workInfo.getState() == WorkInfo.State.SUCCEEDED;
                    StringBuilder builder = new StringBuilder();
                    // A JSONException, from an unparsable file or a put, stops this handler and
                    // leaves diagnosing and the progress value where they were.
                    try {
                        if (success) {
                            // The ping results are read from the file named "ping" through
                            // FileUtils.
                            String results = FileUtils.readFile(DiagnoseNetworkActivity.this, "ping");
                            Logger.info("SampleSDK", "最终PING结果:" + results);
                            JSONArray jsonArray = new JSONArray(results);

                            builder.append("开始诊断接口...");
                            builder.append("\n");
                            builder.append("\n");
                            // A domain that appears twice and is flagged both times is added
                            // twice, and is then traced twice.
                            ArrayList<String> pingErrorAddresses = new ArrayList<>();
                            // The lists and pingInfo are rebuilt on each run, so results from an
                            // earlier run do not carry over.
                            pingInfo = new JSONArray();
                            domainNames = new ArrayList<>();
                            domainIps = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                boolean alreadyListed = false;
                                JSONObject object = jsonArray.getJSONObject(i);
                                Gson gson = new Gson();
                                PingResult result = gson.fromJson(object.toString(), new TypeToken<PingResult>() {
                                }.getType());
                                if (result != null) {
                                    // alreadyListed is set when an earlier result had this domain.
                                    // The name/IP pair is therefore stored only for the first
                                    // occurrence of each domain.
                                    for (int j = 0; j < domainNames.size(); j++) {
                                        if (result.getDomain().equals(domainNames.get(j))) {
                                            alreadyListed = true;
                                        }
                                    }
                                    // A domain is flagged when its worst delay exceeds 460 ms or
                                    // any packet is lost: max 470.5 with no loss is flagged, and
                                    // max 300 with no loss is not.
                                    if (result.getMaxDelay() > 460.00 || result.getLossPercent() > 0) {
                                        pingErrorAddresses.add(result.getDomain());
                                    }
                                    builder.append("开始Ping    ").append(result.getDomain()).append("\n");
                                    String ip;
                                    if (result.isDnsResolved()) {
                                        // Uses the IPv4 address when the result is IPv4 and
                                        // otherwise the IPv6 one; an unresolved domain gets the
                                        // literal failure text.
                                        ip = result.isIpv4() ? result.getIpv4() : result.getIpv6();
                                    } else {
                                        ip = "解析失败";
                                    }
                                    if (!alreadyListed) {
                                        domainNames.add(result.getDomain());
                                        domainIps.add(ip);
                                    }
                                    builder.append("解析结果:    ").append(ip).append("\n");
                                    builder.append("min/avg/max  =  ").
                                            append(String.format(Locale.getDefault(), "%.2f", result.getMinDelay())).append("/").
                                            append(String.format(Locale.getDefault(), "%.2f", result.getAvgDelay())).append("/").
                                            append(String.format(Locale.getDefault(), "%.2f", result.getMaxDelay())).append("  ms").
                                            append("\n");
                                    builder.append("loss percent:  ").append(result.getLossPercent()).append("\n");
                                    builder.append("\n");

                                    JSONObject pingObject = new JSONObject();
                                    pingObject.put("domain_name", result.getDomain());
                                    pingObject.put("net", networkType);
                                    // dns_resolved is the constant "1", and both IP fields carry
                                    // the same ip chosen above, including the failure text.
                                    pingObject.put("dns_resolved", "1");
                                    pingObject.put("domain_ip4", ip);
                                    pingObject.put("domain_ip6", ip);
                                    // Locale.getDefault sets the decimal separator, so 12.5 is
                                    // written as "12,50" under a locale that uses commas.
                                    pingObject.put("max_delay", String.format(Locale.getDefault(), "%.2f", result.getMaxDelay()));
                                    pingObject.put("min_delay", String.format(Locale.getDefault(), "%.2f", result.getMinDelay()));
                                    pingObject.put("avg_delay", String.format(Locale.getDefault(), "%.2f", result.getAvgDelay()));
                                    pingObject.put("loss_percent", result.getLossPercent());
                                    // Written at the same index as the source entry; org.json pads
                                    // skipped indexes with null when an earlier result failed to
                                    // parse.
                                    pingInfo.put(i, pingObject);
                                }
                            }
                            // Only flagged domains go to traceroute and the port checks. The else
                            // branch ends the run and posts the ping results alone.
                            if (!pingErrorAddresses.isEmpty()) {
                                //继续TraceRoute
                                String[] traceHosts = new String[pingErrorAddresses.size()];
                                // Copies the flagged names into an array because Data carries
                                // arrays, not lists.
                                for (int t = 0; t < pingErrorAddresses.size(); t++) {
                                    traceHosts[t] = pingErrorAddresses.get(t);
                                }
                                Data.Builder traceInput = new Data.Builder().putStringArray("domains", traceHosts);
                                startTraceRoute(traceInput);
                                // Set after the trace job is enqueued; the trace observer fires
                                // later on the main thread.
                                progressBar.setProgress(70);
                            } else {
                                // diagnosing is cleared before the post, and the post fills
                                // resultText synchronously on this main-thread path, so a copy
                                // right after sees the new text.
                                diagnosing = false;
                                builder.append("网络诊断结束");
                                localIp = DeviceInfoUtils.getIpAddress(DiagnoseNetworkActivity.this, 0);
                                postInternetStatus(pingInfo, new JSONArray(), new JSONArray());
                                progressBar.setProgress(100);
                            }
                            // Appended on both flagged and clean paths once the ping loop
                            // completes.
                            logBuilder.append(builder.toString());

                        } else {
                            // FAILED or CANCELLED ends the run at 100 with no post, so resultText
                            // keeps its earlier value.
                            diagnosing = false;
                            progressBar.setProgress(100);
                            builder.append("网络诊断结束,写入日志失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Copies whatever resultText holds, which is empty before any post; the success toast shows
     * only when a clipboard service is present.
     */
    private void copyResult() {
        ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        String copyContent = resultText.toString();
        Logger.info("SampleSDK", "复制内容: \n" + copyContent);
        if (manager != null) {
            ClipData data = ClipData.newPlainText("data", AppUtils.emptyIfNull(copyContent));
            manager.setPrimaryClip(data);
            Toast.makeText(this, getString(R.string.kkk_common_success), Toast.LENGTH_SHORT).show();
        }
    }

    private void startTraceRoute(final Data.Builder builder) {
        //开始TraceRoute domains
        final OneTimeWorkRequest traceRequest = new OneTimeWorkRequest.Builder(TraceWorker.class).setInputData(builder.build()).addTag("diagnose").build();
        WorkManager.getInstance().beginWith(traceRequest).enqueue();
        WorkManager.getInstance().getWorkInfoByIdLiveData(traceRequest.getId()).observe(DiagnoseNetworkActivity.this, new Observer<WorkInfo>() {
            @Override
            public void onChanged(@Nullable WorkInfo workInfo) {
                if (workInfo != null && workInfo.getState().isFinished()) {
                    Logger.info("SampleSDK", "Trace Route执行结束");
                    StringBuilder traceLog = new StringBuilder();
                    boolean success = workInfo.getState() == WorkInfo.State.SUCCEEDED;
                    // diagnosing is cleared here, before the port checks below have run, while
                    // resultText is replaced only when that thread reaches postInternetStatus.
                    diagnosing = false;
                    // A failed or cancelled trace ends the run at 100 without port checks or a
                    // post.
                    if (!success) {
                        traceLog.append("\n网络诊断结束,写入日志失败");
                        diagnosing = false;
                        progressBar.setProgress(100);
                    } else {
                        try {
                            String traceLogs = FileUtils.readFile(DiagnoseNetworkActivity.this, "trace");
                            JSONArray traceLogJsonArray = new JSONArray(traceLogs);
                            Logger.info("SampleSDK", "最终Trace结果:" + traceLogJsonArray.toString());

                            traceInfo = new JSONArray();
                            for (int i = 0; i < traceLogJsonArray.length(); i++) {
                                JSONObject object = traceLogJsonArray.getJSONObject(i);
                                Gson gson = new Gson();
                                // All three are parsed from the same JSON text, so their node
                                // lists hold equal values and delay2 and delay3 repeat delay1 at
                                // each hop.
                                TracerouteResult firstTrace = gson.fromJson(object.toString(), new TypeToken<TracerouteResult>() {
                                }.getType());
                                TracerouteResult secondTrace = gson.fromJson(object.toString(), new TypeToken<TracerouteResult>() {
                                }.getType());
                                TracerouteResult thirdTrace = gson.fromJson(object.toString(), new TypeToken<TracerouteResult>() {
                                }.getType());
                                // Only a parsed entry adds to traceInfo; as with pings, put at
                                // index i pads gaps with null.
                                if (firstTrace != null) {
                                    JSONObject traceObject = new JSONObject();
                                    traceLog.append("开始TraceRoute    ").append(firstTrace.getDomain()).append("\n");
                                    String ip;
                                    // The trace target IP is used for both the ip4 and ip6 fields.
                                    ip = firstTrace.getTargetIp();
                                    traceLog.append("解析结果:    ").append(ip).append("\n");
                                    traceObject.put("domain_name", firstTrace.getDomain());
                                    traceObject.put("net", networkType);
                                    traceObject.put("domain_ip4", ip);
                                    traceObject.put("domain_ip6", ip);
                                    StringBuilder trInfo = new StringBuilder();
                                    List<TracerouteNodeResult> firstResult = firstTrace.getNodeResults();
                                    List<TracerouteNodeResult> secondResult = secondTrace.getNodeResults();
                                    List<TracerouteNodeResult> thirdResult = thirdTrace.getNodeResults();
                                    if (firstResult != null && !firstResult.isEmpty()) {
                                        for (int j = 0; j < firstResult.size(); j++) {
                                            String routeIp = firstResult.get(j).getRouteIp();
                                            // A hop counts as a timeout when its route IP is empty
                                            // or "*"; trInfo then shows "*" for all delays and
                                            // "timeout" for the route, while the log still shows
                                            // the raw route IP.
                                            boolean timeout = TextUtils.isEmpty(routeIp) || "*".equals(routeIp);
                                            String delay1 = String.format(Locale.getDefault(), "%.2f", firstResult.get(j).getDelay());

                                            String delay2 = "*";
                                            String delay3 = "*";
                                            // delay2 and delay3 stay "*" when the other lists are
                                            // shorter than the first at this hop.
                                            if (j < secondResult.size()) {
                                                delay2 = String.format(Locale.getDefault(), "%.2f", secondResult.get(j).getDelay());
                                            }
                                            if (j < thirdResult.size()) {
                                                delay3 = String.format(Locale.getDefault(), "%.2f", thirdResult.get(j).getDelay());
                                            }
                                            traceLog.append(firstResult.get(j).getHop()).append(":\t\t\t")
                                                    .append(timeout ? "*" : delay1).append("\t\t\t")
                                                    .append(routeIp).append("\n");

                                            trInfo.append(firstResult.get(j).getHop()).append("|")
                                                    .append(timeout ? "*" : delay1).append("|")
                                                    .append(timeout ? "*" : delay2).append("|")
                                                    .append(timeout ? "*" : delay3).append("|")
                                                    .append(timeout ? "timeout" : routeIp);
                                            // A ":" goes after each hop whose number is below the
                                            // list size, so hops 1 to 3 in a list of three give
                                            // "1|…:2|…:3|…" with no trailing separator.
                                            if (firstResult.get(j).getHop() < firstResult.size()) {
                                                trInfo.append(":");
                                            }


                                        }
                                    }
                                    traceLog.append("\n");
                                    traceObject.put("tr_info", trInfo.toString());
                                    traceInfo.put(i, traceObject);
                                }
                            }
                            // The trace log goes into logBuilder before the port checks start, so
                            // it comes before the port lines.
                            logBuilder.append(traceLog.toString());
                            Logger.debug("dev TraceRoute 完毕");
                            // This is a plain thread because measureConnectTime blocks for up to
                            // 5 s per port, and Android forbids network I/O on the main thread.
                            // Only the progress update is posted back to the main thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    // portInfo, logBuilder and resultText are all written from
                                    // this background thread, not the main thread.
                                    portInfo = new JSONArray();
                                    StringBuilder portLog = new StringBuilder();
                                    Logger.debug("dev kkkUrl.size():" + domainNames.size());
                                    for (int i = 0; i < domainNames.size(); i++) {
                                        // Only domains whose names contain one of these three
                                        // substrings are probed; all others get no port entries.
                                        if (domainNames.get(i).contains("vendorone") || domainNames.get(i).contains("vendortwo") || domainNames.get(i).contains("vendorthree")) {
                                            // An exception here skips the rest of this domain's
                                            // entries: if the port 80 entry is stored and the 443
                                            // step throws, only port 80 is recorded.
                                            try {
                                                // Each probe can take up to 5 s plus the lookup, so
                                                // three matching domains with both ports closed take
                                                // at least 30 s.
                                                int time80 = measureConnectTime(DiagnoseNetworkActivity.this, domainNames.get(i), 80);
                                                Logger.debug("dev 80 time:" + time80);
                                                portLog.append("ip地址:").append(domainNames.get(i)).append("80端口检测:").append(time80 < 5000 ? "开放" : "关闭").append("\n");
                                                JSONObject jsonObject80 = new JSONObject();
                                                // The name carries the port, such as "host:443", and
                                                // the IP comes from domainIps at the same index,
                                                // which is the first ping result for that domain.
                                                jsonObject80.put("domain_name", domainNames.get(i) + ":80");
                                                jsonObject80.put("net", networkType);
                                                jsonObject80.put("domain_ip4", domainIps.get(i));
                                                jsonObject80.put("domain_ip6", domainIps.get(i));
                                                jsonObject80.put("success", time80 < 5000 ? "1" : "0");
                                                // time is the measured milliseconds for an open port
                                                // and 5000 for a closed one, matching the success
                                                // flag.
                                                jsonObject80.put("time", time80);
                                                portInfo.put(jsonObject80);

                                                int time443 = measureConnectTime(DiagnoseNetworkActivity.this, domainNames.get(i), 443);
                                                Logger.debug("dev 443 time:" + time443);
                                                portLog.append("ip地址:").append(domainNames.get(i)).append("443端口检测:").append(time443 < 5000 ? "开放" : "关闭").append("\n");
                                                JSONObject jsonObject443 = new JSONObject();
                                                jsonObject443.put("domain_name", domainNames.get(i) + ":443");
                                                jsonObject443.put("net", networkType);
                                                jsonObject443.put("domain_ip4", domainIps.get(i));
                                                jsonObject443.put("domain_ip6", domainIps.get(i));
                                                jsonObject443.put("success", time443 < 5000 ? "1" : "0");
                                                jsonObject443.put("time", time443);
                                                portInfo.put(jsonObject443);
                                            } catch (Exception e) {
                                            }

                                        }
                                    }
                                    // localIp is refreshed just before the post so the report
                                    // shows the address after the checks.
                                    localIp = DeviceInfoUtils.getIpAddress(DiagnoseNetworkActivity.this, 0);
                                    Logger.debug("dev local_ip:", localIp);
                                    // Runs on this thread, so the SDK post and the resultText
                                    // rebuild happen off the main thread.
                                    postInternetStatus(pingInfo, traceInfo, portInfo);
                                    logBuilder.append(portLog.append("\n网络诊断结束").toString());
                                    MainThreadHandler.getInstance().post(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressBar.setProgress(100);
                                        }
                                    });
                                }
                            }.start();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
    }
}

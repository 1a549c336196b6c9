/*
 * Collects device, system and app details into a flat entity when it is constructed, and turns it
 * into a JSONObject by reflection. Each declared field of the runtime class and of its direct
 * superclass becomes a JSON key holding that field's value. The extendParam map is sent separately
 * as one "extra" string. Callers can add, remove or swap extra entries, and overwrite a built-in
 * field by name, before converting.
 */
package cn.draritro.vision;

import android.content.Context;
import android.os.Build;

import cn.draritro.jarvis.log.JLog;
import cn.draritro.vision.utils.AppUtils;
import cn.draritro.vision.utils.DeviceInfoUtils;
import cn.draritro.vision.utils.LocationUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Field names serve directly as JSON keys, so renaming a field changes the output.
 */
public class BaseEntity {
    //接口版本
    protected String datasdk_ver = "";
    //手机唯一标识
    protected String imei = "";
    //ios设备唯一标识
    protected String idfa = "";
    // ios设备唯一标识
    protected String device = "";
    //屏幕宽，屏幕高
    protected String screen = "";
    //手机操作系统
    protected int system = 2;
    //手机操作系统版本，如4.2.1
    protected String system_version = "";
    //系统的语言（如zh-Hans-CN 代表简体中文）
    protected String system_language = "cn";
    //手机型号
    protected String model = "";
    //0为正常的手机，1为已root手机
    protected int root = 0;
    //手机越狱标识，1为越狱，0为未越狱
    protected int prison_break = 0;
    //手机模拟器唯一标识，0为真实设备，1为模拟器
    protected int simulator = 0;
    //mac地址
    protected String mac = "";
    //网络类型
    protected int net = 0;
    //运营商代码
    protected String operator = "";
    //位置
    protected String location = "";
    //国家二位编码：中国cn
    protected String country = "";
    //当前游戏版本号
    protected String game_version = "";
    //手机制造商，例如 Samsung
    protected String mfrs = "";
    //cpu 型号
    protected String cpu_model = "";
    //cpu核数
    protected String cpu_core = "";
    //cpu频率
    protected String cpu_rate = "";
    //内存  RAM
    protected String ram = "";
    //时区
    protected String timezone = "";
    //Android 设备标识 ，对应android id 值
    protected String android_id = "";
    //设备序列号
    protected String serial_number = "";
    //IMSI 值  用户识别卡
    protected String imsi = "";

    /**
     * Holds extra key/value pairs, which are never written under this field's name, only as the
     * "extra" entry.
     */
    protected Map<String, String> extendParam = new HashMap<String, String>();

    /**
     * padding runs here, so all device lookups happen once, when the object is built.
     */
    public BaseEntity(Context context) {
        padding(context);
    }

    /**
     * 实体类参数转为JSONObject
     */
    public JSONObject entityParamToJSONObject() {
        JSONObject object = null;
        try {
            // 获取当前Class所有变量
            object = new JSONObject();
            // Fields are read in two passes: first those declared by the runtime class, then those
            // of its direct superclass. Fields of deeper ancestors are not read.
            Field[] fields = this.getClass().getDeclaredFields();
            if (fields.length > 0) {
                for (Field field : fields) {
                    field.setAccessible(true);
                    String key = field.getName();
                    if (key.equals("extendParam")) {
                        continue;
                    }
                    Object value = field.get(this);
                    // Null values become "" so every field still appears as a key, while int
                    // fields such as root stay numbers.
                    if (value == null) {
                        object.put(key, "");
                    } else {
                        object.put(key, value);
                    }
                    field.setAccessible(false);
                }
            }
            // 获取父类所有变量
            Class superClass = this.getClass().getSuperclass();
            if (superClass != null) {
                Field[] superFields = superClass.getDeclaredFields();
                if (superFields.length > 0) {
                    for (Field field : superFields) {
                        field.setAccessible(true);
                        String key = field.getName();
                        if (key.equals("extendParam")) {
                            continue;
                        }
                        Object value = field.get(this);
                        if (value == null) {
                            object.put(key, "");
                        } else {
                            object.put(key, value);
                        }
                        field.setAccessible(false);
                    }
                }
            }

            // extendParam.
            if (extendParam != null && extendParam.size() > 0) {
                JSONObject extraObject = new JSONObject();
                for (Map.Entry<String, String> entry : extendParam.entrySet()) {
                    extraObject.put(entry.getKey(), entry.getValue());
                }
                // The map is stored as its JSON text, not as a nested object. For extendParam
                // {"a":"1"} the entry is "extra":"{\"a\":\"1\"}". The entry is left out when the
                // map is empty.
                object.put("extra", extraObject.toString());
            }
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            // On any reflection or JSON error the whole result is null rather than partly filled.
            object = null;
        } catch (JSONException e) {
            e.printStackTrace();
            object = null;
        }
        return object;
    }

    public void padding(Context context) {
        datasdk_ver = Version.VERSION;
        imei = DeviceInfoUtils.getImei(context);
        idfa = "";
        device = "";
        screen = DeviceInfoUtils.getDisplay(context);
        // padding fixes system at 2 and sets idfa, device and prison_break to empty or 0, whatever
        // the device reports.
        system = 2;
        system_version = Build.VERSION.RELEASE;
        system_language = DeviceInfoUtils.getLanguage();
        model = DeviceInfoUtils.getModel();
        // The boolean checks here are stored as 1 or 0.
        root = DeviceInfoUtils.isRooted() ? 1 : 0;
        prison_break = 0;
        simulator = DeviceInfoUtils.isEmulator(context) ? 1 : 0;
        mac = DeviceInfoUtils.getMacAddress(context);
        net = DeviceInfoUtils.getNetworkType(context);
        operator = DeviceInfoUtils.getSimOperator(context);
        // An empty operator code is replaced by "-1".
        operator = !operator.isEmpty() ? operator : "-1";
        location = LocationUtils.getLocations(context);
        country = DeviceInfoUtils.getCountry();
        game_version = AppUtils.getVersionName(context);
        mfrs = DeviceInfoUtils.getDeviceBrand();
        cpu_model = DeviceInfoUtils.getCpuAbi();
        cpu_core = DeviceInfoUtils.getCpuCount();
        cpu_rate = DeviceInfoUtils.getCpuFreq();
        ram = DeviceInfoUtils.getRam();
        // This is the short name of the default zone in its daylight-saving form, requested
        // whether or not daylight time is in effect.
        timezone = TimeZone.getDefault().getDisplayName(true, TimeZone.SHORT);
        android_id = DeviceInfoUtils.getAndroidDeviceId(context);
        serial_number = DeviceInfoUtils.getSerialNumber();
        imsi = DeviceInfoUtils.getImsi(context);
    }

    public void putExtraElement(String key, String value) {
        // Both a repeated key and a repeated value are rejected with a log line, so two keys never
        // share a value. With {"a":"1"} already held, putExtraElement("b","1") is ignored.
        if (extendParam.containsKey(key)) {
            JLog.d(this, Const.LOG_TAG, "扩展参数已有对应的key值...");
            return;
        }
        if (extendParam.containsValue(value)) {
            JLog.d(this, Const.LOG_TAG, "扩展参数已有对应的value值...");
            return;
        }
        extendParam.put(key, value);
    }

    public void removeExtraElement(String key) {
        if (!extendParam.containsKey(key)) {
            JLog.d(this, Const.LOG_TAG, "扩展参数没有找到对应的key值...");
            return;
        }
        extendParam.remove(key);
    }

    public void replaceElement(String key, String content) {
        try {
            // The field is looked up in the direct superclass of the runtime class, which for a
            // direct subclass is BaseEntity. The content is set as a String, so naming an int
            // field such as root fails. Any failure is only printed.
            Field f = this.getClass().getSuperclass().getDeclaredField(key);
            f.setAccessible(true);
            f.set(BaseEntity.this, content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void replaceExtraElement(String key, String content) {
        if (!extendParam.containsKey(key)) {
            JLog.d(this, Const.LOG_TAG, "扩展参数没有找到对应的key值...");
            return;
        }
        // Because putExtraElement rejects a value already held by another key, replacing with such
        // a value leaves this key removed rather than changed.
        removeExtraElement(key);
        putExtraElement(key, content);
    }

    public void transformation() {

    }
}

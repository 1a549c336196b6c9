/*
 * Event record whose public string fields hold app, device, user and role data. The static
 * filterData fills gaps before use. It mutates the entity it is given and returns the same object,
 * and it fills only fields that are null or empty, so values the caller set are kept. The
 * exception is net, which is overwritten on every call. Fields such as pn, game_id, channel and
 * utma are never defaulted and keep whatever the caller put there.
 */
package cn.draritro.data;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.draritro.tools.UUIDUtils;
import cn.draritro.tools.device.DeviceIdentity;
import cn.draritro.tools.device.DeviceInfoUtils;
import cn.draritro.vision.BaseEntity;

public class DataInsideEntity extends BaseEntity {

    public String pn = "";//package name
    public String game_id = "";//游戏id
    public String channel = "";//渠道

    public String utma = "";//用于帮助系统统计用户注册，登录等事件的标识
    public String kdid = "";//设备标识
    public String addtime = "";//触发事件的时间戳
    public String os = "";//用户的操作系统
    public String os_version = "";//用户的系统版本号
    public String device_uuid = "";//用户的设备uuid

    public String operators = "";//用户运营商
    public String isroot = "";//用户是否做过root
    public String platform_version = "";//platform平台版本号
    public String version = "";//接入sdk本身的版本号
    public String server_version = "";//服务器版本号
    public String is_jsdk = "";//是否jsdk   0:否 1:是

    public String cookie_uuid = "";//数字平台生成的用户的id标识串
    public String package_id = "";
    public String from_id = "";//从哪个版本包加入的游戏

    public String user_id = "";//用户在渠道的id
    public String guid = "";//用户在数字平台游戏的通用guid
    public String server_id = "";//当前角色所在的区服id
    public String server_name = "";//当前角色所在的区服名称
    public String role_id = "";//当前角色的角色id
    public String role_name = "";//当前角色的角色名称
    public String role_level = "";//当前角色的等级
    public String vip_level = "";
    public String balance = "";//当前玩家的虚拟货币的总量
    public String button_id = "";//按钮
    public String button_ext = "";
    /**
     * Unlike the other fields this starts as null; filterData turns null or empty into "0".
     */
    public String background;//游戏是否为后台运行  0:否, 1:是

    /**
     * Only passes the context to BaseEntity; the fields here keep their declared initial values.
     */
    public DataInsideEntity(Context context) {
        super(context);
    }

    /**
     * 过滤数据，及填充默认值
     * @param context
     * @param insideEntity
     * @return
     */
    public static DataInsideEntity filterData(Context context, DataInsideEntity insideEntity) {
        // Null input yields null, so callers must check the result.
        if (insideEntity == null) {
            return null;
        }

        // net is an int inherited from BaseEntity and is overwritten on each call; if the network
        // string is not a number, the exception is printed and net keeps its previous value.
        try {
            insideEntity.net = Integer.parseInt(DeviceInfoUtils.getNet(context));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Missing user and guid ids become "0".
        if (insideEntity.user_id == null || insideEntity.user_id.isEmpty()) {
            insideEntity.user_id = "0";
        }
        if (insideEntity.guid == null || insideEntity.guid.isEmpty()) {
            insideEntity.guid = "0";
        }

        // For the server, role and button fields an empty value stays empty, so these checks only
        // change a field that was set to null, which then becomes "".
        if (insideEntity.server_id == null || insideEntity.server_id.isEmpty()) {
            insideEntity.server_id = "";
        }
        if (insideEntity.server_name == null || insideEntity.server_name.isEmpty()) {
            insideEntity.server_name = "";
        }
        if (insideEntity.role_id == null || insideEntity.role_id.isEmpty()) {
            insideEntity.role_id = "";
        }
        if (insideEntity.role_name == null || insideEntity.role_name.isEmpty()) {
            insideEntity.role_name = "";
        }
        // Level, VIP level and balance default to "0" rather than to an empty string.
        if (insideEntity.role_level == null || insideEntity.role_level.isEmpty()) {
            insideEntity.role_level = "0";
        }
        if (insideEntity.vip_level == null || insideEntity.vip_level.isEmpty()) {
            insideEntity.vip_level = "0";
        }
        if (insideEntity.balance == null || insideEntity.balance.isEmpty()) {
            insideEntity.balance = "0";
        }
        if (insideEntity.button_id == null || insideEntity.button_id.isEmpty()) {
            insideEntity.button_id = "";
        }
        if (insideEntity.button_ext == null || insideEntity.button_ext.isEmpty()) {
            insideEntity.button_ext = "";
        }

        // Device identifiers are generated only when missing, so a uuid or kdid supplied by the
        // caller is kept as is.
        if (insideEntity.device_uuid == null || insideEntity.device_uuid.isEmpty()) {
            insideEntity.device_uuid = UUIDUtils.getUUID(context);
        }

        if (TextUtils.isEmpty(insideEntity.kdid)) {
            insideEntity.kdid = DeviceIdentity.getDeviceIdentity(context);
        }

        if (TextUtils.isEmpty(insideEntity.addtime)) {
            // Whole seconds as a string: a clock reading of 1700000123456 ms gives "1700000123"
            // through integer division.
            insideEntity.addtime = System.currentTimeMillis()/1000 + "";
        }

        if (TextUtils.isEmpty(insideEntity.os)) {
            insideEntity.os = "1";//os  1:Android  2:Ios
        }

        if (TextUtils.isEmpty(insideEntity.os_version)) {
            //手机系统版本号
            insideEntity.os_version = Build.VERSION.RELEASE;
        }

        if (TextUtils.isEmpty(insideEntity.server_version)) {
            insideEntity.server_version = "1.0";
        }

        // When the SIM operator lookup returns an empty string, the field gets "-1" instead.
        if (TextUtils.isEmpty(insideEntity.operators)) {
            insideEntity.operators = DeviceInfoUtils.getSimOperator(context);
            if (insideEntity.operators.isEmpty()) {
                insideEntity.operators = "-1";
            }
        }

        // Root state is checked only when isroot is unset, and is stored as "1" for rooted and "0"
        // otherwise.
        if (TextUtils.isEmpty(insideEntity.isroot)) {
            boolean isRooted = DeviceInfoUtils.isRooted();
            if (isRooted) {
                insideEntity.isroot = "1";
            } else {
                insideEntity.isroot = "0";
            }
        }

        // is_jsdk and background both default to "0", the "no" value in their field comments.
        if (TextUtils.isEmpty(insideEntity.is_jsdk)) {
            insideEntity.is_jsdk = "0";
        }

        if (insideEntity.background == null || insideEntity.background.isEmpty()) {
            insideEntity.background = "0";
        }

        return insideEntity;
    }

    /**
     * Lists only the fields declared in this class, in declaration order, with values in single
     * quotes; a null value prints as null.
     */
    @Override
    public String toString() {
        return "DataInsideEntity{" +
                "pn='" + pn + '\'' +
                ", game_id='" + game_id + '\'' +
                ", channel='" + channel + '\'' +
                ", utma='" + utma + '\'' +
                ", kdid='" + kdid + '\'' +
                ", addtime='" + addtime + '\'' +
                ", os='" + os + '\'' +
                ", os_version='" + os_version + '\'' +
                ", device_uuid='" + device_uuid + '\'' +
                ", operators='" + operators + '\'' +
                ", isroot='" + isroot + '\'' +
                ", platform_version='" + platform_version + '\'' +
                ", version='" + version + '\'' +
                ", server_version='" + server_version + '\'' +
                ", is_jsdk='" + is_jsdk + '\'' +
                ", cookie_uuid='" + cookie_uuid + '\'' +
                ", package_id='" + package_id + '\'' +
                ", from_id='" + from_id + '\'' +
                ", user_id='" + user_id + '\'' +
                ", guid='" + guid + '\'' +
                ", server_id='" + server_id + '\'' +
                ", server_name='" + server_name + '\'' +
                ", role_id='" + role_id + '\'' +
                ", role_name='" + role_name + '\'' +
                ", role_level='" + role_level + '\'' +
                ", vip_level='" + vip_level + '\'' +
                ", balance='" + balance + '\'' +
                ", button_id='" + button_id + '\'' +
                ", button_ext='" + button_ext + '\'' +
                ", background='" + background + '\'' +
                '}';
    }
}

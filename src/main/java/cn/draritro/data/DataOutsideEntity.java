/*
 * Event record for outside data events, carrying package, game, role and network-check fields,
 * plus a filterData step that stamps a client time. Most fields start as null, and filterData
 * defaults only client_ts, so every other gap is returned to the caller unchanged. toString prints
 * the fields declared here together with device fields inherited from BaseEntity.
 */
package cn.draritro.data;

import android.content.Context;
import android.text.TextUtils;

import cn.draritro.vision.BaseEntity;

import org.json.JSONArray;

public class DataOutsideEntity extends BaseEntity {

    /**
     * package_id, game_id, platform_id, device_uuid, server_version, local_dns, local_ip and extra
     * start as empty strings; the rest start as null.
     */
    public String package_id = "";//每个安装包的唯一标识
    public String game_id = "";//游戏在渠道的註冊id
    public String platform_id = "";//渠道在数字平台的id
    public String pn;//渠道包名
    public String sdk_version;//接入sdk本身的版本号
    public String game_language;//游戏语言
    public String advertising_id;//googlePlay（rid）
    public String role_id;//当前角色的角色id
    public String role_name;//当前角色的角色名称
    public String role_level;//当前角色的等级
    public String balance;//当前玩家的虚拟货币的总量
    public String user_id;//用户在渠道的id
    public String server_id;//当前角色所在的区服id
    public String server_name;
    public String client_ts;//触发时间time stamp
    public String game_init_spent;//游戏初始化所花的时间
    public String device_uuid = "";
    public String server_version = "";

    public String local_dns = "";
    public String local_ip = "";
    /**
     * The three JSONArray fields start as null and nothing in this class creates them.
     */
    public JSONArray port_info;
    public JSONArray tr_info;
    public JSONArray ping_info;


    public String extra = "";


    /**
     * Only passes the context to BaseEntity.
     */
    public DataOutsideEntity(Context context) {
        super(context);
    }

    /**
     * 过滤数据，及填充默认值
     * @param context
     * @param outsideEntity
     * @return
     */
    public static DataOutsideEntity filterData(Context context, DataOutsideEntity outsideEntity) {
        // Null input returns null; otherwise the same object is changed in place and returned.
        if (outsideEntity == null) {
            return null;
        }

        // Only client_ts is defaulted: a missing or empty value becomes the current time in whole
        // seconds, so 1700000999 ms gives "1700000".
        if (TextUtils.isEmpty(outsideEntity.client_ts)) {
            outsideEntity.client_ts = System.currentTimeMillis()/1000 + "";
        }

        return outsideEntity;
    }

    /**
     * Mixes fields declared here with ones such as imei, net, root and extendParam that come from
     * BaseEntity; system, root, prison_break, simulator, net and extendParam are printed without
     * quotes.
     */
    @Override
    public String toString() {
        return "DataOutsideEntity{" +
                "package_id='" + package_id + '\'' +
                ", game_id='" + game_id + '\'' +
                ", platform_id='" + platform_id + '\'' +
                ", pn='" + pn + '\'' +
                ", sdk_version='" + sdk_version + '\'' +
                ", game_language='" + game_language + '\'' +
                ", advertising_id='" + advertising_id + '\'' +
                ", role_id='" + role_id + '\'' +
                ", role_name='" + role_name + '\'' +
                ", role_level='" + role_level + '\'' +
                ", datasdk_ver='" + datasdk_ver + '\'' +
                ", balance='" + balance + '\'' +
                ", user_id='" + user_id + '\'' +
                ", imei='" + imei + '\'' +
                ", server_id='" + server_id + '\'' +
                ", idfa='" + idfa + '\'' +
                ", server_name='" + server_name + '\'' +
                ", client_ts='" + client_ts + '\'' +
                ", device='" + device + '\'' +
                ", game_init_spent='" + game_init_spent + '\'' +
                ", screen='" + screen + '\'' +
                ", system=" + system +
                ", system_version='" + system_version + '\'' +
                ", system_language='" + system_language + '\'' +
                ", model='" + model + '\'' +
                ", root=" + root +
                ", prison_break=" + prison_break +
                ", simulator=" + simulator +
                ", mac='" + mac + '\'' +
                ", net=" + net +
                ", operator='" + operator + '\'' +
                ", location='" + location + '\'' +
                ", country='" + country + '\'' +
                ", game_version='" + game_version + '\'' +
                ", mfrs='" + mfrs + '\'' +
                ", cpu_model='" + cpu_model + '\'' +
                ", cpu_core='" + cpu_core + '\'' +
                ", cpu_rate='" + cpu_rate + '\'' +
                ", ram='" + ram + '\'' +
                ", timezone='" + timezone + '\'' +
                ", android_id='" + android_id + '\'' +
                ", serial_number='" + serial_number + '\'' +
                ", imsi='" + imsi + '\'' +
                ", extendParam=" + extendParam +
                '}';
    }
}

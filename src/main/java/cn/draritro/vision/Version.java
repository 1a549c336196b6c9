package cn.draritro.vision;

/**
 * 当前版本
 * <p/>
 * 格式： 开发大版本号.开发小版本号.修订版本号<br>
 * 如 ： 1.0.0<br>
 * 1.  0.  0<br>
 */
public class Version {

    /**
     * Sent as datasdk_ver in every BaseEntity JSON.
     */
    public static final String VERSION = "1.0.1";
}

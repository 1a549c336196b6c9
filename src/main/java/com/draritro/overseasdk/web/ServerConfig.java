/*
 * Holds the endpoints for one of four server environments, chosen by a static flag that defaults
 * to publish. setServerFlag swaps the public interface-config URL and the diagnostics URL list at
 * once. getBaseUrl and getBasePayUrl instead work out their URL from the flag on every call. All
 * of this is shared static state.
 */
package com.draritro.overseasdk.web;

import com.draritro.overseasdk.constant.ServerFlag;
import com.draritro.overseasdk.utils.Logger;

/*
*  目前外网的登录和支付是两个独立的服务器
*  登录服BASE_URL
*  支付URL_PAY
*/
public final class ServerConfig {
    private static final String GET_INTERFACE_URL_PUBLISH = "https://cdn.config.example/upload/front/front_2.json";
    private static final String GET_INTERFACE_URL_DEMO = "";
    private static final String GET_INTERFACE_URL_DEV = "https://cdn.config.example/upload/front_test/front_2.json";
    private static final String GET_INTERFACE_URL_COCO = "https://cdn.config.example/upload/front/front_1.json";
    /**
     * Public and mutable. Callers read it directly, and setServerFlag reassigns it.
     */
    public static String GET_INTERFACE_BASE_URL = GET_INTERFACE_URL_PUBLISH;

    private static final String URL_PAY_PUBLISH = "https://pay.publish.example";


    private static final String URL_PAY_COCO = "https://pay.alt.example";


    private static final String[] GET_NETWORK_DIAGNOSTICS_DEV = new String[]{"http://stats-test.example/a.gif?mpn=intl_sdk_net_analysis&ver=1&enc=n&cmpr=n"};

    private static final String[] GET_NETWORK_DIAGNOSTICS_DEMO = new String[]{"http://stats-test.example/a.gif?mpn=intl_sdk_net_analysis&ver=1&enc=n&cmpr=n"};

    private static final String[] GET_NETWORK_DIAGNOSTICS_PUBLISH = new String[]{
            "http://stats1.example/a.gif?mpn=intl_sdk_net_analysis&ver=1&enc=n&cmpr=n",
            "http://stats2.example/a.gif?mpn=intl_sdk_net_analysis&ver=1&enc=n&cmpr=n",
            "http://stats3.example/a.gif?mpn=intl_sdk_net_analysis&ver=1&enc=n&cmpr=n",
    };
    private static final String[] GET_NETWORK_DIAGNOSTICS_COCO = new String[]{
            "http://stats1.example/a.gif?mpn=intl_sdk_net_analysis&ver=1&enc=n&cmpr=n",
            "http://stats2.example/a.gif?mpn=intl_sdk_net_analysis&ver=1&enc=n&cmpr=n",
            "http://stats3.example/a.gif?mpn=intl_sdk_net_analysis&ver=1&enc=n&cmpr=n",
    };
    /**
     * Refers to one of the arrays below, not a copy, and is swapped by setServerFlag.
     */
    public static String[] GET_NETWORK_DIAGNOSTICS = ServerConfig.GET_NETWORK_DIAGNOSTICS_PUBLISH;

    private static final String URL_PUBLISH = "https://api.publish.example";
    private static final String URL_COCO = "https://api.alt.example";

    private static final String URL_DEMO = "http://demo.sdk.example:82";

    private static final String URL_DEV = "https://test.sdk.example";

    /**
     * Caches the last getBaseUrl result; for an unrecognised flag it keeps whatever value it last
     * held.
     */
    private static String BASE_URL = URL_PUBLISH;

    private static String URL_PAY = URL_PAY_PUBLISH;

    /**
     * Stays at publish until setServerFlag is called.
     */
    private static int serverFlag = ServerFlag.SERVER_PUBLISH;

    public static String getBasePayUrl() {
        // In the demo and test environments, payment uses the same host as login (URL_DEMO,
        // URL_DEV). Any other unmatched flag leaves URL_PAY at its previous value.
        if (serverFlag == ServerFlag.SERVER_PUBLISH) {
            URL_PAY = URL_PAY_PUBLISH;
        } else if (serverFlag == ServerFlag.SERVER_DEMO) {
            URL_PAY = URL_DEMO;
        } else if (serverFlag == ServerFlag.SERVER_TEST) {
            URL_PAY = URL_DEV;
        } else if (serverFlag == ServerFlag.SERVER_COCO) {
            URL_PAY = URL_PAY_COCO;
        }
        return URL_PAY;
    }

    public static String getBaseUrl() {
        if (serverFlag == ServerFlag.SERVER_PUBLISH) {
            BASE_URL = URL_PUBLISH;
        } else if (serverFlag == ServerFlag.SERVER_DEMO) {
            BASE_URL = URL_DEMO;
        } else if (serverFlag == ServerFlag.SERVER_TEST) {
            BASE_URL = URL_DEV;
        } else if (serverFlag == ServerFlag.SERVER_COCO) {
            BASE_URL = URL_COCO;
        }
        return BASE_URL;
    }

    public static int getServerFlag() {
        return serverFlag;
    }

    public static void setServerFlag(int serverFlag) {
        // The SERVER_COCO case falls into default, which only breaks. An unrecognised value
        // changes neither URL field.
        switch (serverFlag) {
            case ServerFlag.SERVER_TEST:
                GET_INTERFACE_BASE_URL = GET_INTERFACE_URL_DEV;
                GET_NETWORK_DIAGNOSTICS = GET_NETWORK_DIAGNOSTICS_DEV;
                Logger.error("lihua GET_NETWORK_DIAGNOSTICS");
                break;
            case ServerFlag.SERVER_DEMO:
                GET_INTERFACE_BASE_URL = GET_INTERFACE_URL_DEMO;
                GET_NETWORK_DIAGNOSTICS = GET_NETWORK_DIAGNOSTICS_DEMO;
                break;
            case ServerFlag.SERVER_PUBLISH:
                GET_INTERFACE_BASE_URL = GET_INTERFACE_URL_PUBLISH;
                GET_NETWORK_DIAGNOSTICS = GET_NETWORK_DIAGNOSTICS_PUBLISH;
                break;
            case ServerFlag.SERVER_COCO:
                GET_INTERFACE_BASE_URL = GET_INTERFACE_URL_COCO;
                GET_NETWORK_DIAGNOSTICS = GET_NETWORK_DIAGNOSTICS_COCO;
            default:
                break;
        }
        // Any int is stored, including unknown values. The getters then return whatever URL each
        // last cached.
        ServerConfig.serverFlag = serverFlag;

    }
}

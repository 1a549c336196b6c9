package cn.draritro.hawkeye.net.imps;

/**
 * 网络请求回调: success with the body, failure with a code and message, and exception with the
 * url and the unsent body so the caller can keep the data.
 */
public interface INetCallBack {

    void onSuccess(int code, String result);

    void onFailure(int code, String message);

    void onException(int code, String url, String key, String message, byte[] data, long time);
}

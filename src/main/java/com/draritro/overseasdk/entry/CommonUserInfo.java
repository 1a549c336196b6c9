/*
 * Holds the result of a user login: the user id, a timestamp and signature, details of a bound
 * third-party account, a user flag and a customer-service reply count. Setters fill it field by
 * field. getCallbackInfo packs seven of the fields into a JSON string for callback consumers, and
 * toString dumps all eight for logs.
 */
package com.draritro.overseasdk.entry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户的用户登录信息
 */
public class CommonUserInfo {
    /** 用户的唯一id */
    private String user_id;
    /** 时间戳*/
    private long timestamp;
    /** 签名sign*/
    private String sign;
    /** 绑定平台的类型*/
    private String bind_type;
    /** 绑定平台用户的唯一id*/
    private String bind_uid;
    /** 绑定平台用户的昵称*/
    private String bind_user;
    /** 用户标识*/
    private String user_flag;
    /** 是否有客服回复 */
    private int have_faq_reply;

    public String getBind_type() {
        return bind_type;
    }

    public String getBind_uid() {
        return bind_uid;
    }

    public String getBind_user() {
        return bind_user;
    }

    /**
     * 返回给回调响应的参数
     */
    public String getCallbackInfo(){
        // The catch exists because JSONObject.put declares JSONException. If it is thrown, the
        // stack trace is printed and an empty string is returned instead of partial JSON.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id",this.user_id);
            jsonObject.put("bind_uid",this.bind_uid);
            jsonObject.put("bind_type",this.bind_type);
            jsonObject.put("bind_user",this.bind_user);
            jsonObject.put("timestamp",this.timestamp);
            jsonObject.put("sign",this.sign);
            jsonObject.put("user_flag",this.user_flag);
            return jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * This is an int, while toString prints it wrapped in quotes like a string.
     */
    public int getHave_faq_reply() {
        return have_faq_reply;
    }

    public String getSign() {
        return sign;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUser_flag() {
        return user_flag;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setBind_type(String bind_type) {
        this.bind_type = bind_type;
    }

    public void setBind_uid(String bind_uid) {
        this.bind_uid = bind_uid;
    }

    public void setBind_user(String bind_user) {
        this.bind_user = bind_user;
    }

    public void setHave_faq_reply(int have_faq_reply) {
        this.have_faq_reply = have_faq_reply;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser_flag(String user_flag) {
        this.user_flag = user_flag;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        return "CommonUserInfo{" +
                "user_id='" + user_id + '\'' +
                ", timestamp=" + timestamp +
                ", sign='" + sign + '\'' +
                ", bind_type='" + bind_type + '\'' +
                ", bind_uid='" + bind_uid + '\'' +
                ", bind_user='" + bind_user + '\'' +
                ", user_flag='" + user_flag + '\'' +
                ", have_faq_reply='" + have_faq_reply + '\'' +
                '}';
    }


}

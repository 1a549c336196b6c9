/*
 * Holds a game role's identity, server, level and currency text, and makes it Parcelable so it can
 * cross Android component boundaries. A caller fills it with setters, and writeToParcel flattens
 * the six fields in a fixed order. CREATOR then rebuilds a copy through the private Parcel
 * constructor, which reads them back in that same order. toString prints every field for logging.
 */
package com.draritro.overseasdk.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonSdkRoleInfo implements Parcelable {
    /** 游戏角色id */
    private String role_id;
    /** 角色所在的服务器id */
    private String server_id;
    /** 角色所在的服务器name */
    private String server_name;
    /** 角色name */
    private String role_name;
    /** 角色等级 */
    private int role_level;
    /** 角色货币信息 */
    private String balance;

    public String getBalance() {
        return balance;
    }

    /**
     * Returns role_id; this pair is named getRoleId and setRoleId, unlike the underscore style of
     * the other accessors.
     */
    public String getRoleId() {
        return role_id;
    }

    public int getRole_level() {
        return role_level;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    /**
     * 货币信息
     */
    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setRoleId(String role_id) {
        this.role_id = role_id;
    }

    public void setRole_level(int role_level) {
        this.role_level = role_level;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    @Override
    public String toString() {
        return "CommonSdkRoleInfo{" +
                "role_id='" + role_id + '\'' +
                ", server_id='" + server_id + '\'' +
                ", server_name='" + server_name + '\'' +
                ", role_name='" + role_name + '\'' +
                ", role_level=" + role_level +
                ", balance='" + balance + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here, four strings then the int level then balance, must match the reads in
        // the private constructor exactly. Parcel has no field names, so swapping two writes would
        // silently put server_id into role_id and so on.
        dest.writeString(this.role_id);
        dest.writeString(this.server_id);
        dest.writeString(this.server_name);
        dest.writeString(this.role_name);
        // Written as an int between strings, so the constructor must call readInt at the same
        // point or every later field shifts.
        dest.writeInt(this.role_level);
        dest.writeString(this.balance);
    }

    public CommonSdkRoleInfo() {
    }

    /**
     * Reachable only through CREATOR. It reads the fields in the order writeToParcel wrote them;
     * null strings come back as null.
     */
    private CommonSdkRoleInfo(Parcel in) {
        this.role_id = in.readString();
        this.server_id = in.readString();
        this.server_name = in.readString();
        this.role_name = in.readString();
        this.role_level = in.readInt();
        this.balance = in.readString();
    }

    /**
     * Android finds this field by its exact name to rebuild role objects from a Parcel, and
     * newArray supports arrays of them.
     */
    public static final Parcelable.Creator<CommonSdkRoleInfo> CREATOR = new Parcelable.Creator<CommonSdkRoleInfo>() {
        @Override
        public CommonSdkRoleInfo createFromParcel(Parcel source) {
            return new CommonSdkRoleInfo(source);
        }

        @Override
        public CommonSdkRoleInfo[] newArray(int size) {
            return new CommonSdkRoleInfo[size];
        }
    };
}

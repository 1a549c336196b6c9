/*
 * Carries a single payment total and makes it Parcelable so it can pass through an Android Intent
 * or Bundle.
 */
package com.draritro.overseasdk.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class CommonSdkPayInfo implements Parcelable {
    /**
     * 支付总金额
     */
    private double totalPrice;

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The private constructor reads back exactly this one double, so a new field needs a
        // matching write here and read there, in the same position.
        dest.writeDouble(this.totalPrice);
    }

    public CommonSdkPayInfo() {
    }
    private CommonSdkPayInfo(Parcel in) {
        this.totalPrice = in.readDouble();
    }

    /**
     * Android looks up this static field by name when unparcelling, so it must stay public, static
     * and named CREATOR.
     */
    public static final Parcelable.Creator<CommonSdkPayInfo> CREATOR = new Parcelable.Creator<CommonSdkPayInfo>() {
        @Override
        public CommonSdkPayInfo createFromParcel(Parcel source) {
            return new CommonSdkPayInfo(source);
        }

        @Override
        public CommonSdkPayInfo[] newArray(int size) {
            return new CommonSdkPayInfo[size];
        }
    };
}

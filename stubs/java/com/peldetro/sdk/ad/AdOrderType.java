// Stand-in for the OpenUp SDK's ad order types that the ad inspect list tells apart.
package com.peldetro.sdk.ad;

public enum AdOrderType {
    OrderILExistQuery,
    OrderRWExistQuery
}

package com.draritro.overseasdk.utils;

/**
 *  Marker interface without members
 */
interface UtilMarker {
}

/*
 * Marker interface with no methods, held as an optional field by the capture activity.
 */
package com.meituan.android.bus.scanqr;

public interface ResultCallback {

}

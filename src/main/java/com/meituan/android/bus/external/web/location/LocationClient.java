/*
 * Contract for starting and stopping location updates for a LocationTask.
 */
package com.meituan.android.bus.external.web.location;

public interface LocationClient {

    void addLocation(LocationTask task);

    void removeLocation(LocationTask task);
}

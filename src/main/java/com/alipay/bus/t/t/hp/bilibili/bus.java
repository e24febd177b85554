/*
 * Adapts the data-report interface onto a backend kept in static bus_3: report params become a
 * DataReportRequest, pass through bus_3.t, and the reply becomes the result model. The factory
 * must run before either instance method, since it is what sets bus_3.
 */
package com.alipay.bus.t.t.hp.bilibili;

import android.content.Context;

import com.alipay.bus.t.t.hp.model.bilibili;
import com.alipay.bus.t.t.hp.j;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;

import org.json.JSONException;

public class bus implements t_2 {
    private static com.alipay.bus.t.t.hp.t_2 bus_3;
    private static t_2 t;

    public static t_2 t(Context context, String appkey) {
        if (context == null) {
            return null;
        }
        // The instance is created once; later calls return it and ignore their appkey.
        if (t == null) {
            bus_3 = j.t(context, appkey);
            t = new bus();
        }
        return t;
    }

    @Override
    public bilibili t(com.alipay.bus.t.t.hp.model.j params) throws InterruptedException {
        DataReportRequest request =  com.alipay.bus.t.t.hp.bus.bus.t(params);
        return com.alipay.bus.t.t.hp.bus.bus.t(bus_3.t(request));
    }

    @Override
    public boolean t(String error) throws JSONException {
        return bus_3.t(error);
    }


}

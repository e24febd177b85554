package com.alipay.bus.t.t.hp.bilibili;

import com.alipay.bus.t.t.hp.model.bilibili;
import com.alipay.bus.t.t.hp.model.j;

import org.json.JSONException;

/**
 * 数据上报服务
 */

public interface t_2 {

    /**
     * May block; callers must handle interruption.
     */
    bilibili t(j params) throws InterruptedException;

    /**
     * 处理json格式的日志数据，返回true表示成功。
     * @param error 日志json字符串
     * @return 是否成功
     * @throws JSONException json解析异常
     */
    boolean t(String error) throws JSONException;
}

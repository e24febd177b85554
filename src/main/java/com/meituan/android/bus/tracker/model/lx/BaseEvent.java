/*
 * Base for tracker events: each constructor call takes the next value of a process-wide sequence
 * counter under a class lock, then records type, cid, creation time and a string map of extra
 * labels. setValLab returns this so calls chain.
 */
package com.meituan.android.bus.tracker.model.lx;

import android.support.annotation.Keep;

import com.meituan.android.bus.app.ui.ContextHolder;
import com.meituan.android.bus.tracker.bus.TrackerHelper;

import java.util.HashMap;
import java.util.Map;

@Keep
public abstract class BaseEvent {
    private long seq;
    private String cid;
    private long timestamp = System.currentTimeMillis();
    private String type;

    private Map<String, String> valLab = new HashMap<>();

    /**
     * Shared counter, where -1 means not yet loaded and triggers TrackerHelper.loadCacheSeq before
     * the first increment. If that load leaves it at -1, the first event gets seq 0.
     */
    public static long cacheSeq = -1L;

    /**
     * Always throws, so every event must pass a type and cid.
     */
    public BaseEvent() {
        throw new UnsupportedOperationException("please call Event(String cid, String type)");
    }

    public BaseEvent(String type, String cid) {

        synchronized (BaseEvent.class) {
            if (cacheSeq == -1L) {
                TrackerHelper.loadCacheSeq(ContextHolder.getAppContext());
            }
            // Synchronized so that events built on two threads at once get distinct sequence
            // numbers.
            cacheSeq++;
            this.seq = cacheSeq;
        }
        this.cid = cid;
        this.type = type;

    }

    public String getCid() {
        return cid;
    }

    public long getSeq() {
        return seq;
    }

    public String getType() {
        return type;
    }

    public String getValLab(String key) {
        return valLab.get(key);
    }

    public BaseEvent setValLab(String key, String val) {
        valLab.put(key, val);
        return this;
    }
}

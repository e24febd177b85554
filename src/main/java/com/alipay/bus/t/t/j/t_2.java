/*
 * Event record whose toString builds one comma-separated line: a yyyyMMddHHmmssSSS timestamp taken
 * at call time, then category, event, detail, source and three params. Null fields print as "null"
 * through string concatenation, and each toString call stamps a fresh time.
 */
package com.alipay.bus.t.t.j;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class t_2 {
    private String t;
    private String bus;
    private String bilibili;
    private String j;
    private String hp;
    private String bee;
    private String u;

    public t_2(String category, String event, String detail, String source, String param1, String param2, String param3) {
        this.t = category;
        this.bus = event;
        this.bilibili = detail;
        this.j = source;
        this.hp = param1;
        this.bee = param2;
        this.u = param3;
    }

    @Override
    public final String toString() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmssSSS");
        StringBuffer buf = new StringBuffer(sdf.format(Calendar.getInstance().getTime()))
                .append("," + t)
                .append("," + bus)
                .append("," + bilibili)
                .append("," + j);

        // 最后三个字段最多保留20个字符
        String tmpParam1 = hp;
        // A value of 20 or more characters keeps only its first 20, so a 25-character param1
        // prints 20; shorter values and those the helper check flags print whole.
        if (!com.alipay.bus.t.t.t.t_2.t(hp) && hp.length() >= 20) {
            tmpParam1 = hp.substring(0, 20);
        }
        buf.append("," + tmpParam1);

        String tmpParam2 = bee;
        if (!com.alipay.bus.t.t.t.t_2.t(bee) && bee.length() >= 20) {
            tmpParam2 = bee.substring(0, 20);
        }
        buf.append("," + tmpParam2);

        String tmpParam3 = u;
        if (!com.alipay.bus.t.t.t.t_2.t(u) && u.length() >= 20) {
            tmpParam3 = u.substring(0, 20);
        }
        buf.append("," + tmpParam3);

        return buf.toString();
    }

}

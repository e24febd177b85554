/*
 * Result model for a report call: string fields filled by setters, plus a status code computed
 * from the inherited flag t and message bus. Getters and setters that share a name mostly touch
 * different fields, e.g. hp(String) writes d, which go() and hp() read, and d(String) writes oppo,
 * which i() reads, so pair them by field, not by name.
 */
package com.alipay.bus.t.t.hp.bus;

public class  bilibili extends t_2 {
    public static final String bee = "APPKEY_ERROR";
    public static final int bilibili = 1;
    public static final int hp = 3;
    public static final int j = 2;
    public static final String u = "SUCCESS";
    public String d;
    public String ext;
    public String eye;
    public String go;
    public String i;
    public String oppo;
    public String pgone;
    public String xzzx;
    public String o = "";

    public bilibili() {
    }

    public String bee() {
        // Falls back to "0" when xzzx was never set.
        return xzzx == null ? "0" : xzzx;
    }

    public void bee(String xzzx) {
        this.xzzx = xzzx;
    }

    public String bilibili() {
        return o;
    }

    public void bilibili(String ext) {
        this.ext = ext;
    }

    public void bus(String o) {
        this.o = o;
    }

    public String d() {
        return pgone;
    }

    public void d(String oppo) {
        this.oppo = oppo;
    }

    public String ext() {
        return go;
    }

    public void ext(String eye) {
        this.eye = eye;
    }

    public String go() {
        return d;
    }

    public void go(String i) {
        this.i = i;
    }

    public void hp(String d) {
        this.d = d;
    }

    public boolean hp() {
        return "1".equals(d);
    }

    public String i() {
        return oppo;
    }

    /**
     * 1 成功，2 失败，3 appkey错误
     */
    public int j() {
        // Results match the constants above: with t set, the result is 2 if the check on ext
        // returns true, else 1; with t unset, it is 3 only when bus equals bee, else 2.
        if (t) {
            if (com.alipay.bus.t.t.t.t_2.t(ext)) {
                return 2;
            }
            return 1;
        }

        if ("APPKEY_ERROR".equals(bus)) {
            return 3;
        }

        return 2;
    }

    public void j(String go) {
        this.go = go;
    }

    public String pgone() {
        return i;
    }

    public String u() {
        return ext;
    }

    public void u(String pgone) {
        this.pgone = pgone;
    }

    public String xzzx() {
        return eye;
    }
}

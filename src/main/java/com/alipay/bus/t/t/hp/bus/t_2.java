/*
 * Base status for results: flag t starts false and message bus starts empty, and subclasses read
 * both.
 */
package com.alipay.bus.t.t.hp.bus;

public class t_2 {
    public boolean t = false;
    public String bus = "";

    public t_2() {
    }

    public String bus() {
        return bus;
    }

    public void t(String bus) {
        this.bus = bus;
    }

    public void t(boolean t) {
        this.t = t;
    }

    public boolean t() {
        return t;
    }
}

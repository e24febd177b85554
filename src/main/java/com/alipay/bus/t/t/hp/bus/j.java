/*
 * Parameter model for a report request; several getters return their field passed through
 * com.alipay.bus.t.t.t.t_2.j rather than the raw value. As in the result model, names do not pair
 * getters with setters: bee(String) fills hp, which u() reads; u(String) fills u, which ext()
 * reads; ext(String) fills ext, which go() reads.
 */
package com.alipay.bus.t.t.hp.bus;

import java.util.HashMap;
import java.util.Map;

public class j {
    private Map<String,String> bee;
    private String bilibili;
    private String bus;
    private String d;
    private String ext;
    private String go;
    private String hp;
    private String j;
    private String t;
    private String u;

    public j() {
    }

    public Map<String,String> bee() {
        // A missing map yields a new empty HashMap on each call that is never stored, so entries
        // put into it are lost; attach a map with t(Map) instead.
        if(bee == null){
            return new HashMap<>();
        }
        return bee;
    }

    public void bee(String hp) {
        this.hp = hp;
    }

    public String bilibili() {
        return com.alipay.bus.t.t.t.t_2.j(bus);
    }

    public void bilibili(String bus) {
        this.bus = bus;
    }

    public String bus() {
        return com.alipay.bus.t.t.t.t_2.j(t);
    }

    public void bus(String t) {
        this.t = t;
    }

    public String d() {
        return go;
    }

    public String ext() {
        return u;
    }

    public void ext(String ext) {
        this.ext = ext;
    }

    public String go() {
        return ext;
    }

    public void go(String go) {
        this.go = go;
    }

    public String hp() {
        return com.alipay.bus.t.t.t.t_2.j(j);
    }

    public void hp(String j) {
        this.j = j;
    }

    public String j() {
        return com.alipay.bus.t.t.t.t_2.j(bilibili);
    }

    public void j(String bilibili) {
        this.bilibili = bilibili;
    }

    public String t() {
        return d;
    }

    public void t(String d) {
        this.d = d;
    }

    public void t(Map<String,String> bee) {
        this.bee = bee;
    }

    public String u() {
        return hp;
    }

    public void u(String u) {
        this.u = u;
    }
}

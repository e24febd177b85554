/*
 * Shared constants; t evaluates to 1000 * 60 * 5 = 300000.
 */
package com.alipay.bus.t.t.hp.t;

public class t_2 {
    public static final String bus = "1";

   public static final int t = 1000 * 60 * 5;
}

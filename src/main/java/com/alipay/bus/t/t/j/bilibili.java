/*
 * Runs the cleaner's bus() on its own thread and sends any exception to the logger j.t.
 */
package com.alipay.bus.t.t.j;

final class bilibili implements Runnable {
    final bus t;

    bilibili(bus cleaner) {
        this.t = cleaner;
    }

    @Override
    public final void run() {
        try {
            t.bus();
        } catch (Exception e) {
            j.t(e);
        }
    }
}

/*
 * Static file logger: t(dir, name, prefix) sets the target, and each write appends one line made
 * of prefix followed by ", " and every parameter. Writes are skipped while the check on name or
 * prefix returns true, and failures during file I/O are swallowed without being reported to the
 * caller.
 */
package com.alipay.bus.t.t.j;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class j {
    private static String bilibili = "";
    private static String bus = "";
    private static String t = "";

    public static synchronized void t(String str) {
        List<String> params = new ArrayList<String>();
        params.add(str);
        t(params);
    }

    public static synchronized void t(String dir, String name, String prefix) {
        t = dir;
        bus = name;
        bilibili = prefix;
    }

    public static synchronized void t(Throwable throwable) {
        List<String> params = new ArrayList<String>();
        String throwableStr = "";
        if (throwable != null) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            // A null throwable logs an empty parameter; otherwise the full stack trace is logged.
            throwable.printStackTrace(pw);
            throwableStr = sw.toString();
        }
        params.add(throwableStr);
        t(params);
    }

    private static synchronized void t(List<String> params) {
        if (com.alipay.bus.t.t.t.t_2.t(bus) || com.alipay.bus.t.t.t.t_2.t(bilibili)) {
            return;
        }
        StringBuffer buf = new StringBuffer();
        buf.append(bilibili);
        for (String temp : params) {
            buf.append(", " + temp);
        }
        buf.append("\n");
        try {
            File dir = new File(t);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            File file = new File(t, bus);
            if (!file.exists()) {
                file.createNewFile();
            }
            long fileSize = file.length();
            FileWriter fileWriter;
            // 超过50KB时覆盖原文件
            if (fileSize + buf.length() <= 50 * 1024) {
                fileWriter = new FileWriter(file, true);
            } else {
                fileWriter = new FileWriter(file);
            }
            fileWriter.write(buf.toString());
            fileWriter.flush();
            fileWriter.close();
        } catch (Exception e) {
        }
    }
}

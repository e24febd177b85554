/*
 * Reports and prunes a directory of daily log files. t() starts a thread that calls bus(), which
 * picks the newest file other than today's, wraps its content in JSON and hands it to the report
 * service, then deletes older files. The report result decides whether the picked file survives.
 */
package com.alipay.bus.t.t.j;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class bus {
    private File t = null;
    private com.alipay.bus.t.t.hp.bilibili.t_2 bus_3 = null;

    public bus(String logDirPath, com.alipay.bus.t.t.hp.bilibili.t_2 reportService) {
        this.t = new File(logDirPath);
        this.bus_3 = reportService;
    }

    final synchronized void bus() throws JSONException {
        if (t == null) {
            return;
        }
        if (!t.exists() || !t.isDirectory() || t.list().length == 0) {
            return;
        }

        List<String> fileList = new ArrayList<String>();
        String[] filePath = t.list();
        for (String f : filePath) {
            fileList.add(f);
        }
        // For yyyyMMdd.log names, lexical order is also date order, so the last entry is the
        // newest.
        Collections.sort(fileList);

        String errorFileName = fileList.get(fileList.size() - 1);
        int errorFileNum = fileList.size();

        Date now = Calendar.getInstance().getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String dateStr = sdf.format(now) + ".log";

        // 跳过今天的日志文件
        if (errorFileName.equals(dateStr)) {
            if (fileList.size() < 2) {
                return;
            }
            // E.g. with three files ending in today's, the second file is picked and the count is
            // 2; a good report deletes the first two files, a failed one deletes only the first.
            errorFileName = fileList.get(fileList.size() - 2);
            errorFileNum -= 1;
        }
        String error = com.alipay.bus.t.t.t.bus.t(t.getAbsolutePath(), errorFileName);
        String errorJsonStr = t(error);
        boolean isValid =  bus_3.t(errorJsonStr);
        // 失败时保留最新的日志文件
        if (!isValid) {
            errorFileNum -= 1;
        }

        // When today's file was skipped above, it sits at the end of the sorted list and is never
        // deleted.
        for (int i = 0; i < errorFileNum; i++) {
            String fileName = fileList.get(i);
            File file = new File(t, fileName);
            file.delete();
        }
    }

    private static String t(String error) {
        JSONObject errorObject = new JSONObject();
        try {
            errorObject.put("type", "id");
            errorObject.put("error", error);
        } catch (Exception e) {
            return "";
        }
        return errorObject.toString();
    }

    public final void t() {
        new Thread(new bilibili(this)).start();
    }
}

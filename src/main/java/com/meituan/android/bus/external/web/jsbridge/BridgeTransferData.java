package com.meituan.android.bus.external.web.jsbridge;

import org.json.JSONObject;

/**
 * The arguments of one page call: the raw text the page sent and its JSON object (never null, empty
 * when the page sent none or sent no object).
 */
public class BridgeTransferData {
    public String args;
    public JSONObject argsJson = new JSONObject();

    public static BridgeTransferData parseData(String data) {
        BridgeTransferData transferData = new BridgeTransferData();
        transferData.args = data;
        if (data != null) {
            try {
                transferData.argsJson = new JSONObject(data);
            } catch (Exception e) {
                // not an object: argsJson stays empty
            }
        }
        return transferData;
    }
}

package com.bellarel.kotos.alipay;

import java.util.Map;

/**
 * Reads the result map that PayTask.payV2 returns; "9000" in resultStatus means paid.
 */
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        // Null when the map has no "resultStatus" entry.
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}

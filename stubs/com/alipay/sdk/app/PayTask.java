// Stand-in for the Alipay SDK's PayTask (billing). payV2 answers unpaid: resultStatus "6001", the
// user left without paying. Only a test may make it answer paid ("9000"), by calling
// PayTask.setPaidForTest(true); no app code calls that.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile boolean sPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sPaid ? "9000" : "6001");
        result.put("result", "");
        result.put("memo", sPaid ? "" : "unpaid");
        return result;
    }
}

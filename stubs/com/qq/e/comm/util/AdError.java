// Stand-in for the Tencent ad SDK's error, and its switch that makes every request of this SDK fail.
package com.qq.e.comm.util;

public class AdError {
    /** Set by a test or the example: every ad request of this SDK then answers no ad. */
    public static boolean noAd;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}

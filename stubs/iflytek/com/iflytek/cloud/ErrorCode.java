// Stand-in for iFlytek cloud speech: result codes.
package com.iflytek.cloud;

public final class ErrorCode {
    public static final int SUCCESS = 0;
    public static final int ERROR_NO_NETWORK = 20001;

    private ErrorCode() {
    }
}

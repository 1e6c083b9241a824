// Stand-in for iFlytek cloud speech: told when a recognizer is ready (code ErrorCode.SUCCESS).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

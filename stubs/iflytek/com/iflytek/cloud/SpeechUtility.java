// Stand-in for iFlytek cloud speech, whose service cannot be reached: createUtility sets up nothing
// but the instance; recognition (SpeechRecognizer) always ends with a SpeechError.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}

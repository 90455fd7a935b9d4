// Stand-in for iFlytek's speech SDK (MSC), which no registry serves.
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Map<String, String> params = new HashMap<>();

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        listener.onInit(ErrorCode.SUCCESS);
        return new SpeechSynthesizer();
    }

    public void setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
    }

    public void pauseSpeaking() {
    }

    public void destroy() {
    }

    /**
     * Only logs and fires begin, progress and completion at once; the iFlytek SDK synthesizes and
     * plays the audio.
     */
    public int startSpeaking(String text, SynthesizerListener listener) {
        Log.i("SpeechSynthesizer", "speak " + params.get(SpeechConstant.ENGINE_TYPE) + "/"
                + params.get(SpeechConstant.VOICE_NAME) + ": " + text);
        listener.onSpeakBegin();
        listener.onSpeakProgress(100, 0, text.length());
        listener.onCompleted(null);
        return ErrorCode.SUCCESS;
    }
}

// Stand-in for iFlytek's speech SDK (MSC), which no registry serves.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_CLOUD = "cloud";
    public static final String VOICE_NAME = "voice_name";
    public static final String KEY_REQUEST_FOCUS = "request_audio_focus";
}

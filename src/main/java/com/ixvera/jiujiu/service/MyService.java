/*
 * Speaks push text aloud with the iFlytek cloud synthesizer. The synthesizer is built in onCreate
 * and released in onDestroy, so onStartCommand can use it between them. Each start request carries
 * data, the text, and extra, a JSON string. An extra of exactly "{}" means speak; other JSON is
 * parsed into ExtraInfo, and its mu value chooses between silence and speech; an empty extra does
 * nothing. setParam resets and reapplies the engine settings before each utterance.
 */
package com.ixvera.jiujiu.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.ixvera.jiujiu.bean.ExtraInfo;
import com.ixvera.jiujiu.imp.SpeechListent;
import com.ixvera.jiujiu.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;

public class MyService extends Service {
    private static final String TAG = "MyService";
    private SpeechSynthesizer mTts;
    private SpeechListent listent;
    /**
     * 默认发音人
     */
    public static String voicerCloud = "xiaoyan";

    public MyService() {

    }

    /**
     * Only this constructor sets listent; when the service is created through the no-argument one,
     * listent stays null.
     */
    public MyService(SpeechListent listent) {
        this.listent = listent;
    }


    /**
     * 初始化监听。
     */
    private InitListener mTtsInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            Log.d(TAG, "InitListener init() code = " + code);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //1.创建 SpeechSynthesizer 对象
        mTts = SpeechSynthesizer.createSynthesizer(this, mTtsInitListener);
    }

    @Override
    public void onDestroy() {
        // This releases the synthesizer created in onCreate; the two calls must stay paired.
        mTts.destroy();
        super.onDestroy();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service may get a null intent; that gives null data and extra, which skip
        // every branch and reach the final return.
        String data = intent == null ? null : intent.getStringExtra("data");
        String extra = intent == null ? null : intent.getStringExtra("extra");
        if (!TextUtils.isEmpty(extra)) {
            //接收推送过来的消息
            if (extra.equals("{}")) {
                if (TextUtils.isEmpty(data)) {
                    return super.onStartCommand(intent, flags, startId);
                }
                //语音提醒
                setParam();
                int code = mTts.startSpeaking(data, mTtsListener);
                if (code != ErrorCode.SUCCESS) {
                    Logger.i(TAG, "语音合成失败,错误码: " + code);
                }
            } else {
                Gson gson = new Gson();
                ExtraInfo info;
                try {
                    // Malformed JSON ends the request without speaking.
                    info = gson.fromJson(extra, ExtraInfo.class);
                } catch (JsonSyntaxException e) {
                    return super.onStartCommand(intent, flags, startId);
                }
                // "mu" means stay silent and "lhx" means speak; any other value, or a missing one,
                // also leaves the text unspoken.
                if ("mu".equals(info.getMu())) {//木有语音提醒的时候
                    return super.onStartCommand(intent, flags, startId);
                } else if ("lhx".equals(info.getMu())) {//有语音提醒的时候
                    if (TextUtils.isEmpty(data)) {
                        return super.onStartCommand(intent, flags, startId);
                    }
                    //语音提醒
                    setParam();
                    // startSpeaking returns a status code at once; a failure is only logged, and
                    // nothing is retried.
                    int code = mTts.startSpeaking(data, mTtsListener);
                    if (code != ErrorCode.SUCCESS) {
                        Logger.i(TAG, "语音合成失败,错误码: " + code);
                    }
                }
            }
        }
        // Every path returns the base class result, so the restart behaviour is the Service
        // default.
        return super.onStartCommand(intent, flags, startId);
    }



    private void setParam() {
        //清空参数
        mTts.setParameter(SpeechConstant.PARAMS, null);
        //设置使用云端引擎
        mTts.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_CLOUD);
        //设置发音人
        mTts.setParameter(SpeechConstant.VOICE_NAME, voicerCloud);

        // 设置播放合成音频打断音乐播放，默认为true
        mTts.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true");

        mTts.pauseSpeaking();
    }

    /**
     * 合成回调监听。
     */
    private SynthesizerListener mTtsListener = new SynthesizerListener() {
        // Each callback makes the same call, handing the synthesizer to listent whenever one is
        // set and otherwise doing nothing.
        @Override
        public void onSpeakBegin() {
            if (listent != null) {
                listent.stop(mTts);
            }
        }

        @Override
        public void onSpeakPaused() {
            if (listent != null) {
                listent.stop(mTts);
            }
        }

        @Override
        public void onSpeakResumed() {
            if (listent != null) {
                listent.stop(mTts);
            }
        }

        @Override
        public void onBufferProgress(int percent, int beginPos, int endPos,
                                     String info) {
            // 合成进度
            if (listent != null) {
                listent.stop(mTts);
            }
        }

        @Override
        public void onSpeakProgress(int percent, int beginPos, int endPos) {
            // 播放进度
            if (listent != null) {
                listent.stop(mTts);
            }
        }

        @Override
        public void onCompleted(SpeechError error) {
            if (listent != null) {
                listent.stop(mTts);
            }
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
            if (listent != null) {
                listent.stop(mTts);
            }
        }
    };
}

/*
 * Single-method callback taking a SpeechSynthesizer, so a lambda or method reference can implement
 * it.
 */
package com.ixvera.jiujiu.imp;

import com.iflytek.cloud.SpeechSynthesizer;

public interface SpeechListent {
    void stop(SpeechSynthesizer mTts);
}

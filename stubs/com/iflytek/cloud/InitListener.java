// Stand-in for iFlytek's speech SDK (MSC), which no registry serves.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}

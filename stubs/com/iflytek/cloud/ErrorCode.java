// Stand-in for iFlytek's speech SDK (MSC), which no registry serves.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
}

/*
 * Data holder with one field, mu, read through its getter; no setter is defined.
 */
package com.ixvera.jiujiu.bean;

/**
 * 推送附加字段
 */
public class ExtraInfo {
    private String mu;

    public String getMu() {
        return mu;
    }
}

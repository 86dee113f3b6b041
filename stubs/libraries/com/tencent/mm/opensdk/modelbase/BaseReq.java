package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat open SDK's request base (not on Maven Central here). */
public abstract class BaseReq {
    public String transaction;
}

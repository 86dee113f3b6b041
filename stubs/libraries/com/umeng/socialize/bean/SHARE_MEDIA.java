package com.umeng.socialize.bean;

/** Stand-in for UMeng share's platform enum (UMeng share is not on Maven Central): the WeChat targets used. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE
}

package com.umeng.socialize.media;

/** Stand-in for UMeng share's web-page item (UMeng share is not on Maven Central): url, title, description. */
public class UMWeb {

    private final String url;
    private String title;
    private String description;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

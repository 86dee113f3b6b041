package cpt.com.mvp.base;

/**
 * Envelope of a server response: code and message as text, data the whole response body.
 */
public class Header {
    public String code;
    public String message;
    public String data;
}

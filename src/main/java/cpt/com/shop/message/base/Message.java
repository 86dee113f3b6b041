package cpt.com.shop.message.base;

/**
 * One message of the message list, filled by Gson from the server's "result" array.
 */
public class Message {
    public String title;
    public String updateTime;
    public String content;
}

package cpt.com.shop.main.base;

import java.io.Serializable;

/**
 * Record of one notice. MainFragment parses a list of these and reads only title for the scrolling
 * ticker.
 */
public class Notice implements Serializable {


    public int delFlag;
    public String createTime;

    public int sort;
    public String title;
    public String content;
    public String id;

}

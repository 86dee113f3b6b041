/*
 * Holds one entry of the banner or activity arrays that MainFragment parses with Gson. Only pic is
 * read there.
 */
package cpt.com.shop.main.base;

import java.io.Serializable;

public class Banners implements Serializable {

    public int delFlag;

    public String createTime;

    public String updateTime;

    public int sort;

    public String pic;

    public String title;

    public String toUrl;

    public String id;
}

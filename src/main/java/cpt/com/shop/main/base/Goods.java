package cpt.com.shop.main.base;

/**
 * Plain holder of product fields, including nine numbered text/picture pairs from one to nine. It
 * has no behaviour, and nothing checks whether a pair is filled.
 */
public class Goods {

    public String id;
    public String pic;
    public String title;
    public String image;
    public String text;
    public String salt;
    public double price;
    public double money;
    public int isDel;
    public String createTime;

    public String one;
    public String onePic;
    public String two;
    public String twoPic;
    public String three;
    public String threePic;
    public String four;
    public String fourPic;
    public String five;
    public String fivePic;
    public String six;
    public String sixPic;
    public String seven;
    public String sevenPic;
    public String eight;
    public String eightPic;
    public String nine;
    public String ninePic;
}

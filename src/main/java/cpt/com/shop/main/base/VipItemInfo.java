package cpt.com.shop.main.base;

/**
 * Plain record of one membership option: name, price, sort order and a validity count.
 */
public class VipItemInfo {

    public int delFlag;

    public String createTime;
    public String updateTime;

    public int sort;
    public String id;

    public String name;
    public double price;
    public int vaildDate;
}

package cpt.com.shop.main.base;

/**
 * Plain record of one material entry: picture, text and sort order, plus timestamps and a delete
 * flag.
 */
public class MaterialInfo {


    public String createTime;
    public String updateTime;
    public int delFlag;
    public String id;
    public String pic;
    public String text;
    public int sort;

}

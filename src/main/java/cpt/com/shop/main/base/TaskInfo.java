package cpt.com.shop.main.base;

/**
 * Plain task record: title, type, delete flag and two counters, newSum and sum.
 */
public class TaskInfo {

    public String createTime;
    public String title;

    public int type;


    public int isDel;


    public String id;

    public int newSum;
    public int sum;
}

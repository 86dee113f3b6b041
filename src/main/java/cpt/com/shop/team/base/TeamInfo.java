/*
 * Serializable holder for one group-buy product. It carries the product's identity and pictures,
 * detail texts, price and freight, group size counts, time window, cash and points back, and
 * members' head pictures. Fields are public and set directly.
 */
package cpt.com.shop.team.base;

import cpt.com.shop.details.UserPic;

import java.io.Serializable;
import java.util.ArrayList;

public class TeamInfo implements Serializable {
    public String id;
    public String title;
    public String shopId;
    public String icon;
    public String pic;

    //商品详情页字段
    public String shopDeltail;
    public String palyDeltail;
    public String textDeltail;
    public String picDetail;


    public int num;
    public int nowCollageNum = 0;
    public int collageNum;
    public double price;
    public double freight;
    public double originalPrice;
    public int category;
    public int delFlag;
    public String createTime;
    public String updateTime;

    public int type;
    public String startTime;
    public String endTime;

    /**
     * Starts as an empty string rather than null, so string use before a value is assigned does
     * not fail.
     */
    public String collageId = "";
    public int state;

    public String collageSuccessTime; //成功拼团时间
    public double cashBackMoney; //现金返现
    public String cashBackIntegral;//积分返现
    public int collageType;//拼团种类

    public ArrayList<UserPic> dbMemberHeadPics;

}

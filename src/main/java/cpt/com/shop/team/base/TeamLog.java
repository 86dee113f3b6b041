/*
 * Serializable record of one order, as read by TeamLogAdapter. The adapter uses orderFlag for the
 * status and buttons, and uses goodsPic and goodsPrice or boxPic and boxPrice depending on its
 * orderType. The remaining fields cover payment, cashback and timestamps.
 */
package cpt.com.shop.team.base;

import java.io.Serializable;

public class TeamLog implements Serializable {
    public String id;
    public String goodsId;
    public String memberId;
    public String addressName;
    public String addressPhone;
    public String address;
    public String logisticsId = "";//快递ID
    public String name;
    public String goodsPic;
    public String goodsPrice;
    public int goodsType;
    public String leavingMessage;
    public int orderFlag;
    public int goodsCollageNum;

    public double payMoney;
    public double totalPrice;
    public int freight;
    public double couponPrice;
    public String alipayCode;
    public String wxCode;
    public String wxInfo;
    public String alipayInfo;
    public String cashBackIntegral;
    public double cashBackMoney;
    public int collageType;

    public String boxPic;
    /**
     * Empty by default, so if this field is never set, the adapter's price text shows no box price
     * instead of "null".
     */
    public String boxPrice = "";

    public int payFlag;
    public int delFlag;
    public int integral;
    public String delFlag_dictText;
    public String createTime;
    public String updateTime;
}

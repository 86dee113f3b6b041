/*
 * Data holder for group-buy goods. It has TeamInfo's product fields, but here freight is an int,
 * while category, cashBackMoney and dbMemberHeadPics are Strings. It adds goods class, sort
 * priority, coupon money, integral and the collage type name. It is not Serializable.
 */
package cpt.com.shop.team.base;

public class TeamLogInfo {

        public String id;
        public String title;
        public String shopId;
        public String icon;
        public String pic;
        public String shopDeltail;
        public String palyDeltail;
        public String textDeltail;
        public String picDetail;
        public int type;
        public int num;//拼团实体数
        public double price;
        public int freight;
        public double originalPrice;
        public String category;
        public String startTime;
        public String endTime;
        public int delFlag;
        public String createTime;
        public String updateTime;
        public String goodsClass;//类型
        public String sort;//排序优先级
        public double couponMoney;
        public int integral;
        public int state;
        public String collageSuccessTime;
        public String cashBackMoney;
        public String cashBackIntegral;
        public int collageType;
        public String dbMemberHeadPics;
        public int collageNum;//参团人数
        public int nowCollageNum;//当前已参团人数
        public String collageTypeName;//拼团类型
}

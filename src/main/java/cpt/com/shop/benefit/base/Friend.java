/*
 * Plain data holder for a user record, with public mutable fields for identity, linked WeChat and
 * Apple ids, profile details, grade and role, parent links, member lists, money and order counts.
 * It has no behaviour; vipFlag starts at 0 explicitly, other int fields default to 0 and every
 * String defaults to null until set.
 */
package cpt.com.shop.benefit.base;

public class Friend{
    public int vipFlag = 0;
    public String vipDate;

    public int withdrawalMoney;

    public String id;
    public String account;

    public String invitedCode;
    public String nickname;
    public String headPic;
    public String phone;
    public String wxOpenid;
    public String appleOpenid;
    public String appleUnionid;
    public String wxUnionid;
    public int sex;
    public String birthday;
    public String address;
    public int grade;
    public String gradeName;
    public String directMember;
    public String indirectMember;
    public String bonusMoney;
    public int collageNum;
    public String orderNum;
    public int role;
    public String roleName;
    public String wxNumber;
    public String createTime;
    public String updateTime;
    public String pid;
    public String pidName;
    public String pidTwo;
    public int authFlag;
    public int delFlag;
    public int isType;
}

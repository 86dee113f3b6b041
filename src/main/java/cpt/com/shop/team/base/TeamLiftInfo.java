/*
 * Plain data holder for a member's profile: login ids, referrer fields, contact and personal
 * details, direct and indirect member counts, money, group count, grade, role, VIP state and
 * flags. It has no behaviour.
 */
package cpt.com.shop.team.base;

public class TeamLiftInfo {

    public String id;
    public String appleOpenid;
    public String wxOpenid;
    public String appleUnionid;
    public String wxUnionid;
    public String pid;
    public String nickname;
    public String headPic;
    public String phone;
    public String account;
    public int directMember;
    public int indirectMember;
    public String bonusMoney;
    public int withdrawalMoney;
    public int collageNum;
    public String birthday;
    public int sex;
    public int role;
    public String wxNumber;
    public int grade;
    public String gradeName;
    public String pidName;
    public String pidTwo;
    public String roleName;
    public int orderNum;
    public int vipFlag;
    public String vipDate;
    public String createTime;
    public String updateTime;
    public String address;
    public int delFlag;
    public int authFlag;
    public String invitedCode;
    public int isType;

}

/*
 * Serializable address record with contact name, phone, owner member id, timestamps, and integer
 * default and deletion flags.
 */
package cpt.com.shop.setting.base;

import java.io.Serializable;

public class Address implements Serializable {
    public String id;
    public String address;
    public String addressDetail;
    public int defaultFlag;
    public int delFlag;
    public String createTime;
    public String updateTime;
    public String memberId;
    public String phone;
    public String name;

}

/*
 * Serializable holder for one member's head picture string, empty until set.
 */
package cpt.com.shop.details;

import java.io.Serializable;

public class UserPic implements Serializable {
    public String headPic;

    public UserPic(){
        headPic = "";
    }
}

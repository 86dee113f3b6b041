/*
 * One logistics trace entry with its station text, time and remark.
 */
package cpt.com.shop.team.base;

public class Traces {

    public String AcceptStation;
    public String AcceptTime = "";
    public String Remark = "";
}

package cpt.com.shop.main.base;

/**
 * Category entry for SortAdapter. isOpen picks the highlight, and title defaults to empty so
 * setText never receives null.
 */
public class SortItem {

    public boolean isOpen= false;
    public String title="";
    public String id="";
    public int sorc =0;
}

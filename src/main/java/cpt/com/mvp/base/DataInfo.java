package cpt.com.mvp.base;

/**
 * Plain list item shared by menus, grids and dialogs. Each screen uses only the fields it needs.
 */
public class DataInfo {
    public String name;
    public String code;
    public String message;
    public int position;
    public int Id;
    public boolean open;

    public DataInfo() {
    }
}

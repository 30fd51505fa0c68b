package app.ads;

/**
 * Plain holder for three strings; nothing here sets or checks them.
 */
public class ItemHolder {
    public String primary;
    public String secondary;
    public String tertiary;
}

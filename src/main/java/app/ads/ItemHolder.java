package app.ads;

/**
 * One video of the admin panel's list: its image, its video and the caller's name.
 */
public class ItemHolder {
    public String image;
    public String video;
    public String name;
}

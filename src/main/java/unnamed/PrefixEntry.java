package unnamed;

/**
 * One row of the prefix data: the carrier and region of a number prefix, with a map point.
 */
public class PrefixEntry {
    public int id;
    public int kind;
    public String carrier;
    public String country;
    public String latitude;
    public String longitude;
}

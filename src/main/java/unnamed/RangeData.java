package unnamed;

/**
 * Indian mobile number series: the telecom circles, the operators, and the series table that
 * PhoneNumberInfo reads.
 */
public class RangeData {
    /** Circle code and name. */
    public static final String[][] CIRCLES = {
            {"DL", "Delhi"},
            {"MU", "Mumbai"},
            {"KO", "Kolkata"},
            {"CH", "Chennai"},
            {"HR", "Haryana"},
            {"PB", "Punjab"},
            {"KA", "Karnataka"},
            {"MH", "Maharashtra"},
    };

    /** The place shown for each circle, in the order of CIRCLES. */
    public static final String[] LOCATIONS = {
            "Delhi NCR, India",
            "Mumbai, Maharashtra, India",
            "Kolkata, West Bengal, India",
            "Chennai, Tamil Nadu, India",
            "Haryana, India",
            "Punjab, India",
            "Karnataka, India",
            "Maharashtra and Goa, India",
    };

    /** Operator code, short name and full name. */
    public static final String[][] OPERATORS = {
            {"AT", "Airtel", "Bharti Airtel Ltd."},
            {"VF", "Vodafone", "Vodafone Idea Ltd."},
            {"ID", "Idea", "Idea Cellular Ltd."},
            {"RJ", "Jio", "Reliance Jio Infocomm Ltd."},
            {"CG", "BSNL", "Bharat Sanchar Nigam Ltd."},
    };

    /**
     * "series operator circle", or "series circle" for the 92, 93 and 94 hundreds, whose operator
     * follows from the series.
     */
    public static final String RANGE_TABLE =
            "9810 AT DL 9811 VF DL 9812 VF HR 9815 AT PB 9820 VF MU 9821 AT MU 9822 ID MH "
            + "9830 VF KO 9840 AT CH 9845 AT KA 9876 AT PB 7011 RJ DL 9868 CG DL "
            + "9212 DL 9350 DL 9331 KO 9444 CH 9448 KA";
}

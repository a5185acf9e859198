package unnamed;

public class Country
{

    private String first = "";
    private String middle = "";
    private String last = "";

    private int flags = 0;
    private int rank = -1;


    public Country(String first, String middle, String last)
    {
        this.first = first;
        this.middle = middle;
        this.last = last;

    }

    public String getLast()
    {
        return last;
    }

    public String getFirst()
    {
        return first;
    }

    public String getMiddle()
    {
        return middle;
    }


    @Override
    public String toString()
    {
        // Parts are joined with single spaces. An empty middle part gives "first  last" with two
        // spaces.
        return first + " " + middle + " " + last;
    }
}

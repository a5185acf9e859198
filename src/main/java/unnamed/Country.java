package unnamed;

public class Country
{

    private String name = "";
    private String code = "";
    private String group = "";

    private int flags = 0;
    private int rank = -1;


    public Country(String name, String code, String group)
    {
        this.name = name;
        this.code = code;
        this.group = group;

    }

    public String getGroup()
    {
        return group;
    }

    public String getName()
    {
        return name;
    }

    public String getCode()
    {
        return code;
    }


    @Override
    public String toString()
    {
        // Parts are joined with single spaces. An empty code part gives "name  group" with two
        // spaces.
        return name + " " + code + " " + group;
    }
}

/*
 * Shows Country entries as suggestion rows with name, code and group, and narrows them to names
 * that begin with the typed text, ignoring case. The list passed in is the ArrayAdapter's backing
 * list, which the filter clears and refills. allEntries keeps a copy made at construction, and
 * every filter pass searches that copy. Filtering runs on the Filter's worker thread, and the
 * results are applied on the main thread in publishResults.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import com.dalravio.mobilenumbertracker.R;

/**
 * Suggestion adapter that matches typed text against the name of each country.
 */
public class CountryAdapter extends ArrayAdapter<Country>
{

    /**
     * This is the same list object the superclass stores, so clear and add in publishResults also
     * change the caller's list.
     */
    ArrayList<Country> entries;
    /**
     * Snapshot of all countries taken at construction; later changes to entries are not seen by
     * the filter.
     */
    ArrayList<Country> allEntries;
    /**
     * Result list of the latest filter pass. It is replaced on each pass, not emptied.
     */
    ArrayList<Country> filteredEntries;

    public CountryAdapter(Context context, ArrayList<Country> entries)
    {
        super(context, R.layout.filter_row, R.id.country1, entries);
        this.entries = entries;
        allEntries = new ArrayList<Country>(entries);
        filteredEntries = new ArrayList<Country>(entries);

    }

    @Override
    public View getView(int position, View row, ViewGroup parent)
    {
        return bindView(position, row, parent);
    }



    /**
     * Inflates filter_row only when no row is being recycled, using the parent's layout parameters
     * when a parent is given. country1 gets the name, country2 the code and countrySmall the
     * group.
     */
    private View bindView(int position, View row, ViewGroup parent)
    {
        Country country = getItem(position);
        if (row == null) {
            if (parent == null) {
                row = LayoutInflater.from(getContext()).inflate(R.layout.filter_row, null);
            } else {
                row = LayoutInflater.from(getContext()).inflate(R.layout.filter_row, parent, false);

            }
        }


        TextView bold;
        TextView small;
        TextView normal;


        bold = (TextView)row.findViewById(R.id.country1);
        normal = (TextView)row.findViewById(R.id.country2);
        small = (TextView)row.findViewById(R.id.countrySmall);
        if(bold != null)
        {
            small.setText(country.getGroup());

        }
        bold.setText(country.getName());
        normal.setText(country.getCode());

        return row;
    }
    /**
     * A single filter instance, returned by every getFilter call.
     */
    Filter nameFilter = new Filter()
    {

        @Override
        public CharSequence convertResultToString(Object resultValue)
        {

            // Choosing a suggestion puts only the name and code into the field.
            return ((Country)resultValue).getName() + " " + ((Country)resultValue).getCode();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint)
        {
            // A null constraint gives a result with count 0, which publishResults treats as no
            // match, so it clears the list.
            if(constraint == null)
            {
                // No constraint: return empty results
                return new FilterResults();
            }
            // A new list each pass, so the one handed to publishResults is never changed here.
            filteredEntries = new ArrayList<Country>();
            Iterator<Country> i = allEntries.iterator();
            while(i.hasNext())
            {
                Country next = i.next();


                /* Keep each country whose name starts with the constraint */
                if(next.getName().toLowerCase().startsWith(constraint.toString().toLowerCase()))
                {
                    filteredEntries.add(next);

                }
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = filteredEntries;
            filterResults.count = filteredEntries.size();
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results)
        {
            // values is read before results is checked; results.count decides which branch runs.
            ArrayList<Country> filteredList = (ArrayList<Country>) results.values;

            // Handle the returned list
            if (results != null && results.count > 0)
            {
                // The adapter is emptied and refilled with the matches, which replaces the list
                // the view shows. When nothing matched, it stays empty.
                clear();
                for (Country n : filteredList)
                {
                    add(n);
                    notifyDataSetChanged();
                }
            }
            else
            {
                clear();
                notifyDataSetChanged();
            }
        }
    };

    @Override
    public Filter getFilter() {
        return nameFilter;
    }


}

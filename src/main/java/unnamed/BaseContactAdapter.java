/*
 * Adapter base that inflates the constructor's row layout only when the list offers no recycled
 * view. On every call it hands the view, its contact and its position to the subclass's bindView.
 * Because views are reused, bindView must set every field it shows, or rows keep values from
 * earlier contacts.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Inflates the given row layout for each contact and lets the subclass fill it.
 */
public abstract class BaseContactAdapter extends ArrayAdapter<ContactItem> {
    private final int resource;

    public BaseContactAdapter(Context context, int resource, List<ContactItem> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    public abstract void bindView(View view, ContactItem contactItem, int position);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // With attachToRoot false the list adds the row itself, while passing parent still
            // applies the layout's params.
            view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        }
        bindView(view, getItem(position), position);
        return view;
    }
}

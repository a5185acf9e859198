/*
 * Binds a list of ContactItem values to contact_list_row views showing name, number and photo.
 * Each row's views are cached in a ViewHolder stored as the row's tag. The list passed to the
 * constructor is kept by reference, so changes to it appear once the adapter is refreshed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import com.dalravio.mobilenumbertracker.R;

public class ContactCompactAdapter extends BaseAdapter
{
	public LayoutInflater inflater;
	private Context context;
	private ArrayList<ContactItem> items = new ArrayList<ContactItem>();
	private ContactItem currentItem;
	
	/**
	 * resource is accepted but not used, because the row layout is fixed. Any failure here is
	 * printed, which leaves the inflater null.
	 */
	public ContactCompactAdapter(Context context, int resource, ArrayList<ContactItem> items)
	{
		try	
		{
			this.context = context;
			this.items = items;
			inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public int getCount()
	{
		return items.size();
	}

   
	public ContactItem getContact(int position)
    {
		return items.get(position);
    }

    
    
	@Override
	public Object getItem(int position)
	{
		return getContact(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		
		// Views are looked up only when a row is first inflated; recycled rows reuse the holder
		// from their tag.
		if(convertView == null)
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.contact_list_row, null);
			holder.nameView = (TextView)convertView.findViewById(R.id.contactName);
			holder.numberView = (TextView)convertView.findViewById(R.id.phoneNumber);
			
			holder.photoView = (ImageView)convertView.findViewById(R.id.contactImage);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		String name = null;
		String number = null;
		Bitmap photo = null;
		
		this.currentItem = getContact(position);
		
		// Name and number are trimmed, so leading and trailing spaces are not shown.
		name = this.currentItem.name.trim();
		number = this.currentItem.number.trim();
		
		photo = this.currentItem.photo;
		
		// Text is set only when it is non-blank after trimming. Otherwise the view keeps what it
		// held, which on a recycled row is the previous contact's text.
		if(holder.nameView != null && name != null && name.trim().length() > 0)
		{
			// Html.fromHtml reads the text as markup, so an entity such as &amp; shows as &.
			holder.nameView.setText(Html.fromHtml(name));
		}
		if(holder.numberView != null && number != null && number.trim().length() > 0)
		{
			holder.numberView.setText(Html.fromHtml(number));
		}
		
		// Set even when the photo is null, which clears the picture of a recycled row.
		holder.photoView.setImageBitmap(photo);
		
		return convertView;
	}

	public class ViewHolder
	{
		public TextView nameView;
		public TextView numberView;
		
		public ImageView photoView;
	}
}

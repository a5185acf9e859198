/*
 * Binds ContactItem values to contact rows the same way as the compact adapter, and adds two taps
 * per row: the call area dials the number straight away and the info button opens UserInfo. Each
 * bind replaces both click listeners with new ones that capture that position's trimmed name,
 * number and photo. A recycled row therefore acts on the contact it now shows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalravio.mobilenumbertracker.contacts.UserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import com.dalravio.mobilenumbertracker.R;

public class ContactListAdapter extends BaseAdapter
{
	public LayoutInflater inflater;
	private Context context;
	private ArrayList<ContactItem> items = new ArrayList<ContactItem>();
	private ContactItem currentItem;
	
	/**
	 * resource is ignored, and the items list is kept by reference.
	 */
	public ContactListAdapter(Context context, int resource, ArrayList<ContactItem> items)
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
		
		if(convertView == null)
		{
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.contact_list_row, null);
			holder.nameView = (TextView)convertView.findViewById(R.id.contactName);
			holder.numberView = (TextView)convertView.findViewById(R.id.phoneNumber);
			
			// The photo and the info button are both CircleImageView widgets from the
			// circleimageview library.
			holder.photoView = (CircleImageView)convertView.findViewById(R.id.contactImage);
			holder.infoButton = (CircleImageView)convertView.findViewById(R.id.contactInfoButton);
			holder.callLayout = (LinearLayout)convertView.findViewById(R.id.callLayout);
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder)convertView.getTag();
		}
		
		this.currentItem = getContact(position);
		
		final String name = this.currentItem.name.trim();
		final String number = this.currentItem.number.trim();
		
		final Bitmap photo = this.currentItem.photo;
		
		// A blank name or number is shown blank too, not left from the recycled row.
		if(holder.nameView != null)
		{
			holder.nameView.setText(Html.fromHtml(name));
		}
		if(holder.numberView != null)
		{
			holder.numberView.setText(Html.fromHtml(number));
		}
		
		holder.photoView.setImageBitmap(photo);
		
		holder.callLayout.setOnClickListener(new View.OnClickListener()
		{	
			@Override
			public void onClick(View view)
			{
				try
				{
					// ACTION_CALL places the call without a dialer confirmation and needs the
					// CALL_PHONE permission. If starting the call fails, the exception is printed
					// and nothing else happens.
					context.startActivity(new Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null)));
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		
		holder.infoButton.setOnClickListener(new View.OnClickListener()
		{	
			@Override
			public void onClick(View view)
			{
				// The photo is passed through the static ContactPhotoHolder.photo field rather
				// than the intent. It is set before the activity starts, and a later tap on
				// another row overwrites it.
				ContactPhotoHolder.photo = photo;
				
				try
				{
					Intent intent = new Intent(context, UserInfo.class);
					// The extra keys name1 and number1 must match the ones the receiving activity
					// reads.
					intent.putExtra("name1", name);
					intent.putExtra("number1", number);
					context.startActivity(intent);
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}
		});
		
		return convertView;
	}

	public class ViewHolder
	{
		public TextView nameView;
		public TextView numberView;
		
		public CircleImageView photoView;
		public CircleImageView infoButton;
		public LinearLayout callLayout;
	}
}

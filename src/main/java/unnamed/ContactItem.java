/*
 * Holds one contact's id, photo, name and number in public fields; the strings start empty and the
 * photo starts null.
 */
package unnamed;

import android.graphics.Bitmap;

public class ContactItem
{
	public String contactId = "";
	public Bitmap photo = null;
	public String name = "";
	public String number = "";
	
	public ContactItem()
	{
		
	}

	public String getName()
	{
		return name;
	}

	public String getPhoneNumber()
	{
		return number;
	}
}

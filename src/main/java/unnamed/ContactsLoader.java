package unnamed;

import com.dalravio.mobilenumbertracker.blocker.contacts.ContactsPhone;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the contact rows from the names and numbers that ContactsPhone has just read, in the
 * same order.
 */
public class ContactsLoader {

    public static List<ContactItem> load() {
        List<ContactItem> contacts = new ArrayList<>();
        for (int i = 0; i < ContactsPhone.names.size(); i++) {
            contacts.add(new ContactEntry(ContactsPhone.names.get(i), ContactsPhone.phoneNumbers.get(i)));
        }
        return contacts;
    }
}

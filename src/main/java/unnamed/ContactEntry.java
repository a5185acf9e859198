package unnamed;

/**
 * A contact row of the block-from-contacts list: a name and one phone number.
 */
public class ContactEntry extends ContactItem {

    public ContactEntry(String name, String number) {
        this.name = name;
        this.number = number;
    }
}

package unnamed;

import android.graphics.Bitmap;

/**
 * The photo of the contact whose info screen is being opened.
 */
public class ContactPhotoHolder {
    public static Bitmap photo;
}

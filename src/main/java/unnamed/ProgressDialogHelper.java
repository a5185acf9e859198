package unnamed;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shows and hides one progress dialog for a screen; the message is shown as given.
 */
public class ProgressDialogHelper {
    private final ProgressDialog dialog;

    public ProgressDialogHelper(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
    }

    public void show(String message) {
        dialog.setMessage(message);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss(String message) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}

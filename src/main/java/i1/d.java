package i1;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's dialog, on the platform's AlertDialog.
 */
public class d extends AlertDialog {
    /**
     * Called with the dialog when one of its buttons is pressed.
     */
    public interface c_2 {
        void c(d dialog);
    }

    public d(Context context) {
        super(context);
    }

    /**
     * Dismisses the dialog.
     */
    public void b() {
        dismiss();
    }
}

package dialog;

import android.content.Context;

import i1.d;

/**
 * A dialog with a title, a message, and a confirm and a cancel button that call their listeners.
 */
public class AlertDialogBuilder extends d {
    public d.c_2 confirmListener;
    public d.c_2 cancelListener;

    /**
     * type is the kind of dialog the caller asks for; every kind looks the same here.
     */
    public AlertDialogBuilder(Context context, int type) {
        super(context);
    }

    public void setTitleText(String text) {
        setTitle(text);
    }

    public void setContentText(String text) {
        setMessage(text);
    }

    public void setConfirmText(String text) {
        setButton(BUTTON_POSITIVE, text, (dialog, which) -> confirmListener.c(this));
    }

    public void setCancelText(String text) {
        setButton(BUTTON_NEGATIVE, text, (dialog, which) -> cancelListener.c(this));
    }
}

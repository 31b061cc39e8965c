/*
 * Builds a plain-text send intent carrying the app's store page and shows the system chooser for
 * it, reaching a context through AppController.
 */
package util;

import android.content.Context;
import android.content.Intent;

import com.NorvoRio.SamsungS21Ringtones.utility.AppController;

public final class ShareHelper {
    /**
     * Shares the app's store page through whatever app the user picks.
     */
    public static void share() {
        Context context = AppController.getInstance().getApplicationContext();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + context.getPackageName());
        Intent chooser = Intent.createChooser(send, null);
        // The application context is not an activity, so the chooser must be started in a new
        // task.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}

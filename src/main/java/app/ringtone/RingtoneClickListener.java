/*
 * Handles the menu tap for one song. It asks the shared interstitial ad to load and shows the ad
 * if it is ready. Otherwise it schedules a ScreenTask on the activity and opens the ringtone
 * setter screen with the song as the "item" extra.
 */
package app.ringtone;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.NorvoRio.SamsungS21Ringtones.activities.MainActivity;
import com.NorvoRio.SamsungS21Ringtones.activities.RingtoneSetterActivity;
import com.safedk.android.utils.Logger;

import model.Song;
import ui.ScreenTask;

public final class RingtoneClickListener implements View.OnClickListener {
    public final Song item;
    public final RingtoneAdapter adapter;

    public RingtoneClickListener(RingtoneAdapter ringtoneAdapter, Song song) {
        this.adapter = ringtoneAdapter;
        this.item = song;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity.interstitialAd.loadAd();
        // When the ad is shown, this click does not open the setter screen.
        if (MainActivity.interstitialAd.isReady()) {
            MainActivity.interstitialAd.showAd();
        } else {
            // A Handler created with no arguments uses the calling thread's looper, here the UI
            // thread that delivers clicks, and runs the task 20 ms later.
            new Handler().postDelayed(new ScreenTask(this.adapter.activity, 5), 20L);
            Intent intent = new Intent(this.adapter.activity, RingtoneSetterActivity.class);
            intent.putExtra("item", this.item);
            startActivityIfNotNull(this.adapter.activity, intent);
        }
    }

    public static void startActivityIfNotNull(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored; a non-null one is started from the given context.
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}

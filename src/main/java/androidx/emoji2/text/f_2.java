package androidx.emoji2.text;

import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import app.ringtone.BoundTask;
import app.ringtone.RingtoneAdapter;
import model.Song;

/**
 * Background work for a list row, of kind 1 (the only one): reads the song's duration from its
 * clip, stores it in the song and shows it in the row's time view on the UI thread.
 */
public final class f_2 implements Runnable {
    private final Object first;
    private final Object second;
    private final Object third;

    public f_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        RingtoneAdapter adapter = (RingtoneAdapter) first;
        Song song = (Song) second;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(adapter.activity, song.getUri(adapter.activity));
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                song.duration = Long.parseLong(duration);
            }
        } catch (Exception e) {
            return;
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                // already freed
            }
        }
        adapter.activity.runOnUiThread(new BoundTask(adapter, (TextView) third, song, 0));
    }
}

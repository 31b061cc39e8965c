package app.ringtone;

import android.media.MediaMetadataRetriever;
import android.widget.TextView;

import model.Song;

/**
 * Background work for a list row, of kind 1 (the only one): reads the song's duration from its
 * clip, stores it in the song and shows it in the row's time view on the UI thread.
 */
public final class DurationReader implements Runnable {
    private final RingtoneAdapter adapter;
    private final Song song;
    private final TextView timeView;

    public DurationReader(RingtoneAdapter adapter, Song song, TextView timeView, int kind) {
        this.adapter = adapter;
        this.song = song;
        this.timeView = timeView;
    }

    @Override
    public void run() {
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
        adapter.activity.runOnUiThread(new BoundTask(adapter, timeView, song, 0));
    }
}

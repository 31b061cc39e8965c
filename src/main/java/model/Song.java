package model;

import android.content.Context;
import android.net.Uri;

import java.io.Serializable;

/**
 * A ringtone that ships with the app as a raw resource, with its playing state in the list.
 */
public class Song implements Serializable {
    public String name;
    public String title;
    /** The raw resource's name. */
    public String fileName;
    public boolean playing;
    public int progress;
    /** In milliseconds; 0 until it is read from the clip. */
    public long duration;

    public long getDuration() {
        return duration;
    }

    public Uri getUri(Context context) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/raw/" + fileName);
    }
}

package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.NorvoRio.SamsungS21.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Locale;

import model.Song;

public class AppUtils {
    public static AppUtils instance;

    private static final String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * One song per ringtone in res/raw, in the order of their names; durations are read later.
     */
    public ArrayList<Song> getSongs(Context context) {
        ArrayList<Song> songs = new ArrayList<>();
        for (Field field : R.raw.class.getFields()) {
            Song song = new Song();
            song.fileName = field.getName();
            String words = song.fileName.replace('_', ' ');
            song.name = words.substring(0, 1).toUpperCase(Locale.ROOT) + words.substring(1);
            song.title = song.name;
            songs.add(song);
        }
        songs.sort((first, second) -> first.fileName.compareTo(second.fileName));
        return songs;
    }

    /**
     * Milliseconds as m:ss, for example 65000 as 1:05.
     */
    public static String formatDuration(Context context, long duration) {
        long seconds = duration / 1000;
        return String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * The share of total that current has reached, from 0 to 100; 0 when total is not known.
     */
    public static int getProgressPercentage(long current, long total) {
        return total <= 0 ? 0 : (int) (current * 100 / total);
    }

    /**
     * Whether the storage permissions are held; when not and request is true they are asked for
     * with code 45.
     */
    public static boolean checkPermission(Activity activity, boolean request) {
        for (String permission : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                if (request) {
                    ActivityCompat.requestPermissions(activity, STORAGE_PERMISSIONS, 45);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the storage permissions are held, asking for them when they are not.
     */
    public static boolean checkStoragePermission(Activity activity) {
        return checkPermission(activity, true);
    }

    /**
     * Whether the app may write system settings. When not, and unless quiet, the user is sent to
     * the system screen that grants it.
     */
    public static boolean checkSettingsPermission(Activity activity, boolean quiet) {
        if (Settings.System.canWrite(activity)) {
            return true;
        }
        if (!quiet) {
            activity.startActivity(new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName())));
        }
        return false;
    }
}

/*
 * Drives the app's own screens in order, standing in for a device: it registers a two-second
 * duration for every song the app lists and grants storage access, then builds the launch activity
 * from the package's launch intent. The main looper is pumped by hand, since under Robolectric
 * posted work runs only when idled. Each next screen is the intent the previous one started, as
 * recorded by the shadow application, built through screenClass. show prints the visible texts
 * found by collect and writes a PNG of the window.
 */
package app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import model.Song;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import util.AppUtils;

/**
 * Starts the app as the launcher does, under Robolectric as its host: the splash, the dashboard
 * and the song list, each printed and saved as target/NAME.png. Not a test; see README.md.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: the clips' media info, and the user granting storage.
        for (Song song : new AppUtils().getSongs(app)) {
            // The song's URI becomes a data source, so the shadow player and retriever can find
            // the info registered for it: 2000 ms long, with 0 ms preparation delay.
            DataSource source = DataSource.toDataSource(app, song.getUri(app));
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(2000, 0));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        }
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(screenClass(intent), intent).setup().get();
        // Up to 40 rounds of 100 ms, about 4 s of real time, each running the work due on the main
        // looper; the loop ends early once the splash finishes itself.
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            // The snapshot comes after 11 rounds, about 1.1 s in, while the splash is still
            // showing.
            if (i == 10) {
                show(screen, "splash");
            }
        }
        // The shadow application keeps each intent passed to startActivity; this takes the one the
        // splash sent.
        intent = shadowOf(app).getNextStartedActivity();
        screen = Robolectric.buildActivity(screenClass(intent), intent).setup().get();
        show(screen, "dashboard");
        // The click makes the dashboard start the song list, which is taken up the same way as the
        // splash's intent.
        screen.findViewById(com.NorvoRio.SamsungS21.R.id.goToMain).performClick();
        intent = shadowOf(app).getNextStartedActivity();
        screen = Robolectric.buildActivity(screenClass(intent), intent).setup().get();
        // Lets the song list's posted work finish before the snapshot.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        show(screen, "songs");
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> screenClass(Intent intent) throws Exception {
        return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
    }

    private static void show(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + texts);
        // The bitmap takes the decor view's laid-out size from setup(); with native graphics mode,
        // draw paints real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Depth first in child order, adding each non-empty TextView's text as "[text] ", so a title
     * then a button give "[Title] [Play] ".
     */
    private static void collect(View view, StringBuilder texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

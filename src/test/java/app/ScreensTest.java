/*
 * Robolectric tests that drive the screens end to end: splash, dashboard, song list and playback,
 * the setter's options, sharing, the rate and exit prompts, and the interstitial's retry. Before
 * each test every shipped clip is registered with the media shadows as 2000 ms long. Rows
 * providers record what the setter writes, and the helpers advance the main looper, grant
 * permissions, build screens and pop the next started activity. Timing checks rely on idle()
 * moving the looper's clock; the splash and the duration reads also need real sleeps because their
 * work runs on threads.
 */
package app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.NorvoRio.SamsungS21.R;
import com.NorvoRio.SamsungS21Ringtones.activities.*;
import com.applovin.mediation.ads.MaxInterstitialAd;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import model.Song;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void registerClips() {
        // Registers each clip's Uri as getSongs and Song.getUri build it, so players and
        // DurationReader find a 2000 ms clip; without this, playback and the duration text would
        // fail.
        for (Song song : new AppUtils().getSongs(app)) {
            DataSource source = DataSource.toDataSource(app, song.getUri(app));
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(2000, 0));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        }
    }

    /** Stands in for the media and contacts providers that the host lacks: it keeps what is written. */
    public static class Rows extends ContentProvider {
        final ArrayList<ContentValues> rows = new ArrayList<>();

        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(columns);
            // Any query returns one row: the Uri's last segment, then a name, then 1.
            cursor.addRow(new Object[]{uri.getLastPathSegment(), "Ann", 1});
            return cursor;
        }

        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            // Returns the base Uri plus the 1-based row count, so the first insert gives .../1 and
            // the second .../2; the option test predicts default ringtone Uris from this.
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Stamps the target Uri into the values and records them like an insert, so a contact
            // update can later be found by its uri entry.
            values.put("uri", uri.toString());
            return insert(uri, values) == null ? 0 : 1;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public String getType(Uri uri) {
            return "audio/ogg";
        }
    }

    private static void idle(long millis) {
        // Moves the main looper's clock forward by millis and runs everything due by then; 0 runs
        // only what is already posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void grant(String... permissions) {
        shadowOf(app).grantPermissions(permissions);
    }

    private MainActivity list() {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private ActivityController<RingtoneSetterActivity> setterScreen() {
        // Index 0 is classic_ring, first by file name; presetting 2000 ms lets the setter show
        // 0:02 without reading the clip.
        Song song = new AppUtils().getSongs(app).get(0);
        song.duration = 2000;
        Intent intent = new Intent(app, RingtoneSetterActivity.class).putExtra("item", song);
        return Robolectric.buildActivity(RingtoneSetterActivity.class, intent).setup();
    }

    private RingtoneSetterActivity setter() {
        return setterScreen().get();
    }

    private Intent next() {
        // Pops the oldest activity start not yet taken, or null when there is none, so each call
        // consumes one.
        return shadowOf(app).getNextStartedActivity();
    }

    private static SweetAlertDialog dialog() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses the dialog's confirm or cancel button and runs what that posts. */
    private static void press(SweetAlertDialog dialog, boolean confirm) {
        dialog.findViewById(confirm ? cn.pedant.SweetAlert.R.id.confirm_button : cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        // The buttons post their work, so idle(0) runs it before the caller checks.
        idle(0);
    }

    @Test
    public void splashFillsThenOpensDashboardAndIgnoresBack() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StartActivity splash = (StartActivity) Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // Back is consumed on the splash: onKeyDown returns true.
        assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // SplashThread sleeps 2000 ms of real time on its own thread, so the test sleeps up to 100
        // times 50 ms, running posted UI work after each, until the splash finishes.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
            idle(0);
        }
        assertTrue(splash.isFinishing());
        // ScreenTask raises the bar one step every 20 ms on another thread, so by the two-second
        // mark it should be past half.
        assertTrue(splash.progressBar.getProgress() > 50);
        assertEquals(SecondActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void dashboardOpensListAndStorePageAndPlacesNativeAd() {
        SecondActivity dashboard = Robolectric.buildActivity(SecondActivity.class).setup().get();
        // One child in the container shows that the native ad view was added.
        assertEquals(1, ((FrameLayout) dashboard.findViewById(R.id.dashboardNative)).getChildCount());
        dashboard.goToMainCard.performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        dashboard.rateCard.performClick();
        // Both cards start activities: first the list screen, then a view intent for the store
        // page built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=com.NorvoRio.SamsungS21", next().getDataString());
    }

    @Test
    public void listShowsShippedSongsWithDurationsInAlternatingRows() throws Exception {
        MainActivity list = list();
        // Three songs ship as raw resources.
        assertEquals(3, list.songs.size());
        assertEquals(1, ((FrameLayout) list.findViewById(R.id.nativeBannerMain)).getChildCount());
        RecyclerView rows = list.findViewById(R.id.rvList);
        // DurationReader reads durations on background threads; the test waits up to 2 s for the
        // last song's, then idle(0) runs the BoundTask updates posted to the UI thread.
        for (int i = 0; i < 100 && list.songs.get(2).getDuration() == 0; i++) {
            Thread.sleep(20);
        }
        idle(0);
        View first = rows.getChildAt(0);
        // classic_ring becomes Classic ring: underscores turn into spaces and the first letter is
        // raised.
        assertEquals("Classic ring", ((TextView) first.findViewById(R.id.tvName)).getText().toString());
        assertEquals("0:02", ((TextView) first.findViewById(R.id.tvTime)).getText().toString());
        // Rows alternate backgrounds: the even row gets a faint white, the odd row fully
        // transparent white.
        assertEquals(0x20FFFFFF, ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(0x00FFFFFF, ((ColorDrawable) rows.getChildAt(1).getBackground()).getColor());
    }

    @Test
    public void songsLoadOnlyAfterStoragePermissionIsGranted() {
        MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(list.songs.isEmpty());
        // Without the grant the list requests code 45 and shows nothing.
        assertEquals(45, shadowOf(list).getLastRequestedPermission().requestCode);
        String[] storage = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // 0 means granted and -1 denied, so one denial keeps the list empty; only both granted
        // load the three songs.
        list.onRequestPermissionsResult(45, storage, new int[]{0, -1});
        assertTrue(list.songs.isEmpty());
        list.onRequestPermissionsResult(45, storage, new int[]{0, 0});
        assertEquals(3, list.songs.size());
    }

    @Test
    public void rowTapPlaysOneSongWithControlsSeekAndCompletion() {
        // With the choreographer paused, frame callbacks run only as idle advances the clock, so
        // progress can be measured at set times.
        ShadowChoreographer.setPaused(true);
        MainActivity list = list();
        idle(100);
        RecyclerView rows = list.findViewById(R.id.rvList);
        rows.getChildAt(1).performClick();
        assertTrue(list.mediaPlayer.isPlaying());
        assertEquals("Digital chime", list.titleText.getText().toString());
        idle(1000);
        Song playing = list.songs.get(1);
        // After 1000 ms of a 2000 ms clip the progress is about 50; the check allows down to 40.
        assertTrue(playing.playing && playing.progress >= 40);
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.btnAudioProgress).getVisibility());
        list.findViewById(R.id.btnPlayPause).performClick();
        assertFalse(list.mediaPlayer.isPlaying());
        list.findViewById(R.id.btnPlayPause).performClick();
        assertTrue(list.mediaPlayer.isPlaying());
        list.seekBar.setProgress(50);
        list.onStopTrackingTouch(list.seekBar);
        // Bar position 50 of a 2000 ms clip maps to 1000 ms.
        assertEquals(1000, list.mediaPlayer.getCurrentPosition());
        list.findViewById(R.id.btnNext).performClick();
        list.findViewById(R.id.btnNext).performClick();
        // From index 1, two Next presses end at 2, the last of three songs, and the song left
        // behind stops playing.
        assertEquals(2, list.curentIndex);
        assertFalse(playing.playing);
        list.findViewById(R.id.btnPrev).performClick();
        assertEquals(1, list.curentIndex);
        // 3000 ms passes the 2000 ms clip's end, so completion clears the playing flag and resets
        // the bar to 0.
        idle(3000);
        assertFalse(list.songs.get(1).playing);
        assertEquals(0, list.seekBar.getProgress());
        list.stopPlayer();
        list.findViewById(R.id.btnPlayPause).performClick();
        // With the player stopped, Play starts again from index 0.
        assertEquals(0, list.curentIndex);
    }

    @Test
    public void songThatCannotBeOpenedLeavesNoPlayerSoPlayStartsTheFirst() {
        Song broken = new AppUtils().getSongs(app).get(1);
        // Opening song 1 throws, so tapping its row must leave no player, and Play then falls back
        // to the first song.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, broken.getUri(app)), new IOException("unreadable"));
        MainActivity list = list();
        idle(0);
        ((RecyclerView) list.findViewById(R.id.rvList)).getChildAt(1).performClick();
        assertNull(list.mediaPlayer);
        list.findViewById(R.id.btnPlayPause).performClick();
        assertEquals(0, list.curentIndex);
        assertTrue(list.mediaPlayer.isPlaying());
    }

    @Test
    public void rowMenuOpensSetterAndClosesListOrShowsReadyInterstitial() {
        MainActivity list = list();
        idle(0);
        View menu = ((RecyclerView) list.findViewById(R.id.rvList)).getChildAt(0).findViewById(R.id.btnMenu);
        menu.performClick();
        Intent setter = next();
        assertEquals(RingtoneSetterActivity.class.getName(), setter.getComponent().getClassName());
        assertEquals("classic_ring", ((Song) setter.getSerializableExtra("item")).fileName);
        // The list finishes only after a short delay, so 20 ms are idled first.
        idle(20);
        assertTrue(list.isFinishing());
        // With an interstitial that reports ready, the menu shows the ad instead of opening the
        // setter: no activity starts and the counter rises to 1.
        MaxInterstitialAd ready = new MaxInterstitialAd("ad", list) {
            @Override
            public boolean isReady() {
                return true;
            }
        };
        ready.setListener(new app.ads.AdRetryListener(list));
        MainActivity.interstitialAd = ready;
        menu.performClick();
        assertNull(next());
        assertEquals(1, list.counter);
    }

    @Test
    public void setterShowsSongScalesOptionsPreviewsAndGoesBackToListOnce() {
        ActivityController<RingtoneSetterActivity> screen = setterScreen();
        RingtoneSetterActivity setter = screen.get();
        assertEquals("Classic ring", ((TextView) setter.findViewById(R.id.tvName)).getText().toString());
        assertEquals("0:02", ((TextView) setter.findViewById(R.id.tvTime)).getText().toString());
        idle(1000);
        // After 1000 ms the last option's scale has settled at 1.
        assertEquals(1f, setter.findViewById(R.id.btnOption4).getScaleX(), 0);
        ShadowChoreographer.setPaused(true);
        setter.playPauseButton.performClick();
        idle(1000);
        assertTrue(setter.mediaPlayer.isPlaying());
        // One second of a 2000 ms preview should fill the setter's bar to at least 40.
        assertTrue(setter.progressBar.getProgress() >= 40);
        setter.playPauseButton.performClick();
        assertFalse(setter.mediaPlayer.isPlaying());
        setter.playPauseButton.performClick();
        MediaPlayer player = setter.mediaPlayer;
        setter.findViewById(R.id.btnBack).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // Back opens the list once; 20 ms later no second start follows.
        idle(20);
        assertNull(next());
        assertTrue(setter.onSupportNavigateUp());
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        screen.pause().stop().destroy();
        // Destroying the screen must release the preview player, which the shadow reports as END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void optionsSetRingtoneNotificationAndAlarmWithPermissionsThenPrompt() throws Exception {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // Denying the write-settings op makes canWrite false, so the click sends the user to the
        // settings screen and shows no dialog.
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        Rows media = Robolectric.setupContentProvider(Rows.class, "media");
        RingtoneSetterActivity setter = setter();
        setter.findViewById(R.id.btnOption1).performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next().getAction());
        assertNull(dialog());
        appOps.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        setter.findViewById(R.id.btnOption1).performClick();
        // With settings allowed, storage is checked next and requested with code 45.
        assertEquals(45, shadowOf(setter).getLastRequestedPermission().requestCode);
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int[][] options = {{R.id.btnOption1, RingtoneManager.TYPE_RINGTONE}, {R.id.btnOption3, RingtoneManager.TYPE_NOTIFICATION}, {R.id.btnOption4, RingtoneManager.TYPE_ALARM}};
        String[] dirs = {"Ringtone", "SMSNOTIF", "Alarm"};
        for (int i = 0; i < 3; i++) {
            setter.findViewById(options[i][0]).performClick();
            // Each option copies the raw clip to external storage under the package name and a
            // folder per type, inserts it into the media provider and makes it that type's
            // default; Rows counts inserts from 1, so option i gets media/i+1.
            File copy = new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/" + dirs[i] + "/classic_ring.mp3");
            assertArrayEquals(app.getResources().openRawResource(R.raw.classic_ring).readAllBytes(), Files.readAllBytes(copy.toPath()));
            assertEquals(copy.getPath(), media.rows.get(i).getAsString(MediaStore.MediaColumns.DATA));
            assertEquals(Uri.parse("content://media/internal/audio/media/" + (i + 1)), RingtoneManager.getActualDefaultRingtoneUri(app, options[i][1]));
            assertTrue(dialog().isShowing());
            dialog().dismiss();
        }
        File alarm = new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/Alarm/classic_ring.mp3");
        // With a directory in place of the alarm file the copy fails, so the option must toast an
        // error and show no prompt.
        assertTrue(alarm.delete() && alarm.mkdir());
        setter.findViewById(R.id.btnOption4).performClick();
        assertEquals("Couldn't set the ringtone", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog().isShowing());
    }

    @Test
    public void contactOptionAsksForStorageAndContactsThenGivesPickedContactTheClip() {
        Robolectric.setupContentProvider(Rows.class, "media");
        Rows contacts = Robolectric.setupContentProvider(Rows.class, ContactsContract.AUTHORITY);
        RingtoneSetterActivity setter = setter();
        setter.findViewById(R.id.btnOption2).performClick();
        // The contact option checks storage first, with code 45, and only then contacts, with code
        // 47; each next() clears the start left by a request.
        assertEquals(45, shadowOf(setter).getLastRequestedPermission().requestCode);
        next();
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        setter.findViewById(R.id.btnOption2).performClick();
        assertEquals(47, shadowOf(setter).getLastRequestedPermission().requestCode);
        next();
        grant(Manifest.permission.READ_CONTACTS);
        setter.onRequestPermissionsResult(47, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{0});
        Intent pick = next();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri contact = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7");
        // The picked contact comes back as the result, and the setter updates that contact with
        // the clip's media Uri as its custom ringtone.
        shadowOf(setter).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(contact));
        ContentValues set = contacts.rows.get(0);
        assertEquals(contact.toString(), set.getAsString("uri"));
        assertEquals("content://media/internal/audio/media/1", set.getAsString(ContactsContract.RawContacts.CUSTOM_RINGTONE));
        assertEquals("SuccessFully Assign", ShadowToast.getTextOfLatestToast());
        File copy = new File(Environment.getExternalStorageDirectory(), app.getPackageName() + "/RingtoneContact/classic_ring.mp3");
        assertTrue(copy.delete() && copy.mkdir());
        // The test delivers the pick result under 2115; with the copy path now a directory the
        // assignment fails, toasts, and writes no second contact row.
        setter.onActivityResult(2115, Activity.RESULT_OK, new Intent().setData(contact));
        assertEquals("Couldn't assign the ringtone", ShadowToast.getTextOfLatestToast());
        assertEquals(1, contacts.rows.size());
    }

    @Test
    public void ratePromptYesOpensStoreAndStopsPromptNoDismisses() {
        Robolectric.setupContentProvider(Rows.class, "media");
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RingtoneSetterActivity setter = setter();
        setter.findViewById(R.id.btnOption1).performClick();
        // No dismisses the rate prompt and stores nothing, so the next option shows it again.
        press(dialog(), false);
        assertFalse(dialog().isShowing());
        setter.findViewById(R.id.btnOption1).performClick();
        SweetAlertDialog prompt = dialog();
        // Yes dismisses the prompt, stores the flag and opens the store page through
        // RateAppListener.
        press(prompt, true);
        assertFalse(prompt.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.NorvoRio.SamsungS21", next().getDataString());
        setter.findViewById(R.id.btnOption3).performClick();
        // Once the flag is stored no new dialog appears, so the latest is still the old prompt.
        assertSame(prompt, dialog());
    }

    @Test
    public void shareButtonsSendShareIntent() {
        list().findViewById(R.id.btnShare).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Both screens share through a chooser that wraps a send intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        setter().findViewById(R.id.btnShare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, next().getAction());
    }

    @Test
    public void listOptionsOpenAboutAndDeveloperPageOrToast() {
        MainActivity list = list();
        list.findViewById(R.id.btnOption3).performClick();
        Intent about = next();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity screen = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        // The about layout's root is a text view reading Ringtones.
        assertEquals("Ringtones", ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getText());
        list.findViewById(R.id.btnOption4).performClick();
        assertEquals("https://play.google.com/store/apps/dev?id=DEVELOPER_ID", next().getDataString());
        // Making startActivity fail when nothing resolves the intent drives the developer-page
        // option into its toast.
        shadowOf(app).checkActivities(true);
        list.findViewById(R.id.btnOption4).performClick();
        assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOnListAsksBeforeExit() {
        MainActivity list = list();
        list.onBackPressed();
        SweetAlertDialog exit = dialog();
        // Back on the list asks before exiting; No keeps the list open, Yes finishes it.
        assertEquals("Are you sure?", exit.getTitleText());
        press(exit, false);
        assertFalse(exit.isShowing());
        assertFalse(list.isFinishing());
        list.onBackPressed();
        press(dialog(), true);
        assertTrue(list.isFinishing());
    }

    @Test
    public void interstitialRetriesWithBackoffAndCountsDisplaysAndClicks() {
        MainActivity list = list();
        int[] loads = {0};
        MainActivity.interstitialAd = new MaxInterstitialAd("ad", list) {
            @Override
            public void loadAd() {
                loads[0]++;
            }
        };
        app.ads.AdRetryListener listener = new app.ads.AdRetryListener(list);
        // The test expects the reload exactly 2000 ms after the first failure, not 1 ms sooner.
        listener.onAdLoadFailed("ad", null);
        idle(1999);
        assertEquals(0, loads[0]);
        idle(1);
        assertEquals(1, loads[0]);
        // With retryAttempt at 6 the expected wait is 64000 ms.
        list.retryAttempt = 6;
        listener.onAdLoadFailed("ad", null);
        idle(63999);
        assertEquals(1, loads[0]);
        idle(1);
        assertEquals(2, loads[0]);
        listener.onAdLoaded(null);
        // A loaded ad resets the attempt count, and hiding the ad loads the next one.
        assertEquals(0, list.retryAttempt);
        listener.onAdHidden(null);
        assertEquals(3, loads[0]);
        listener.onAdDisplayed(null);
        listener.onAdClicked(null);
        // Display and click each add one to the counter, taking it from 0 to 2.
        assertEquals(2, list.counter);
        listener.onAdHidden(null);
        // A second hide is expected to bring no further load.
        assertEquals(3, loads[0]);
    }
}

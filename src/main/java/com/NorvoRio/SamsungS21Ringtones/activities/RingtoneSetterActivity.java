/*
 * Shows one Song passed in the "item" extra, plays it as a preview and copies its raw resource to
 * external storage so it can be registered as the default ringtone, notification sound or alarm,
 * or as one contact's ringtone. onClick routes every tap. The play button builds the MediaPlayer
 * on the first tap and toggles pause and start after that, while progressUpdater reposts itself
 * every 100 ms to move the circular bar during playback. The option buttons go through
 * applyOption. Option 2 continues through the READ_CONTACTS request (onRequestPermissionsResult)
 * or straight to the contact picker, whose result is handled in onActivityResult. onDestroy
 * cancels the pending tick and frees the player and the native ad loader.
 */
package com.NorvoRio.SamsungS21Ringtones.activities;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.NorvoRio.SamsungS21.R;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.jackandphantom.circularprogressbar.CircleProgressbar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.ads.BaseActivity;
import app.ads.RendererSelector;
import app.ads.RingtoneNativeAdListener;

import model.Song;
import rating.RateAppListener;
import util.AppUtils;
import util.ShareHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

public class RingtoneSetterActivity extends BaseActivity implements MediaPlayer.OnCompletionListener {

    /**
     * Means no preview has started yet; updatePlayPauseIcon shows the play icon for this value and
     * for pausedState alike.
     */
    public static final int defaultState = 0x00000000;

    private static final int playingState = 0x00000001;

    private static final int pausedState = 0x00000002;

    /**
     * Created while the activity is being constructed, so it posts to that thread's looper; the
     * play button and progressUpdater schedule progress ticks on it.
     */
    public Handler handler = new Handler();

    /**
     * Request code for the contact picker, matched in onActivityResult; the READ_CONTACTS
     * permission request uses 47 instead, which onRequestPermissionsResult checks.
     */
    private static final int CONTACT_NUMBER_RC = 2115;

    public MediaPlayer mediaPlayer;

    public ImageView playPauseButton;

    public CircleProgressbar progressBar;


    public Song ringtone;

    /**
     * Holds one of the three state constants. onClick and onCompletion write it, and only
     * updatePlayPauseIcon reads it.
     */
    public int playState = defaultState;

    /**
     * Each tick writes the percentage from AppUtils and then reposts itself. When the player is
     * null, paused or finished, it does not repost, so the chain stops until the play button posts
     * it again.
     */
    public final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {

                // Calculating progress percentage
                progressBar.setProgress(AppUtils.getProgressPercentage(mediaPlayer.getCurrentPosition(),
                        mediaPlayer.getDuration()));

                // Running this again after 100 milliseconds
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Keeps the four option buttons in screen order so onCreate can give each one a later
     * animation start.
     */
    public final ArrayList<View> optionViews = new ArrayList<>();

    // NATIVE ADS
    public MaxNativeAdLoader nativeAdLoader;
    /**
     * Only read in this class: onDestroy hands it to the loader if something has stored an ad
     * here.
     */
    public MaxAd nativeAd;
    // NATIVE ADS

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone_setter);

        // Requires a Serializable Song under "item". Without extras getExtras() returns null and
        // this line throws, and every later method relies on ringtone being set.
        ringtone = (Song) getIntent().getExtras().getSerializable("item");

        TextView tvTime = (TextView) findViewById(R.id.tvTime);
        TextView tvName = (TextView) findViewById(R.id.tvName);
        tvName.setText(ringtone.title);
        tvTime.setText(AppUtils.formatDuration(getApplicationContext(), ringtone.getDuration()));

        playPauseButton = (ImageView) findViewById(R.id.btnPlayPause);
        progressBar = (CircleProgressbar) findViewById(R.id.btnAudioProgress);

        // These seven ids are exactly the cases onClick switches on.
        bindClickListener(R.id.btnBack);
        bindClickListener(R.id.btnPlayPause);
        bindClickListener(R.id.btnShare);
        bindClickListener(R.id.btnOption1);
        bindClickListener(R.id.btnOption2);
        bindClickListener(R.id.btnOption3);
        bindClickListener(R.id.btnOption4);

        // NATIVE ADS
        FrameLayout nativeAdContainer = findViewById(R.id.nativeBannerLast);
        // The ad unit id comes from a string resource, and the listener receives the container
        // that the loaded ad goes into.
        nativeAdLoader = new MaxNativeAdLoader(getResources().getString(R.string.lastBannerAd), this);
        nativeAdLoader.setNativeAdListener(new RingtoneNativeAdListener(this, nativeAdContainer));


        // Maps the ids in nativeadlayout to the ad's title, body, advertiser, icon, options and
        // call-to-action views, so the view passed to loadAd is filled from that layout.
        MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.nativeadlayout)
                .setTitleTextViewId(R.id.title_text_view)
                .setBodyTextViewId(R.id.body_text_view)
                .setAdvertiserTextViewId(R.id.advertiser_textView)
                .setIconImageViewId(R.id.icon_image_view)
                .setOptionsContentViewGroupId(R.id.options_view)
                .setCallToActionButtonId(R.id.cta_button)
                .build();
        nativeAdLoader.loadAd(new MaxNativeAdView(binder, this));
        // NATIVE ADS


// STAGGERED SCALE-IN OF THE OPTIONS
        View btnOption1 = findViewById(R.id.btnOption1);
        View btnOption2 = findViewById(R.id.btnOption2);
        View btnOption3 = findViewById(R.id.btnOption3);
        View btnOption4 = findViewById(R.id.btnOption4);

        optionViews.add(btnOption1);
        optionViews.add(btnOption2);
        optionViews.add(btnOption3);
        optionViews.add(btnOption4);


        // startDelay is raised by stagger before each use, so the four buttons begin scaling at
        // 330, 430, 530 and 630 ms.
        long stagger = 100;
        long startDelay = 230;

        for (int x = 0; x < optionViews.size(); x++) {
            final View view = optionViews.get(x);
            // Starting at scale zero hides each button until its animation runs. animate() starts
            // without an explicit start call.
            view.setScaleX(0);
            view.setScaleY(0);
            view.animate().setStartDelay(startDelay += stagger).scaleX(1).scaleY(1);
        }
        // END
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onBackPressed() {
        // The inherited back handling runs first, and then MainActivity is opened with the same
        // Song under "item".
        super.onBackPressed();
        Intent intent = new Intent(RingtoneSetterActivity.this, MainActivity.class);
        intent.putExtra("item", ringtone);

        startActivity(intent);

        // The icon and progress are restored from the Song's own playing and progress fields,
        // not from playState.
        if (ringtone.playing) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(ringtone.progress);
            playPauseButton.setImageResource(R.drawable.pause_ic_big);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            playPauseButton.setImageResource(R.drawable.play_ic_big);
        }

    }


    /**
     * Two of the three states show the play icon and only playingState shows pause; any other
     * value leaves the icon as it is.
     */
    public final void updatePlayPauseIcon() {
        switch (playState) {
            case defaultState:
                playPauseButton.setImageResource(R.drawable.play_ic_big);
                break;
            case playingState:
                playPauseButton.setImageResource(R.drawable.pause_ic_big);
                break;
            case pausedState:
                playPauseButton.setImageResource(R.drawable.play_ic_big);
                break;
            default:
                break;
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Each case is one of the ids registered in onCreate; any other view falls to default and
        // does nothing.
        switch (v.getId()) {
            case R.id.btnBack:

                hideKeyboardAndGoBack();
                break;
            case R.id.btnPlayPause:

                // First tap: no player exists yet, so one is built for the Song's URI, prepared
                // synchronously and started, and the progress chain is begun.
                if (mediaPlayer == null) {
                    try {
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                        playState = defaultState;
                        // The Song supplies its own playback URI. A failure here or in any step
                        // below jumps to the catch before playState becomes playingState.
                        Uri uri = ringtone.getUri(this);
                        mediaPlayer = new MediaPlayer();
                        mediaPlayer.setOnCompletionListener(this);
                        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                        mediaPlayer.setDataSource(getApplicationContext(), uri);
                        // prepare() blocks until the source is ready, which is why start() can
                        // follow directly.
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        playState = playingState;
                        // Removing any pending tick before posting keeps a single updater chain
                        // running, so repeated taps do not double the refresh rate.
                        handler.removeCallbacks(progressUpdater);
                        handler.postDelayed(progressUpdater, 100);
                    } catch (Exception e) {
                        // Playback could not be started: the player is dropped, so the icon shows
                        // play and the next tap builds a new one.
                        if (mediaPlayer != null) {
                            mediaPlayer.release();
                            mediaPlayer = null;
                        }
                    }
                    updatePlayPauseIcon();
                } else {
                    // Later taps toggle the same player. A paused or finished player is started
                    // again, which after completion plays from the beginning. The tick is reposted
                    // either way and stops on its first check after a pause.
                    if (mediaPlayer.isPlaying()) {
                        if (mediaPlayer != null) {
                            mediaPlayer.pause();
                            playState = pausedState;
                        }
                    } else {
                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                            playState = playingState;
                        }
                    }
                    updatePlayPauseIcon();
                    handler.removeCallbacks(progressUpdater);
                    handler.postDelayed(progressUpdater, 100);
                }
                break;
            case R.id.btnOption1:
                applyOption(1);
                break;
            case R.id.btnOption2:
                applyOption(2);
                break;
            case R.id.btnOption3:
                applyOption(3);
                break;
            case R.id.btnOption4:
                applyOption(4);
                break;
            case R.id.btnShare:
                try {
                    // Errors from sharing are only printed; the screen stays as it is.
                    ShareHelper.share();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            default:

                break;
        }
    }


    /**
     * Setting pausedState rather than defaultState keeps the player, so the next tap takes the
     * toggle branch and replays it. The bar is reset by hand because the updater stops once
     * isPlaying is false.
     */
    @Override
    public final void onCompletion(MediaPlayer mp) {
        playState = pausedState;
        progressBar.setProgress(0);
        updatePlayPauseIcon();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Leaving the screen ends the preview.
        handler.removeCallbacks(progressUpdater);
        // Releasing and clearing the player stops audio that is still playing when the screen
        // closes.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Destroys the stored ad first, if there is one, and then the loader itself.
        if (nativeAd != null) {
            nativeAdLoader.destroy(nativeAd);
        }
        nativeAdLoader.destroy();
    }


    /**
     * Option 1 sets the ringtone, 2 a contact's ringtone, 3 the notification sound and 4 the
     * alarm. Any other value returns. The settings and then the storage permission are checked
     * first for all four.
     */
    public final void applyOption(int option) {
        // The settings check comes before the range check, so even an out-of-range option can stop
        // here. Every early return leaves nothing written.
        if (!AppUtils.checkSettingsPermission(RingtoneSetterActivity.this, false)) {
            return;
        }

        if (option != 1 && option != 2 && option != 3 && option != 4) {
            return;
        }

        boolean checkPermission = AppUtils.checkStoragePermission(RingtoneSetterActivity.this);
        if (!checkPermission) return;

        // Option 2 never copies a file here. With the permission missing it asks for it under code
        // 47, and onRequestPermissionsResult opens the picker after a grant; with it granted it
        // opens the picker at once. In both cases the copy happens in onActivityResult.
        if (option == 2) {
            int hasPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_CONTACTS);
            if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(RingtoneSetterActivity.this,
                        new String[]{android.Manifest.permission.READ_CONTACTS},
                        47);

            }
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(
                        new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                        CONTACT_NUMBER_RC);
            }
            return;
        }

        String fileDir = "";
        boolean isRingtone = false;
        boolean isNotification = false;
        boolean isAlarm = false;
        // After the checks above, only options 1, 3 and 4 reach here, so ringtoneType is always
        // replaced.
        int ringtoneType = -1;
        // Each branch picks the subfolder, the MediaStore flag and the RingtoneManager type
        // together; for example option 3 gives "/SMSNOTIF", IS_NOTIFICATION true and
        // TYPE_NOTIFICATION.
        if (option == 1) {
            fileDir = "/Ringtone";
            isRingtone = true;
            ringtoneType = RingtoneManager.TYPE_RINGTONE;
        } else if (option == 3) {
            fileDir = "/SMSNOTIF";
            isNotification = true;
            ringtoneType = RingtoneManager.TYPE_NOTIFICATION;
        } else if (option == 4) {
            fileDir = "/Alarm";
            isAlarm = true;
            ringtoneType = RingtoneManager.TYPE_ALARM;
        }

        // Built as the external storage root plus "/", the package name and the subfolder. mkdirs
        // returns false when the folder already exists; if the folder cannot be made, the
        // FileOutputStream below throws and the outer catch shows the failure toast.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() +
                "/" + getPackageName() + fileDir;
        File dir = new File(path);
        dir.mkdirs();
        File newFile;
        try {
            // The file is named after the Song's fileName, so setting the same song again
            // truncates and overwrites the same file.
            newFile = new File(dir, ringtone.fileName + ".mp3");
            FileOutputStream fileOutputStream = new FileOutputStream(newFile);
            InputStream input = null;

            try {

                // The raw resource is found by ringtone.fileName. If no resource has that name,
                // getIdentifier returns 0, openRawResource throws, and the catch below closes the
                // streams and hands it on.
                input = getResources().openRawResource(
                        getResources().getIdentifier(ringtone.fileName, "raw", getPackageName()));

                // Copies in chunks of up to 1 MiB and writes only readCount bytes each pass; read
                // returns -1 at the end of the resource.
                byte[] buf = new byte[1024 * 1024];

                while (true) {
                    int readCount = input.read(buf);

                    if (readCount == -1) {
                        break;
                    }

                    fileOutputStream.write(buf, 0, readCount);

                }

                // Both streams are closed before the MediaStore row is made, so the file is
                // complete when it is registered.
                input.close();

                fileOutputStream.flush();
                fileOutputStream.close();

                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DATA, newFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, ringtone.fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/*");
                values.put(MediaStore.Audio.Media.ARTIST, "");

                values.put(MediaStore.Audio.Media.IS_RINGTONE, isRingtone);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, isNotification);
                values.put(MediaStore.Audio.Media.IS_ALARM, isAlarm);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                // Chooses the external or internal audio table according to where the file's path
                // lies.
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(newFile.getAbsolutePath());


                // Any earlier row for the same path is deleted first, so a repeated set leaves one
                // row and insert returns a fresh URI that then becomes the default for
                // ringtoneType.
                getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?",
                        new String[]{newFile.getAbsolutePath()});
                Uri newUri = getContentResolver().insert(uri, values);


                RingtoneManager.setActualDefaultRingtoneUri(this, ringtoneType, newUri);


            } catch (Exception e) {
                if (input != null) {
                    input.close();
                }
                fileOutputStream.close();
                throw e;
            }

        } catch (Exception e) {
            // Covers opening the file, the copy, the MediaStore calls and the default-setting
            // call. Returning here means no rate prompt after a failure.
            e.printStackTrace();
            Toast.makeText(this, "Couldn't set the ringtone", Toast.LENGTH_SHORT).show();
            return;
        }

        // This runs only when the copy succeeded. The prompt shows on every set until "valide" is
        // true, and nothing in this class sets it.
        SharedPreferences mySPrefs = getSharedPreferences("MyPref", MODE_PRIVATE);
        boolean valide = mySPrefs.getBoolean("valide", false);
        if (!valide) {
            // "Yes" goes to RateAppListener with this activity, and "No" goes to
            // RendererSelector.KIND_0.
            SweetAlertDialog rateDialog = new SweetAlertDialog(RingtoneSetterActivity.this, SweetAlertDialog.SUCCESS_TYPE);
            rateDialog.setTitleText("Ringtone Set");
            rateDialog.setContentText("Would you mind taking a few seconds to rate this app?");
            rateDialog.setConfirmText("Yes");
            rateDialog.setConfirmClickListener(new RateAppListener(this));
            rateDialog.setCancelText("No");
            rateDialog.setCancelClickListener(RendererSelector.KIND_0);
            rateDialog.show();

        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a completed pick from this activity's picker is handled; a cancelled pick or any
        // other request code does nothing. For a picked URI ending in "/42", id is "42".
        if (requestCode == CONTACT_NUMBER_RC && resultCode == RESULT_OK) {
            Uri contactData = data.getData();
            String id = contactData.getLastPathSegment();

            // Contact ringtones get their own "/RingtoneContact" folder, with the same file name
            // as in applyOption.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() +
                    "/" + getPackageName() + "/RingtoneContact";
            File dir = new File(path);
            dir.mkdirs();
            File newFile;
            try {
                newFile = new File(dir, ringtone.fileName + ".mp3");

                // ADD MEDIA STORE ENTRY
                ContentValues values = new ContentValues();
                // Here the MediaStore row is written before the copy, so SIZE records
                // newFile.length() at this moment: 0 if the file does not exist yet, or the length
                // of an earlier copy at that path.
                values.put(MediaStore.MediaColumns.DATA, newFile.getAbsolutePath());
                values.put(MediaStore.MediaColumns.TITLE, ringtone.fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3");
                values.put(MediaStore.MediaColumns.SIZE, newFile.length());

                values.put(MediaStore.Audio.Media.ARTIST, getString(R.string.app_name));
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);

                Uri uri = MediaStore.Audio.Media.getContentUriForPath(newFile.getAbsolutePath());
                // Same delete-then-insert as in applyOption, so only one row is kept per path and
                // newUri is the URI later stored on the contact.
                getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=?",
                        new String[]{newFile.getAbsolutePath()});
                Uri newUri = getContentResolver().insert(uri, values);
                // END


                FileOutputStream fileOutputStream = new FileOutputStream(newFile);
                InputStream input = null;
                try {
                    input = getResources().openRawResource(
                            getResources().getIdentifier(ringtone.fileName, "raw", getPackageName()));
                    // The same chunked copy of the raw resource as in applyOption, into the
                    // contact folder.
                    byte[] buf = new byte[1024 * 1024];
                    while (true) {
                        int readCount = input.read(buf);

                        if (readCount == -1) {
                            break;
                        }
                        fileOutputStream.write(buf, 0, readCount);
                    }
                    input.close();
                    fileOutputStream.flush();
                    fileOutputStream.close();

                    String ID = ContactsContract.Contacts._ID;
                    String NAME = ContactsContract.Contacts.DISPLAY_NAME;
                    String HAS_PHONE_NUMBER =
                            ContactsContract.Contacts.HAS_PHONE_NUMBER;

                    // Queries the picked contact for its id, name and has-phone columns; only the
                    // first row is used.
                    Cursor cursor = managedQuery(contactData,
                            new String[]{ID, NAME, HAS_PHONE_NUMBER},
                            null, null, null);

                    // If the cursor has no row, no contact is updated, yet the success toast still
                    // shows because no exception was raised.
                    if (cursor.moveToFirst()) {

                        cursor.getString(cursor.getColumnIndexOrThrow(NAME));
                        String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ID));
                        String ringtoneUriStr = newUri.toString();


                        // Set ringtone
                        ContentValues values1 = new ContentValues();
                        // The update goes to the contact's row under Contacts.CONTENT_URI with
                        // contactId appended. It carries the new MediaStore URI as CUSTOM_RINGTONE
                        // and the id taken from the picked URI.
                        values1.put(ContactsContract.Data.RAW_CONTACT_ID, id);
                        values1.put(ContactsContract.RawContacts.CUSTOM_RINGTONE, ringtoneUriStr);
                        Uri updateUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI,
                                contactId);

                        getContentResolver().update(updateUri, values1, null, null);
                    }

                } catch (Exception e) {
                    // Closes whichever streams were opened and rethrows, so the outer catch prints
                    // the error, shows the failure toast and skips the success toast.
                    if (input != null) {
                        input.close();
                    }
                    fileOutputStream.close();
                    throw e;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "Couldn't assign the ringtone", Toast.LENGTH_SHORT).show();
                return;
            }


            // Shown only when nothing above failed.
            Toast.makeText(this, "SuccessFully Assign", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 47 is the code applyOption uses when it asks for READ_CONTACTS.
        if (requestCode == 47) {
            // Initialize a hash map to store the permission status value of each permissions.
            HashMap<String, Integer> perm = new HashMap<>();
            // Initialize the map with the requested permission
            perm.put(android.Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED);
            // Android returns empty arrays when the request is interrupted, and then the picker
            // stays closed. Otherwise each returned result replaces the seeded value, and the
            // picker opens only when READ_CONTACTS comes back granted.
            if (grantResults.length > 0) {


                for (int i = 0; i < permissions.length; i++) {
                    perm.put(permissions[i], grantResults[i]);
                }
                // Check for READ_CONTACTS permission
                if (perm.get(android.Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                            new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI),
                            CONTACT_NUMBER_RC);

                }
            }
        }

    }
}

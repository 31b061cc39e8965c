/*
 * Ringtone player screen: it loads songs into a list adapter, plays one at a time through a single
 * MediaPlayer, and mirrors play state into the title, play button, seek bar and each song's
 * playing and progress fields. Playback goes through playSong, togglePlayPause and playNeighbor,
 * which change curentIndex, mediaPlayer and playState1 and then call updateUi to redraw.
 * ProgressTicker, posted on progressHandler, polls the player every 100 ms while it plays and
 * writes the position to the seek bar and the adapter row. onCreate also sets up slide
 * transitions, a native ad and an interstitial ad, and loads songs once storage permissions are
 * granted.
 */
package com.NorvoRio.SamsungS21Ringtones.activities;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.transition.Slide;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.NorvoRio.SamsungS21.R;
import com.NorvoRio.SamsungS21Ringtones.utility.AppController;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.facebook.ads.AudienceNetworkAds;
import com.safedk.android.utils.Logger;

import cn.pedant.SweetAlert.SweetAlertDialog;

import app.ads.AdRetryListener;
import app.ads.BaseActivity;
import app.ads.CodecFilter;
import app.ads.MainNativeAdListener;
import app.ads.MixedCallback;

import app.ringtone.RingtoneAdapter;

import model.Song;
import util.AppUtils;
import util.ShareHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity implements SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener {
	public static MaxInterstitialAd interstitialAd;
	/**
	 * These three constants are the values that playSong, togglePlayPause and stopPlayer assign to
	 * playState1, and updateUi switches on them to pick the title, button icon and progress
	 * handling.
	 */
	private static final int defaultState = 0;
	private static final int playState = 1;
	private static final int pauseState = 2;
	public TextView titleText;
	public Handler progressHandler = new Handler();
	/**
	 * There is one ticker instance, so removeCallbacks in startProgressUpdates can cancel its
	 * pending run before reposting, and no more than one update loop runs.
	 */
	public final ProgressTicker progressTask = new ProgressTicker();
	public MediaPlayer mediaPlayer;
	public SeekBar seekBar;
	public RingtoneAdapter songAdapter;
	public ImageView playButton;
	public MaxAd nativeAd;
	public MaxNativeAdLoader nativeAdLoader;
	public ArrayList<Song> songs;
	public int playState1;
	/**
	 * Index into songs of the selected song; -1 means nothing is selected, and updateUi and
	 * playSong check it against the list bounds before using it.
	 */
	public int curentIndex;
	public int retryAttempt;
	public int counter = 0;


	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);


		AudienceNetworkAds.initialize(MainActivity.this);
		curentIndex = 0;

		Slide slide = new Slide();
		slide.setSlideEdge(Gravity.LEFT);
		int duration = getResources().getInteger(R.integer.anim_duration_long);
		slide.setDuration(duration);
		getWindow().setReenterTransition(slide);
		getWindow().setExitTransition(slide);


		titleText = this.findViewById(R.id.tvName);
		playButton = this.findViewById(R.id.btnPlayPause);
		seekBar = this.findViewById(R.id.seekBar);
		seekBar.setOnSeekBarChangeListener(this);
		findViewById(R.id.btnOption1).setSelected(true);

		bindClickListener(R.id.btnOption1);
		bindClickListener(R.id.btnOption3);
		bindClickListener(R.id.btnOption4);
		bindClickListener(R.id.btnPrev);
		bindClickListener(R.id.btnPlayPause);
		bindClickListener(R.id.btnNext);
		bindClickListener(R.id.btnShare);


		// The adapter is given this same list object, so loadSongs can refill it in place.
		songs = new ArrayList<>();
		RecyclerView rvList = findViewById(R.id.rvList);
		rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		rvList.setItemAnimator(new DefaultItemAnimator());
		rvList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

		songAdapter = new RingtoneAdapter(MainActivity.this, songs);
		rvList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
		rvList.setAdapter(songAdapter);
		//
		// Ad Load Native
		//

		FrameLayout nativeBannerAdView = (FrameLayout) this.findViewById(R.id.nativeBannerMain);
		String mainNativeBanner = this.getResources().getString(R.string.mainBannerAd);
		nativeAdLoader = new MaxNativeAdLoader(mainNativeBanner, this);
		nativeAdLoader.setNativeAdListener(new MainNativeAdListener(this, nativeBannerAdView));

		// Create view binder - note that methods are chainable
		MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.nativeadlayout)
				.setTitleTextViewId(R.id.title_text_view)
				.setBodyTextViewId(R.id.body_text_view)
				.setAdvertiserTextViewId(R.id.advertiser_textView)
				.setIconImageViewId(R.id.icon_image_view)
				.setOptionsContentViewGroupId(R.id.options_view)
				.setCallToActionButtonId(R.id.cta_button)
				.build();

		MaxNativeAdView maxNativeAdView = new MaxNativeAdView( binder, this );
		nativeAdLoader.loadAd( maxNativeAdView );

		titleText.setText("");
		// Songs is still empty here, so the updateUi inside stopPlayer returns early; setting
		// curentIndex to -1 afterwards means the first play button press starts song 0.
		stopPlayer();
		curentIndex = -1;

		// If storage access is already granted, the list loads now; otherwise the second call
		// passes true, and songs load later in onRequestPermissionsResult once both storage
		// permissions come back granted.
		if (AppUtils.checkPermission(MainActivity.this, false)) {
			loadSongs();
		} else {
			AppUtils.checkPermission(MainActivity.this, true);

		}

		interstitialAd = new MaxInterstitialAd(getResources().getString(R.string.maxInterstitial_ad), this);
		interstitialAd.loadAd();

		interstitialAd.setListener(new AdRetryListener(MainActivity.this));


	}

	public final void loadSongs() {
		// Clears and refills the list the adapter holds, creating the shared AppUtils instance on
		// first use, then redraws every row.
		songs.clear();
		if (AppUtils.instance == null) {
			AppUtils.instance = new AppUtils();
		}
		songs.addAll(AppUtils.instance.getSongs(getApplicationContext()));
		songAdapter.items = songs;
		songAdapter.notifyDataSetChanged();
	}

	/**
	 * update ui states if any change occur
	 */
	@SuppressLint("NotifyDataSetChanged")
	public final void updateUi() {
		// Exception check
		if(!(this.curentIndex > -1) || !(songs.size() > curentIndex)) return;

		// Setup ui as per play state
		Song currentSong = songs.get(curentIndex);
		// The early return above covers a curentIndex of -1 or one past the end of songs. Pause
		// and play set only the title, the song's playing flag and the button icon, and play also
		// restarts the ticker; the default state clears the title and zeroes both the seek bar and
		// the song's progress, which is how stopPlayer resets a row.
		switch (playState1) {
			case pauseState:
				titleText.setText(currentSong.title);
				currentSong.playing = false;
				songAdapter.notifyDataSetChanged();

				playButton.setImageResource(R.drawable.play_btn);
				break;
			case playState:
				titleText.setText(currentSong.title);
				currentSong.playing = true;
				songAdapter.notifyDataSetChanged();
				playButton.setImageResource(R.drawable.pause_btn);
				startProgressUpdates();
				break;
			case defaultState:
				titleText.setText("");
				currentSong.playing = false;
				songAdapter.notifyDataSetChanged();
				playButton.setImageResource(R.drawable.play_btn);
				seekBar.setProgress(0);
				currentSong.progress = 0;
		}

	}


	@Override
	public final void onBackPressed() {
		// Back opens a confirmation dialog instead of leaving at once; its confirm and cancel
		// buttons run the callback objects passed below.
		SweetAlertDialog exitDialog = new SweetAlertDialog(MainActivity.this, SweetAlertDialog.WARNING_TYPE);
		exitDialog.setTitleText("Are you sure?");
		exitDialog.setContentText("You want to exit?");
		exitDialog.setConfirmText("Exit");
		exitDialog.setConfirmClickListener(new MixedCallback(this, 0));
		exitDialog.setCancelText("Cancel");
		exitDialog.setCancelClickListener(CodecFilter.KIND_0);
		exitDialog.show();
	}


	/**
	 * Handle every clicking event
	 */
	@Override
	@SuppressLint("NonConstantResourceId")
	public void onClick(View v) {
		switch (v.getId()) {

			case R.id.btnOption3:
				Intent about = new Intent(MainActivity.this, AboutActivity.class);
				startActivitySafely(this, about);
				break;
			case R.id.btnOption4:
				Context applicationContext = AppController.getInstance().getApplicationContext();
				Intent market = new Intent(Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
				try {
					// The store page is opened from the application context, which is not an
					// activity, so the intent needs FLAG_ACTIVITY_NEW_TASK; if no app can handle
					// the view intent, a toast is shown instead.
					market.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					startActivitySafely(applicationContext, market);
				} catch (ActivityNotFoundException e) {
					Toast.makeText(applicationContext, "Couldn't launch the market", Toast.LENGTH_LONG).show();
				}
				break;
			case R.id.btnShare:
				ShareHelper.share();
				break;

			case R.id.btnPlayPause:
				togglePlayPause();
				break;
			case R.id.btnPrev:
				playNeighbor(false);
				break;
			case R.id.btnNext:
				playNeighbor(true);
				break;
		}
	}

	/**
	 * Logs the call, then starts the activity unless the intent is null
	 */
	public static void startActivitySafely(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}

	public final void playNeighbor(boolean next) {
		// Steps one place with no wraparound: with 5 songs and curentIndex 4, next computes 5,
		// which is not below 5, so nothing happens; prev from 0 is ignored in the same way, while
		// next from -1 plays song 0.
		int listLength = songs.size();

		if (next) {
			//	Play next song
			int nextSongIndex = this.curentIndex + 1;
			if (nextSongIndex < listLength) {
				playSong(nextSongIndex);
			}
		} else {
			// Play prev song
			int prevSongIndex = this.curentIndex - 1;
			if (prevSongIndex >= 0) {
				playSong(prevSongIndex);
			}
		}
	}

	public final void togglePlayPause() {

		// With no player yet, the first song starts; otherwise the existing player flips between
		// paused and playing and keeps its position, and the UI is redrawn.
		if (mediaPlayer == null) {
			playSong(0);
		} else {

			if (mediaPlayer.isPlaying()) {
				if (mediaPlayer != null) {
					mediaPlayer.pause();
					playState1 = pauseState;
				}
			} else {
				if (mediaPlayer != null) {
					mediaPlayer.start();
					playState1 = playState;
				}
			}

			updateUi();
		}
	}

	public final void playSong(int position) {
		// A fresh start is taken when there is no player, a different song is chosen, or
		// curentIndex is out of range; choosing the song already loaded, say index 2 again while
		// index 2 plays, only toggles pause and resume.
		if (mediaPlayer == null || curentIndex != position || songs.size() <= curentIndex) {

			// The old song's playing flag is cleared before curentIndex moves, because updateUi
			// only touches the song at the current index.
			if (curentIndex > -1 && songs.size() > curentIndex) {
				songs.get(curentIndex).playing = false;
			}

			// Exception check
			if (!(songs.size() > position)) return;
			// Positions at or past the end of the list were rejected just above, so curentIndex
			// only changes to a valid index.
			this.curentIndex = position;
			Song currentSong = songs.get(position);

			try {
				// Only one player exists at a time. If setup below throws, playState1 stays at the
				// default set here, so updateUi shows a stopped state, and the player is dropped.
				stopPlayer();
				// stopPlayer runs after curentIndex has moved, so its updateUi resets the new
				// song's row to the default state, with an empty title and progress 0, before
				// playback begins.
				Uri songUri = currentSong.getUri(MainActivity.this);

				mediaPlayer = new MediaPlayer();
				mediaPlayer.setOnCompletionListener(this);
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
				mediaPlayer.setDataSource(getApplicationContext(), songUri);
				// prepare() is synchronous, so setup finishes here before start(); a failure in
				// any of these steps jumps to the catch.
				mediaPlayer.prepare();
				mediaPlayer.start();

				playState1 = playState;
				currentSong.progress = 0;
				startProgressUpdates();
			} catch (Exception e) {
				if (mediaPlayer != null) {
					mediaPlayer.release();
					mediaPlayer = null;
				}
			}

			// Redraws for whichever state resulted: playing on success, default if setup failed.
			updateUi();

		} else {
			togglePlayPause();
		}
	}

	public final void stopPlayer() {
		// Exception check
		if (mediaPlayer != null) {
			mediaPlayer.stop();
			mediaPlayer.release();
			mediaPlayer = null;
		}

		// Reset and update ui
		playState1 = defaultState;
		updateUi();

	}

	public final void startProgressUpdates() {
		// Removing the pending run before posting keeps a single ticker loop; a delay of 0 runs
		// the first update on the next pass of the message loop.
		this.progressHandler.removeCallbacks(progressTask);
		this.progressHandler.postDelayed(progressTask, 0);
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Releasing the player here also ends the ticker, which reposts itself only while a player
		// is playing.
		stopPlayer();
		// A stored native ad is destroyed before the loader itself.
		if (nativeAd != null) {
			nativeAdLoader.destroy(nativeAd);
		}
		nativeAdLoader.destroy();
	}

	@Override
	public final void onStartTrackingTouch(SeekBar seekBar) {
		// Updates pause while the user drags, so the ticker does not move the thumb under the
		// finger; onStopTrackingTouch restarts them.
		progressHandler.removeCallbacks(progressTask);
	}

	@Override
	public final void onProgressChanged(SeekBar seekBar, int i, boolean b) {
	}

	@Override
	public final void onStopTrackingTouch(SeekBar seekBar) {
		// With no player the drag has no effect. Example: progress 50 and a duration of 185500 ms
		// give 185 s, 0.5 × 185 = 92.5, truncated to 92, so the seek goes to 92000 ms.
		if (mediaPlayer != null) {
			this.progressHandler.removeCallbacks(progressTask);
			// progress is a percentage; the position is computed in whole seconds
			mediaPlayer.seekTo((int) (seekBar.getProgress() / 100.0 * (mediaPlayer.getDuration() / 1000)) * 1000);
			startProgressUpdates();
		}
	}

	@Override
	@SuppressLint("NotifyDataSetChanged")
	public final void onCompletion(MediaPlayer mediaPlayer) {

		// The finished song's row, the button and the seek bar are reset, while playState1 is left
		// as it was; the ticker stops because the player no longer reports playing, and a later
		// play press reaches togglePlayPause, whose start() plays the completed track from the
		// beginning.
		songAdapter.notifyDataSetChanged();
		playButton.setImageResource(R.drawable.play_btn);
		seekBar.setProgress(0);

		Song currentSong = songs.get(this.curentIndex);
		currentSong.playing = false;
		currentSong.progress = 0;
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Both storage permissions start as granted, so one missing from the results counts as
		// granted; a result holding only READ_EXTERNAL_STORAGE as granted still loads songs, and
		// an empty result, as from a cancelled request, loads nothing.
		if (requestCode == 45) {
			Map<String, Integer> perms = new HashMap<>();
			// Initial
			perms.put(Manifest.permission.READ_EXTERNAL_STORAGE, PERMISSION_GRANTED);
			perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PERMISSION_GRANTED);
			// Fill with results
			if (grantResults.length > 0) {
				// permissions and grantResults are paired by index.
				for (int i = 0; i < permissions.length; i++)
					perms.put(permissions[i], grantResults[i]);
				// Check for READ_EXTERNAL_STORAGE
				boolean readStorage = perms.get(Manifest.permission.READ_EXTERNAL_STORAGE) == PERMISSION_GRANTED;

				boolean writeStorage = perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PERMISSION_GRANTED;

				if (readStorage && writeStorage) {
					loadSongs();
				}
			}
		}
	}

	public class ProgressTicker implements Runnable {
		@Override
		public final void run() {

			// While the player is playing, this writes the current position as progress to the
			// seek bar and to the current song's row, then reposts itself after 100 ms; once the
			// player is paused, stopped, finished or released, it stops reposting until
			// startProgressUpdates is called again.
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				int progress = AppUtils.getProgressPercentage(mediaPlayer.getCurrentPosition(), mediaPlayer.getDuration());
				seekBar.setProgress(progress);
				try {
					// The bound check and the catch keep a failed row update from skipping the
					// repost below, so the loop carries on; the error is only printed.
					if (songAdapter.getItemCount() > curentIndex) {
						songAdapter.items.get(curentIndex).progress = progress;
						songAdapter.notifyItemChanged(curentIndex);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				progressHandler.postDelayed(this, 100);
			}
		}
	}

}

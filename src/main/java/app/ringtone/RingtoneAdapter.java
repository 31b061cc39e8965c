/*
 * RecyclerView adapter that lists songs, one row per song showing its name, duration, a play or
 * playing icon and a progress ring. Binding fills each row from its Song. A zero duration starts a
 * DurationReader on a new thread, handed the row's time view, instead of showing a value. A tap on
 * the row body asks the main activity to play that position, and the menu button gets a
 * RingtoneClickListener for the bound song. The playing flag and progress are read only at bind
 * time, so a row reflects changes only after it is rebound.
 */
package app.ringtone;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.NorvoRio.SamsungS21.R;
import com.NorvoRio.SamsungS21Ringtones.activities.MainActivity;
import com.jackandphantom.circularprogressbar.CircleProgressbar;

import java.util.ArrayList;

import model.Song;
import util.AppUtils;

public final class RingtoneAdapter extends RecyclerView.Adapter {
    public final MainActivity activity;
    public ArrayList<Song> items;

    /**
     * Looks up the row's child views once, when the holder is created.
     */
    public final class RingtoneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public RelativeLayout layoutBody;
        public ImageView menuButton;
        public TextView nameText;
        public CircleProgressbar progressBar;
        public ImageView playButton;
        public TextView timeText;

        @SuppressLint({"WrongViewCast"})
        public RingtoneViewHolder(View view) {
            super(view);
            this.layoutBody = (RelativeLayout) view.findViewById(R.id.layoutBody);
            this.playButton = (ImageView) view.findViewById(R.id.btnPlay);
            this.progressBar = (CircleProgressbar) view.findViewById(R.id.btnAudioProgress);
            this.nameText = (TextView) view.findViewById(R.id.tvName);
            this.timeText = (TextView) view.findViewById(R.id.tvTime);
            this.menuButton = (ImageView) view.findViewById(R.id.btnMenu);
            // Only the row body is registered here; the menu button gets its own per-song listener
            // in onBindViewHolder.
            this.layoutBody.setOnClickListener(this);
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View view) {
            if (view.getId() != R.id.btnMenu) {
                // getAdapterPosition gives the row's current position, which is
                // RecyclerView.NO_POSITION (-1) while the adapter's data is being updated.
                RingtoneAdapter.this.activity.playSong(getAdapterPosition());
            }
        }
    }

    public RingtoneAdapter(MainActivity mainActivity, ArrayList<Song> ringtones) {
        this.activity = mainActivity;
        this.items = ringtones;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        // A null list counts as empty.
        return this.items == null ? 0 : this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint({"WrongConstant", "NewApi"})
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        RingtoneViewHolder ringtoneViewHolder = (RingtoneViewHolder) viewHolder;
        Song song = this.items.get(position);
        // A zero duration is treated as not yet known. The thread is given the song and this row's
        // text view.
        if (song.getDuration() == 0) {
            // Each bind of a song whose duration is still zero starts another thread, including
            // rebinds of the same row.
            new Thread(new DurationReader(this, song, ringtoneViewHolder.timeText, 1)).start();
        } else {
            ringtoneViewHolder.timeText.setText(AppUtils.formatDuration(this.activity.getApplicationContext(), song.getDuration()));
        }
        ringtoneViewHolder.nameText.setText(song.name);
        // alternating row backgrounds
        if (position % 2 != 0) {
            // Odd rows get white at zero alpha (0x00FFFFFF); even rows get the same white at alpha
            // 0x20 (0x20FFFFFF).
            ringtoneViewHolder.layoutBody.setBackground(new ColorDrawable(16777215));
        } else {
            ringtoneViewHolder.layoutBody.setBackground(new ColorDrawable(553648127));
        }
        // A fresh listener on every bind keeps the menu tied to the song this recycled row now
        // shows.
        ringtoneViewHolder.menuButton.setOnClickListener(new RingtoneClickListener(this, song));
        // Both branches set visibility and icon, because a recycled holder keeps whatever state
        // the previous song left.
        if (song.playing) {
            ringtoneViewHolder.progressBar.setVisibility(View.VISIBLE);
            ringtoneViewHolder.progressBar.setProgress(song.progress);
            ringtoneViewHolder.playButton.setImageResource(R.drawable.sonneries);
        } else {
            ringtoneViewHolder.progressBar.setVisibility(View.INVISIBLE);
            ringtoneViewHolder.playButton.setImageResource(R.drawable.play_btn);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params are resolved.
        return new RingtoneViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item, viewGroup, false));
    }
}

/*
 * Runnable that carries three untyped arguments and a type code that decides how they are used.
 * Type 0 treats them as an adapter, a text view and a song, and writes the song's formatted
 * duration into the view. Any other code treats them as a request, a dispatcher and an exception,
 * and passes the request's target and payload with the exception to the dispatcher's onError.
 */
package app.ringtone;

import android.widget.TextView;

import model.Song;
import tasks.ResultDispatcher;
import util.AppUtils;

public final class BoundTask implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int type;

    public BoundTask(Object first, Object second, Object third, int type) {
        this.type = type;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                RingtoneAdapter ringtoneAdapter = (RingtoneAdapter) this.arg1;
                TextView textView = (TextView) this.arg2;
                Song song = (Song) this.arg3;
                textView.setText(AppUtils.formatDuration(ringtoneAdapter.activity.getApplicationContext(), song.getDuration()));
                return;
            default:
                // Every code other than 0 reaches this branch, so arguments of any other types
                // fail here with ClassCastException.
                ResultDispatcher.Request request = (ResultDispatcher.Request) this.arg1;
                ResultDispatcher dispatcher = (ResultDispatcher) this.arg2;
                Exception exception = (Exception) this.arg3;
                dispatcher.onError(request.target, request.payload, exception);
                return;
        }
    }
}

package androidx.recyclerview.widget;

import android.content.Context;

/**
 * The song list's divider: a line between rows.
 */
public final class l_2 extends DividerItemDecoration {
    public l_2(Context context) {
        super(context, VERTICAL);
    }
}

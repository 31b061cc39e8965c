package app.ads;

import b2.p_2;

import b3.n;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.NorvoRio.SamsungS21Ringtones.activities.MainActivity;

import k1.f0_2;
import k1.j0_2;
import k1.v0_2;

import k2.u_2;

import l1.c0_2;

/**
 * kind only picks the branch in a(); target must match the type each callback casts it to.
 */
public final class MixedCallback implements SweetAlertDialog.OnSweetClickListener, n.a_2, n.b_2, p_2.f_2, u_2.a_2, n1.h_2.a_2 {
    public final int kind; public final Object target;
    public MixedCallback(Object target, int kind) {this.kind = kind; this.target = target;}
    /**
     * The dialog is dismissed before finishAffinity, which closes this activity and those below it
     * in its task.
     */
    @Override public final void onClick(SweetAlertDialog dialog) { MainActivity activity = (MainActivity) target; dialog.dismissWithAnimation(); activity.finishAffinity();}
    @Override public final void d(Object listener, b3.i_2 events) { ((v0_2.b_2) listener).onEvents((v0_2) target, new v0_2.c_2(events)); }
    @Override public final void a(Object listener) { switch (kind) {default: ((c0_2) listener).onSeekProcessed(); break; case 1: ((v0_2.b_2) listener).onMediaMetadataChanged((j0_2) target); break;} }
    @Override public final int f(Object codecInfo) { f0_2 format = (f0_2) target; b2.l_2 info = (b2.l_2) codecInfo;
        // -1 when the codec query fails
        int result = -1;
        // Only p_2.b_2 yields -1; other exceptions propagate.
        try { result = info.f(format) ? 1 : 0; } catch (p_2.b_2 e) { }
        return result;
    }
    @Override public final void e(n1.h_2 outputBuffer) { n1.i_2 decoder = (o2.b_2) target; o2.i_2 buffer = (o2.i_2) outputBuffer;
        // Holding decoder.b makes the store at f[h] and the increment of h one step for others
        // locking decoder.b.
        synchronized (decoder.b) {buffer.j(); decoder.f[decoder.h++] = buffer; decoder.g();}
    }
}

/*
 * Shared callback objects, one per kind in static fields, each implementing several single-method
 * interfaces. e delegates to createRenderers, f scores a b2.l_2 entry by name through
 * getCodecScore, and a, accept and apply cast their argument and then call into it or test its
 * type.
 */
package app.ads;

import android.net.Uri;

import b2.p_2;

import b3.n;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.Map;

import k1.v0_2;

import q1.m_2;

import z1.w;

/**
 * kind picks branches in accept and createRenderers; onClick, a, e, f and apply act the same for
 * every kind.
 */
public final class RendererSelector implements SweetAlertDialog.OnSweetClickListener, n.a_2, b3.e_2, m_2, p_2.f_2, i4.g_2 {
    public final int kind;
    public RendererSelector(int kind) { this.kind = kind; }
    @Override public final void onClick(SweetAlertDialog dialog) { dialog.dismissWithAnimation(); }
    @Override public final void a(Object target) { ((v0_2.b_2) target).onSeekProcessed(); }
    @Override public final q1.h_2[] e(Uri uri, Map responseHeaders) {
        return createRenderers();
    }
    @Override public final int f(Object target) { return getCodecScore((b2.l_2) target); }
    /**
     * Kind 5 calls a() on the p1.h_2.a_2 argument, and every other kind calls c().
     */
    @Override public final void accept(Object target) { switch (kind) {case 5: ((p1.h_2.a_2) target).a(); break; default: ((p1.h_2.a_2) target).c(); break;} }
    @Override public final boolean apply(Object target) { return !(target instanceof s2.b_2); }
    public final q1.h_2[] createRenderers() {
        // Kind 7 returns an empty array, and kinds 8 to 11 each map to one new object. Kind 0 and
        // all other kinds, including 1, 2, 4 and 12 to 14, get a new z1.w.
        switch (kind) {case 7: return new q1.h_2[]{}; case 8: return new q1.h_2[]{new s1.b_2()}; case 9: return new q1.h_2[]{new w1.d(0)}; case 10: return new q1.h_2[]{new x1.e_2()};
            case 11: return new q1.h_2[]{new z1.e_2()}; default: return new q1.h_2[]{new w()};}
    }
    private int getCodecScore(b2.l_2 info) {
        // Only the OMX.google prefix scores 1. Every other name scores 0, including names starting
        // with c2.android, which CodecFilter.f would score 1.
        String name = info.a;
        if (name.startsWith("OMX.google")) {return 1;} else { return 0; }
    }
    public static final RendererSelector KIND_0 = new RendererSelector(0); public static final RendererSelector KIND_1 = new RendererSelector(1); public static final RendererSelector KIND_2 = new RendererSelector(2); public static final RendererSelector KIND_8 = new RendererSelector(8);
    public static final RendererSelector KIND_4 = new RendererSelector(4); public static final RendererSelector KIND_7 = new RendererSelector(7); public static final RendererSelector KIND_9 = new RendererSelector(9); public static final RendererSelector KIND_11 = new RendererSelector(11);
    public static final RendererSelector KIND_12 = new RendererSelector(12); public static final RendererSelector KIND_13 = new RendererSelector(13); public static final RendererSelector KIND_14 = new RendererSelector(14);
}

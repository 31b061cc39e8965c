/*
 * Each instance implements several single-method interfaces, and one shared instance per kind is
 * kept in static fields. A dialog click dismisses the dialog, e returns the result of
 * createExtractors, f ranks a codec entry by its name, and apply matches absolute or relative size
 * spans. accept releases its argument or calls into it, depending on kind.
 */
package app.ads;

import android.net.Uri;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;

import b2.p_2;

import cn.pedant.SweetAlert.SweetAlertDialog;

import b3.n;

import java.util.Map;

import k2.y;

import q1.m_2;

import z1.c0_2;

/**
 * kind picks branches in createExtractors and accept; every other method behaves the same for all
 * kinds.
 */
public final class CodecFilter implements SweetAlertDialog.OnSweetClickListener, n.b_2, b3.e_2, m_2, p_2.f_2, h2.g_2.a_2, i4.g_2 {
    public final int kind; public CodecFilter(int kind) { this.kind = kind; }
    @Override public final void onClick(SweetAlertDialog dialog) { dialog.dismissWithAnimation(); }
    @Override public final void d(Object listener, b3.i_2 events) { }
    @Override public final q1.h_2[] e(Uri uri, Map responseHeaders) { return createExtractors(); }
    /**
     * Kind 8 yields a z1.c_2, and every other kind yields a c0_2. Each call builds a new array and
     * a new instance.
     */
    public final q1.h_2[] createExtractors() { switch (kind) {case 8: return new q1.h_2[] {new z1.c_2()}; default: return new q1.h_2[] {new c0_2()};} }
    @Override public final boolean b(int first, int second, int third, int fourth, int fifth) { return false; }
    /**
     * Example scores: a name beginning with c2.android gets 1. OMX.MTK.AUDIO.DECODER.RAW gets -1
     * when b3.c0_2.a is below 26 and 0 otherwise. Any other name gets 0.
     */
    @Override public final int f(Object codecInfo) { String name = ((b2.l_2) codecInfo).a;
        // software codecs rank first; the raw MTK audio decoder is excluded below API 26
        return !name.startsWith("OMX.google") && !name.startsWith("c2.android")
                ? b3.c0_2.a < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW") ? -1 : 0 : 1;
    }
    /**
     * Kind 7 calls b() on a p1.h_2.a_2, and all other kinds call release() on field b of a y.b_2.
     * The argument's type must match the kind, or the cast throws.
     */
    @Override public final void accept(Object target) { switch (kind) {default: ((y.b_2) target).b.release(); break; case 7: ((p1.h_2.a_2) target).b(); break;} }
    @Override public final boolean apply(Object span) { return span instanceof RelativeSizeSpan || span instanceof AbsoluteSizeSpan; }
    public static final CodecFilter KIND_0 = new CodecFilter(0); public static final CodecFilter KIND_3 = new CodecFilter(3); public static final CodecFilter KIND_6 = new CodecFilter(6);
    public static final CodecFilter KIND_9 = new CodecFilter(9); public static final CodecFilter KIND_5 = new CodecFilter(5); public static final CodecFilter KIND_8 = new CodecFilter(8);
    public static final CodecFilter KIND_10 = new CodecFilter(10); public static final CodecFilter KIND_11 = new CodecFilter(11); public static final CodecFilter KIND_12 = new CodecFilter(12);
    public static final CodecFilter KIND_13 = new CodecFilter(13); public static final CodecFilter KIND_14 = new CodecFilter(14);
}

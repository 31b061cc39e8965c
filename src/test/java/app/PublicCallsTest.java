/*
 * Robolectric tests that call public helpers directly and check their results: a min-heap, a
 * growable array, list copying, bundle setters, failure-carrying jobs, both kinds of the row task,
 * the ad callbacks' kinds, and MainActivity's click and back routing. Each test builds its own
 * objects. The platform state comes from the application and from MainActivity screens built by
 * list(). The dialog checks read ShadowDialog's latest shown dialog.
 */
package app;

import static org.junit.Assert.*;

import android.Manifest;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Size;
import android.util.SizeF;
import android.widget.TextView;

import com.NorvoRio.SamsungS21.R;
import com.NorvoRio.SamsungS21Ringtones.activities.MainActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.CodecFilter;
import app.ads.MixedCallback;
import app.ads.RendererSelector;
import app.bundle.BundleBinderKt;
import app.bundle.BundleSizeKt;
import app.collect.HeapNode;
import app.collect.MinHeap;
import app.collect.NeverCompletingJob;
import app.collect.ListNode;
import app.collect.Removed;
import app.collect.ResizableArray;
import app.collect.Slots;
import app.collect2.IterableLists;
import app.ringtone.BoundTask;
import failures.Failures;
import model.Song;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import tasks.ResultDispatcher;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    /**
     * Heap element whose index and owning heap are written back by MinHeap through the setters;
     * the test reads the fields to see where a node sits and whether removal cleared them.
     */
    static final class Node implements HeapNode, Comparable<Node> {
        final int key;
        int index;
        MinHeap<?> heap;

        Node(int key) {
            this.key = key;
        }

        public int getIndex() {
            return index;
        }

        public MinHeap<?> getHeap() {
            return heap;
        }

        public void setHeap(MinHeap<?> heap) {
            this.heap = heap;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        /**
         * Compares by key alone, so the two nodes with key 3 compare equal and both must survive
         * polling.
         */
        public int compareTo(Node other) {
            return Integer.compare(key, other.key);
        }
    }

    /**
     * Grants both storage permissions before building, because MainActivity loads its songs only
     * when they are held; without them it requests code 45 and keeps the list empty.
     */
    private static MainActivity list() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void minHeapKeepsOrderThroughTiesGrowthAndRemovalFromTheMiddle() {
        MinHeap<Node> heap = new MinHeap<>();
        assertTrue(heap.isEmpty());
        assertNull(heap.peek());
        Node[] nodes = new Node[9];
        // Nine keys with a duplicate 3 give the heap a tie to keep; the smallest key, 1, must
        // reach the top.
        int[] keys = {5, 3, 8, 3, 1, 9, 7, 2, 6};
        for (int i = 0; i < keys.length; i++) {
            heap.add(nodes[i] = new Node(keys[i]));
            assertSame(heap, nodes[i].heap);
        }
        assertEquals(1, heap.peek().key);
        Node middle = nodes[0];
        // Key 5 was added first but is not the minimum, so it must sit neither at the root (0) nor
        // at the last index (8); removeAt then removes from the middle.
        assertTrue(middle.index > 0 && middle.index < 8);
        assertSame(middle, heap.removeAt(middle.index));
        assertNull(middle.heap);
        assertEquals(-1, middle.index);
        List<Integer> order = new ArrayList<>();
        for (Node node; (node = heap.poll()) != null; ) {
            order.add(node.key);
        }
        // Eight keys remain once 5 is gone, and they poll in ascending order with both 3s kept.
        assertEquals(Arrays.asList(1, 2, 3, 3, 6, 7, 8, 9), order);
        assertTrue(heap.isEmpty());
    }

    @Test
    public void resizableArrayGrowsOnWritesPastTheEndAndReadsNullThere() {
        ResizableArray<String> array = new ResizableArray<>(4);
        array.set(0, "a");
        assertNull(array.get(4));
        // Index 5 is past capacity 4, so the array grows; the test expects doubling to 8 when that
        // is enough.
        array.set(5, "f");
        assertEquals(8, array.capacity());
        // Doubling 8 gives 16, still short of index 20, so the test expects capacity 21, one past
        // the index.
        array.set(20, "u");
        assertEquals(21, array.capacity());
        assertEquals("a", array.get(0));
        assertEquals("f", array.get(5));
        assertEquals("u", array.get(20));
        // A read past capacity gives null instead of throwing or growing.
        assertNull(array.get(99));
    }

    @Test
    public void copyToListCopiesNoneOneAndManyReadOnly() {
        // Each source is a lambda whose iterator() yields the elements; the three cases cover
        // none, one and many.
        assertEquals(List.of(), IterableLists.copyToList(() -> List.of().iterator()));
        assertEquals(List.of("a"), IterableLists.copyToList(() -> List.of("a").iterator()));
        List many = IterableLists.copyToList(() -> List.of("a", "b", "c").iterator());
        assertEquals(List.of("a", "b", "c"), many);
        // The many-element result must reject writes.
        assertThrows(UnsupportedOperationException.class, () -> many.add("d"));
    }

    @Test
    public void bundlePutsStoreValuesAndRejectNullBundleOrKey() {
        Bundle bundle = new Bundle();
        Binder binder = new Binder();
        BundleBinderKt.putBinder(bundle, "b", binder);
        BundleSizeKt.putSize(bundle, "s", new Size(2, 3));
        BundleSizeKt.putSizeF(bundle, "f", new SizeF(1.5f, 2f));
        assertSame(binder, bundle.getBinder("b"));
        assertEquals(new Size(2, 3), bundle.getSize("s"));
        assertEquals(new SizeF(1.5f, 2f), bundle.getSizeF("f"));
        // A null bundle or key fails with a NullPointerException whose message ends with that
        // parameter's name; for the size setters the key is checked before the null value.
        assertTrue(assertThrows(NullPointerException.class, () -> BundleBinderKt.putBinder(null, "b", binder)).getMessage().endsWith("bundle"));
        assertTrue(assertThrows(NullPointerException.class, () -> BundleSizeKt.putSize(bundle, null, null)).getMessage().endsWith("key"));
        assertTrue(assertThrows(NullPointerException.class, () -> BundleSizeKt.putSizeF(bundle, null, null)).getMessage().endsWith("key"));
    }

    @Test
    public void removedPrintsItsNodeSlotsHoldTheirSizeAndTheJobNeverCompletes() {
        ListNode node = new ListNode();
        assertEquals("Removed[" + node + "]", new Removed(node).toString());
        // A null first argument is accepted, and both arrays get the requested length 3.
        Slots slots = new Slots(null, 3);
        assertEquals(3, slots.values.length);
        assertEquals(3, slots.deferreds.length);
        NeverCompletingJob<String> job = new NeverCompletingJob<>();
        assertTrue(job.isActive());
        assertNull(job.getParent());
        IllegalStateException failure = new IllegalStateException();
        // Resuming with a Failures.Failure must throw the very exception it carries, the same
        // object and not a wrapper.
        assertSame(failure, assertThrows(IllegalStateException.class, () -> job.resume(new Failures.Failure(failure))));
        // A plain value is expected to throw NullPointerException, and fail to throw
        // IllegalStateException.
        assertThrows(NullPointerException.class, () -> job.resume("value"));
        assertThrows(IllegalStateException.class, () -> job.fail("value"));
    }

    @Test
    public void boundTaskWritesDurationOrReportsError() {
        MainActivity list = list();
        TextView view = new TextView(list);
        Song song = new Song();
        // 65000 ms is 65 s, which formatDuration writes as 1:05, the text kind 0 must put in the
        // view.
        song.duration = 65000;
        new BoundTask(list.songAdapter, view, song, 0).run();
        assertEquals("1:05", view.getText().toString());
        Object[] reported = new Object[3];
        ResultDispatcher dispatcher = (target, payload, exception) -> {
            reported[0] = target;
            reported[1] = payload;
            reported[2] = exception;
        };
        Exception error = new Exception();
        // Kind 1 takes a request, a dispatcher and an exception, and must hand the request's
        // target and payload, with the same exception, to onError.
        new BoundTask(new ResultDispatcher.Request("t", "p"), dispatcher, error, 1).run();
        assertArrayEquals(new Object[]{"t", "p", error}, reported);
    }

    /**
     * Joins the runtime class names of the items with spaces; an empty array gives the empty
     * string, so the assertions also check how many items came back.
     */
    private static String names(q1.h_2[] items) {
        StringBuilder names = new StringBuilder();
        for (q1.h_2 item : items) {
            names.append(item.getClass().getName()).append(' ');
        }
        return names.toString().trim();
    }

    @Test
    public void codecFilterRendererSelectorAndMixedCallbackAnswerTheirCallbacks() throws Exception {
        MainActivity list = list();
        SweetAlertDialog dialog = new SweetAlertDialog(list);
        dialog.show();
        // Both kind-0 handlers are expected to dismiss the dialog; idling the main looper runs the
        // posted dismissal before the check.
        CodecFilter.KIND_0.onClick(dialog);
        RendererSelector.KIND_0.onClick(dialog);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());

        Uri uri = Uri.parse("file:///clip");
        assertEquals("z1.c_2", names(CodecFilter.KIND_8.e(uri, null)));
        assertEquals("z1.c0_2", names(CodecFilter.KIND_0.e(uri, null)));
        assertEquals("", names(RendererSelector.KIND_7.e(uri, null)));
        // Five calls joined by single spaces give five names, so each call returns exactly one
        // item; an empty result would leave a double space.
        assertEquals("s1.b_2 w1.d x1.e_2 z1.e_2 z1.w", names(new RendererSelector(8).createRenderers()) + " "
                + names(new RendererSelector(9).e(uri, null)) + " " + names(new RendererSelector(10).e(uri, null)) + " "
                + names(RendererSelector.KIND_11.e(uri, null)) + " " + names(RendererSelector.KIND_0.e(uri, null)));
        // Two calls must return different instances, so each call builds new objects.
        assertNotSame(CodecFilter.KIND_8.e(uri, null)[0], CodecFilter.KIND_8.e(uri, null)[0]);

        String[] codecs = {"OMX.google.aac", "c2.android.mp3", "OMX.MTK.AUDIO.DECODER.RAW", "OMX.qcom.aac"};
        int[] filterScores = new int[4], selectorScores = new int[4];
        for (int i = 0; i < 4; i++) {
            filterScores[i] = CodecFilter.KIND_0.f(new b2.l_2(codecs[i], "audio/mp4a-latm"));
            selectorScores[i] = RendererSelector.KIND_0.f(new b2.l_2(codecs[i], "audio/mp4a-latm"));
        }
        // Filter and selector score the same four codec names under one MIME type; the filter
        // accepts the first two, the selector only the first.
        assertArrayEquals(new int[]{1, 1, 0, 0}, filterScores);
        assertArrayEquals(new int[]{1, 0, 0, 0}, selectorScores);
        b2.l_2 aac = new b2.l_2("OMX.google.aac", "audio/mp4a-latm");
        // MixedCallback kind 0 scores 1 when built from the record's own MIME string, 0 for a
        // different string and -1 for null.
        assertEquals(1, new MixedCallback(new k1.f0_2("audio/mp4a-latm"), 0).f(aac));
        assertEquals(0, new MixedCallback(new k1.f0_2("audio/flac"), 0).f(aac));
        assertEquals(-1, new MixedCallback(new k1.f0_2(null), 0).f(aac));

        // Both size spans pass kind 0's check while a plain string and the five-int b call fail;
        // the selector's kind 0 accepts the string but rejects an s2.b_2.
        assertTrue(CodecFilter.KIND_0.apply(new RelativeSizeSpan(2)) && CodecFilter.KIND_0.apply(new AbsoluteSizeSpan(2)));
        assertFalse(CodecFilter.KIND_0.apply("text") || CodecFilter.KIND_0.b(1, 2, 3, 4, 5));
        assertTrue(RendererSelector.KIND_0.apply("text") && !RendererSelector.KIND_0.apply(new s2.b_2()));

        // Each callback appends one letter, so the final string records which callbacks fired and
        // in what order; a ! marks a wrong argument.
        StringBuilder calls = new StringBuilder();
        p1.h_2.a_2 steps = new p1.h_2.a_2() {
            public void a() { calls.append('a'); }
            public void b() { calls.append('b'); }
            public void c() { calls.append('c'); }
        };
        CodecFilter.KIND_0.accept(new k2.y.b_2(() -> calls.append('r')));
        new CodecFilter(7).accept(steps);
        new RendererSelector(5).accept(steps);
        RendererSelector.KIND_0.accept(steps);
        k1.j0_2 metadata = new k1.j0_2();
        b3.i_2 flags = new b3.i_2();
        k1.v0_2 player = new k1.v0_2() { };
        k1.v0_2.b_2 listener = new k1.v0_2.b_2() {
            public void onEvents(k1.v0_2 from, k1.v0_2.c_2 events) {
                calls.append(from == player && events.a == flags ? 'e' : '!');
            }
            public void onSeekProcessed() { calls.append('s'); }
            public void onMediaMetadataChanged(k1.j0_2 changed) { calls.append(changed == metadata ? 'm' : '!'); }
        };
        RendererSelector.KIND_0.a(listener);
        new MixedCallback(metadata, 1).a(listener);
        new MixedCallback(null, 0).a((l1.c0_2) () -> calls.append('S'));
        new MixedCallback(player, 0).d(listener, flags);
        CodecFilter.KIND_0.d(listener, flags);
        // Traced: r from the wrapped runnable, b from CodecFilter kind 7, a from RendererSelector
        // kind 5, c from its kind 0, s from the seek callback, m from the matching metadata, S
        // from the lambda, e from onEvents with the same player and flags; CodecFilter.KIND_0.d
        // adds no letter.
        assertEquals("rbacsmSe", calls.toString());

        o2.b_2 decoder = new o2.b_2(new n1.h_2[2]);
        o2.i_2 buffer = new o2.i_2();
        buffer.a = 4;
        new MixedCallback(decoder, 0).e(buffer);
        assertSame(buffer, decoder.f[0]);
        assertEquals(1, decoder.h);
        // After e, the test expects the buffer in the decoder's first f slot, h at 1 and the
        // buffer's a cleared from 4 to 0.
        assertEquals(0, buffer.a);

        // The latest dialog is the one the list showed; clicking through kind 0 must finish the
        // list.
        new MixedCallback(list, 0).onClick((SweetAlertDialog) ShadowDialog.getLatestDialog());
        assertTrue(list.isFinishing());
    }

    @Test
    public void baseActivityRoutesClicksAndTreatsUpAndKeyboardAsBack() {
        MainActivity list = list();
        // The listener is cleared first so that the click can only work through bindClickListener;
        // it must start an activity.
        list.findViewById(R.id.btnOption3).setOnClickListener(null);
        list.bindClickListener(R.id.btnOption3);
        list.findViewById(R.id.btnOption3).performClick();
        assertNotNull(org.robolectric.Shadows.shadowOf(list).getNextStartedActivity());
        // Up is handled, returns true and leaves a showing dialog.
        assertTrue(list.onSupportNavigateUp());
        SweetAlertDialog first = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        list.findViewById(R.id.seekBar).requestFocus();
        // With the seek bar focused, hiding the keyboard and going back must show another dialog,
        // so the latest one is no longer the first.
        list.hideKeyboardAndGoBack();
        assertNotSame(first, ShadowDialog.getLatestDialog());
    }
}

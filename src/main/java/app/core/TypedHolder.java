/*
 * Bundles many unrelated helper roles into one class: the int kind chooses the role, and the two
 * Object slots first and second hold that role's state. Constructors set kind and fill the slots,
 * and each method casts the slots to the types its role expects, so calling a method on a holder
 * built for another role throws ClassCastException unless the slot is null. The roles shown
 * include a binary message encoder, a lock-guarded map from WorkId to token, ordered class
 * buckets, a bitmap pool keyed by size and config, fragment lifecycle dispatch up the parent
 * chain, a two-step card number check and a table reader that registers pids. Only toString, d and
 * g branch on kind; every other method trusts its caller to have used the matching constructor.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;

import ba.v_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

import i5.w_2;

import ih.o0_2;
import ih.p0_2;

import androidx.core.provider.FontsContractCompat.FontRequestCallback;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import o7.b0_2;
import o7.c0_2;
import o7.e0_2;
import o7.f0_2;
import o7.h0_2;

import oa.z_2;

import org.json.JSONException;
import org.json.JSONObject;

import app.host.d0_2;
import app.host.k0_2;
import app.host.x0_2;

import androidx.core.util.Pools;

import app.cards.brand.LuhnValidator;
import app.cards.brand.PanValidator;

final public class TypedHolder implements z.b_2, g6.s_2, b0_2, z9.f_2, la.j_2, PanValidator, SuccessContinuation, p0_2 {
    /**
     * Selects the role; toString, d and g switch on it, while the other methods assume the slots
     * were filled by the constructor for their role.
     */
    public int kind;
    /**
     * Role state; in the WorkId token role this object is also the monitor that remove,
     * getOrCreate, contains and removeByWorkSpecId synchronize on.
     */
    public Object first;
    /**
     * Second piece of role state, such as the token map, the keyed bitmap store, the callback list
     * or the second validator.
     */
    public Object second;

    /**
     * Only kinds 9, 11, 15, 17, 20 and 22 fill slots here; every other listed kind, and any value
     * not listed, leaves both slots null for the caller to set.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0: {
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                break;
            }
            case 3: {
                break;
            }
            case 4: {
                break;
            }
            case 5: {
                break;
            }
            case 6: {
                break;
            }
            case 7: {
                break;
            }
            case 8: {
                break;
            }
            case 9: {
                // Starts at 512 bytes and grows as needed; encode reuses it by resetting it, so
                // its capacity carries over between calls.
                this.first = new ByteArrayOutputStream(512);
                this.second = new DataOutputStream((ByteArrayOutputStream)this.first);
                break;
            }
            case 10: {
                break;
            }
            case 12: {
                break;
            }
            case 13: {
                break;
            }
            case 14: {
                break;
            }
            case 15: {
                // Key pool in first and keyed store in second, used together by c, a and
                // removeLast; toString prints the store for this kind.
                this.first = new la.c_2(0);
                this.second = new tb.a_2(12);
                break;
            }
            case 16: {
                break;
            }
            case 17: {
                // Ordered bucket names in first and a map from each name to its entry list in
                // second, shared by getOrAddBucket and findTargetClasses.
                this.first = new ArrayList();
                this.second = new HashMap();
                break;
            }
            case 18: {
                break;
            }
            case 19: {
                break;
            }
            case 20: {
                this.first = Boolean.FALSE;
                break;
            }
            case 21: {
                break;
            }
            case 22: {
                this.first = new Rect();
                this.second = new Rect();
                break;
            }
            case 23: {
                break;
            }
            case 24: {
                break;
            }
            case 25: {
                break;
            }
            case 26: {
                break;
            }
            case 27: {
                break;
            }
            case 11: {
                // A private lock object plus an insertion-ordered map from WorkId to token; every
                // token method locks on the object, not on this holder.
                this.first = new Object();
                this.second = new LinkedHashMap();
                break;
            }
        }
    }

    /**
     * Writes field a, a zero byte, field b (an empty string when null), a zero byte, the longs c
     * and d as 8 big-endian bytes each, then e. For a = "ab" and b = null that is 2 + 1 + 0 + 1 +
     * 8 + 8 = 20 bytes before e. writeBytes keeps only the low byte of each char. Calls must not
     * overlap, because all of them share one buffer that is reset at the start.
     */
    public final byte[] encode(u6.a_2 message) {
        ((ByteArrayOutputStream)this.first).reset();
        try {
            ((DataOutputStream)this.second).writeBytes(message.a);
            ((DataOutputStream)this.second).writeByte(0);
            String value = message.b;
            ((DataOutputStream)this.second).writeBytes(value == null ? "" : value);
            ((DataOutputStream)this.second).writeByte(0);
            ((DataOutputStream)this.second).writeLong(message.c);
            ((DataOutputStream)this.second).writeLong(message.d);
            ((DataOutputStream)this.second).write(message.e);
            ((DataOutputStream)this.second).flush();
            // Flushing first ensures every byte written through the data stream has reached the
            // buffer before it is copied out.
            return ((ByteArrayOutputStream)this.first).toByteArray();
        }
        catch (IOException e) {
            // Wrapped unchecked, so encode declares no checked exception.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the SparseBooleanArray in field a of first, the same array the kind 7 constructor
     * walks; a key that is not present reads as false.
     */
    public final boolean hasFlag(int flag) {
        return ((f5.o_2)this.first).a.get(flag);
    }

    /**
     * Synchronized on this holder, like the bucket methods, so registry lookups do not run
     * alongside bucket changes.
     */
    public final synchronized ArrayList listFor(Class type) {
        return ((z_2)this.first).d(type);
    }

    /**
     * Returns the removed token, or null when id had none; holding the lock on first keeps it
     * atomic with getOrCreate and removeByWorkSpecId.
     */
    public final x8.t_2 remove(WorkId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        x8.t_2 token;
        synchronized (this.first) {
            token = (x8.t_2)((Map)this.second).remove(id);
        }
        return token;
    }

    /**
     * Parses from the stream in first with the helper in second. The rewind runs even when the
     * parser throws, and reset goes back to the last mark, so the stream needs a mark at the point
     * where reading should restart.
     */
    public final int readAndReset(ia.d_2 parser) throws IOException {
        try {
            return parser.c((InputStream)this.first, (la.h_2)this.second);
        }
        finally {
            // The stream is rewound so the next reader starts from the beginning.
            ((InputStream)this.first).reset();
        }
    }

    /**
     * Adds the name once, so a duplicate keeps its first position, and returns the live entry
     * list, creating an empty one on first use; entries added to the returned list are seen by
     * findTargetClasses.
     */
    public final synchronized List getOrAddBucket(String bucket) {
        if (!((List)this.first).contains(bucket)) {
            ((List)this.first).add(bucket);
        }
        List list = (List)((Map)this.second).get(bucket);
        if (list == null) {
            list = new ArrayList<>();
            ((Map)this.second).put(bucket, list);
        }
        return list;
    }

    /**
     * Walks buckets in registration order and collects each entry's b class when entry.a is
     * sourceClass or one of its supertypes and b is targetClass or a subtype. A class matched by
     * several entries appears once, at its first position. Example: an entry (Object, String)
     * matches source Integer and target CharSequence and adds String.
     */
    public final synchronized ArrayList findTargetClasses(Class sourceClass, Class targetClass) {
        ArrayList list = new ArrayList<>();
        for (String bucket : (List<String>)this.first) {
            List entries = (List)((Map)this.second).get(bucket);
            if (entries == null) {
                continue;
            }
            for (xa.c_2 entry : (List<xa.c_2>)entries) {
                if (entry.a.isAssignableFrom(sourceClass) && targetClass.isAssignableFrom(entry.b) && !list.contains(entry.b)) {
                    list.add(entry.b);
                }
            }
        }
        return list;
    }

    /**
     * Removes every token whose WorkId carries workSpecId and returns the removed tokens; the
     * result is empty when nothing matches.
     */
    public final List removeByWorkSpecId(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        List list;
        synchronized (this.first) {
            Map tokens = (Map)this.second;
            // Matches are gathered in a separate map first, because removing from a map while
            // iterating its entry set throws ConcurrentModificationException.
            LinkedHashMap matching = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>)tokens.entrySet()) {
                if (Intrinsics.areEqual(((WorkId)entry.getKey()).workSpecId, workSpecId)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }
            for (WorkId id : (Set<WorkId>)matching.keySet()) {
                ((Map)this.second).remove(id);
            }
            // The result is copied while the lock is still held, so later map changes do not
            // affect it.
            list = CollectionsKt.toList(matching.values());
        }
        return list;
    }

    /**
     * Holding the lock across the lookup and the put means two callers with the same id get the
     * same token, never two different ones.
     */
    public final x8.t_2 getOrCreate(WorkId id) {
        x8.t_2 token;
        synchronized (this.first) {
            Map tokens = (Map)this.second;
            Object value = tokens.get(id);
            if (value == null) {
                value = new x8.t_2(id);
                tokens.put(id, value);
            }
            token = (x8.t_2)value;
        }
        return token;
    }

    /**
     * Takes the same lock so the answer agrees with concurrent getOrCreate and remove calls.
     */
    public final boolean contains(WorkId id) {
        boolean containsKey;
        synchronized (this.first) {
            containsKey = ((Map)this.second).containsKey(id);
        }
        return containsKey;
    }

    /**
     * Wraps this holder and the message in one task and passes it to the execute method of the
     * owner's field i.
     */
    public final void executeAsync(rh.d_2 message) {
        ((gh.b0_2)this.second).i.execute(new p.j_2(24, this, message));
    }

    /**
     * A reason of zero counts as success and posts the result's a value; any other reason posts
     * that reason. Both branches post to the handler in second instead of calling directly, so the
     * work runs on that handler's looper thread.
     */
    public final void postResult(v3.f_2 result) {
        int reason = result.b;
        if (reason == 0) {
            FontRequestCallback callback = (FontRequestCallback)this.first;
            ((Handler)this.second).post(new v3.a_2(this, callback, result.a, 0));
            return;
        }
        FontRequestCallback callback = (FontRequestCallback)this.first;
        ((Handler)this.second).post(new c.d_2(this, callback, reason, 4));
    }

    /**
     * Only kind 15 prints its keyed store from second; every other kind falls back to
     * Object.toString.
     */
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 15: 
        }
        return "AttributeStrategy:\n  " + this.second;
    }

    /**
     * Encodes the text with the encoding in rh.c_2.m and passes it to the socket's e along with
     * the byte 1; locking the socket keeps concurrent writers from interleaving.
     */
    public final void writeMessage(String message) {
        rh.c_2 socket = (rh.c_2)this.first;
        synchronized (socket) {
            socket.e((byte)1, message.getBytes(rh.c_2.m));
        }
    }

    /**
     * Note the order: second comes before first here, unlike the (Object, Object, int)
     * constructor.
     */
    public TypedHolder(int kind, Object second, Object first) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    public TypedHolder(TypedHolder delegate, v2.e0_2 value) {
        this.kind = 3;
        Intrinsics.checkNotNullParameter(value, "value");
        this.first = delegate;
        this.second = value;
    }

    /**
     * Also stores this holder in the socket's field c, so socket and holder refer to each other
     * from the moment of construction.
     */
    public TypedHolder(gh.b0_2 owner, rh.c_2 socket) {
        this.kind = 26;
        this.second = owner;
        this.first = socket;
        socket.c = this;
    }

    /**
     * n is ignored; the result is the same as the two-argument constructor.
     */
    public TypedHolder(gh.b0_2 owner, rh.c_2 socket, int n) {
        this(owner, socket);
    }

    public TypedHolder(e1.h_2 first, k0.h0_2 second) {
        this.kind = 4;
        this.first = first;
        this.second = second;
    }

    public TypedHolder(z_2 registry) {
        this.kind = 16;
        this.second = new sv.g_2(1);
        this.first = registry;
    }

    public TypedHolder(Pools.Pool source) {
        this(new z_2(source));
    }

    /**
     * The adapter receives this holder while the constructor is still running, after first is set
     * but before second is.
     */
    public TypedHolder(w7.v_2 database) {
        this.kind = 0;
        this.first = database;
        this.second = new EntityAdapter(this, database, 3);
    }

    /**
     * Keeps, in flag order, the reader from allReaders for each key present in flags.
     */
    public TypedHolder(f5.o_2 flags, SparseArray allReaders) {
        this.kind = 7;
        this.first = flags;
        SparseBooleanArray sparseBooleanArray = flags.a;
        SparseArray readers = new SparseArray<>(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); ++i) {
            int key = flags.a(i);
            n5.b_2 reader = (n5.b_2)allReaders.get(key);
            // Throws NullPointerException when a flagged key has no reader, so every flagged key
            // needs an entry in allReaders.
            reader.getClass();
            readers.append(key, reader);
        }
        this.second = readers;
    }

    public TypedHolder(ih.e_2 context) {
        this.kind = 27;
        this.first = context.b;
        this.second = context.e("EventRaiser");
    }

    public TypedHolder(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public TypedHolder(String tag) {
        this(tag, null);
    }

    /**
     * Tags over 23 characters are rejected with IllegalArgumentException; an empty prefix is
     * stored as null, so later code needs only a null check.
     */
    public TypedHolder(String tag, String prefix) {
        this.kind = 21;
        Preconditions.checkArgument(tag.length() <= 23, "tag \"%s\" is longer than the %d character maximum", tag, 23);
        this.first = tag;
        this.second = prefix == null || prefix.length() <= 0 ? null : prefix;
    }

    /**
     * Kind 29 is not in the first constructor's switch; the slots here are set directly from map
     * and set.
     */
    public TypedHolder(HashMap map, HashSet set) {
        this(map, set, 29);
    }

    /**
     * The FALSE written first is replaced by source.a two lines later.
     */
    public TypedHolder(kd.d_2 source) {
        this.kind = 20;
        this.first = Boolean.FALSE;
        kd.d_2 defaults = kd.d_2.c;
        // Makes a null source fail with NullPointerException before its fields are read.
        source.getClass();
        this.first = source.a;
        this.second = source.b;
    }

    /**
     * The reference starts empty, and k answers null until an instance is stored in it.
     */
    public TypedHolder(mi.b_2 provider) {
        this.kind = 25;
        this.first = provider;
        this.second = new AtomicReference<>();
        dd.h_2 handler = new dd.h_2(this, 14);
        ((ng.q_2)provider).a(handler);
    }

    /**
     * Both validators must accept; the second is always LuhnValidator.INSTANCE.
     */
    public TypedHolder(PanValidator validator) {
        LuhnValidator defaultValidator = LuhnValidator.INSTANCE;
        this.kind = 18;
        Intrinsics.checkNotNullParameter(validator, "validator1");
        this.first = validator;
        this.second = defaultValidator;
    }

    /**
     * Four-byte scratch buffer that e fills with each table entry before reading bit fields from
     * it.
     */
    public TypedHolder(f0_2 patReader) {
        this.kind = 10;
        this.second = patReader;
        this.first = new i5.q_2(new byte[4], 0, null);
    }

    /**
     * A copy-on-write list lets the dispatch loops iterate while callbacks are added or removed,
     * without ConcurrentModificationException.
     */
    public TypedHolder(x0_2 fragmentManager) {
        this.kind = 6;
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.first = fragmentManager;
        this.second = new CopyOnWriteArrayList<>();
    }

    /**
     * For 100, 50 and ARGB_8888 this gives "[100x50], ARGB_8888"; h and j share it so both produce
     * the same format.
     */
    public static String describeBitmap(int width, int height, Bitmap.Config config) {
        StringBuilder sb = new StringBuilder("[");
        sb.append(width);
        sb.append("x");
        sb.append(height);
        sb.append("], ");
        sb.append(config);
        return sb.toString();
    }

    /**
     * When the manager's field y holds a fragment, the event first goes to that fragment's parent
     * manager dispatcher with onlyRecursive true. That dispatcher climbs further in the same way,
     * so the outermost ancestors are notified first and only their callbacks flagged b run. Then
     * this manager's callbacks run: all of them when onlyRecursive is false, only flagged ones
     * when it is true. Every dispatch method below follows this pattern.
     */
    public void dispatchFragmentActivityCreated(d0_2 f, Bundle savedInstanceState, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentActivityCreated(f, savedInstanceState, true);
        }

        // Casts second on each call, so this is valid only for holders built with the fragment
        // manager constructor.
        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentActivityCreated((x0_2) this.first, f, savedInstanceState);
            }
        }
    }

    /**
     * The Context is read from the manager's field w.c before forwarding and is handed only to
     * local callbacks.
     */
    public void dispatchFragmentAttached(d0_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        Context context = fragmentManager.w.c;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentAttached(f, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentAttached((x0_2) this.first, f, context);
            }
        }
    }

    public void dispatchFragmentCreated(d0_2 f, Bundle savedInstanceState, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentCreated(f, savedInstanceState, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentCreated((x0_2) this.first, f, savedInstanceState);
            }
        }
    }

    /**
     * Destroy, detach, pause, resume, start, stop and view-destroy events carry only the fragment,
     * with no Bundle or Context.
     */
    public void dispatchFragmentDestroyed(d0_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentDestroyed(f, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentDestroyed((x0_2) this.first, f);
            }
        }
    }

    public void dispatchFragmentDetached(d0_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentDetached(f, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentDetached((x0_2) this.first, f);
            }
        }
    }

    public void dispatchFragmentPaused(d0_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentPaused(f, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentPaused((x0_2) this.first, f);
            }
        }
    }

    public void dispatchFragmentPreAttached(d0_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        Context context = fragmentManager.w.c;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentPreAttached(f, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentPreAttached((x0_2) this.first, f, context);
            }
        }
    }

    public void dispatchFragmentPreCreated(d0_2 f, Bundle savedInstanceState, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentPreCreated(f, savedInstanceState, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentPreCreated((x0_2) this.first, f, savedInstanceState);
            }
        }
    }

    public void dispatchFragmentResumed(d0_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentResumed(f, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentResumed((x0_2) this.first, f);
            }
        }
    }

    /**
     * outState is passed on unchanged, so ancestor callbacks and local callbacks write into the
     * same Bundle.
     */
    public void dispatchFragmentSaveInstanceState(d0_2 f, Bundle outState, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentSaveInstanceState(f, outState, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentSaveInstanceState((x0_2) this.first, f, outState);
            }
        }
    }

    public void dispatchFragmentStarted(d0_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentStarted(f, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentStarted((x0_2) this.first, f);
            }
        }
    }

    public void dispatchFragmentStopped(d0_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentStopped(f, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentStopped((x0_2) this.first, f);
            }
        }
    }

    /**
     * f and v must be non-null; savedInstanceState is not checked and may be null.
     */
    public void dispatchFragmentViewCreated(d0_2 f, View v, Bundle savedInstanceState, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        Intrinsics.checkNotNullParameter(v, "v");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentViewCreated(f, v, savedInstanceState, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentViewCreated((x0_2) this.first, f, v, savedInstanceState);
            }
        }
    }

    public void dispatchFragmentViewDestroyed(d0_2 f, boolean onlyRecursive) {
        Intrinsics.checkNotNullParameter(f, "f");
        x0_2 fragmentManager = (x0_2)this.first;
        d0_2 fragment = fragmentManager.y;
        if (fragment != null) {
            x0_2 parent = fragment.getParentFragmentManager();
            Intrinsics.checkNotNullExpressionValue(parent, "parent.getParentFragmentManager()");
            parent.o.dispatchFragmentViewDestroyed(f, true);
        }

        for (k0_2 cb : (CopyOnWriteArrayList<k0_2>) this.second) {
            if (!onlyRecursive || cb.b) {
                cb.a.onFragmentViewDestroyed((x0_2) this.first, f);
            }
        }
    }

    /**
     * The && short-circuits, so the second validator runs only after the first accepts the value.
     */
    @Override
    public final boolean isValid(String value) {
        return ((PanValidator)this.first).isValid(value) && ((PanValidator)this.second).isValid(value);
    }

    @Override
    public final void b(w_2 output, k6.s_2 extractorOutput, h0_2 idGenerator) {
    }

    /**
     * Takes a recycled key from the pool's queue, or builds one with p when the queue is empty,
     * sets width, height and config, and asks the store for a bitmap under that key.
     */
    @Override
    public final Bitmap c(int width, int height, Bitmap.Config config) {
        la.c_2 keyPool = (la.c_2)this.first;
        la.k_2 pooledKey = (la.k_2)((Queue)keyPool.a).poll();
        la.b_2 key = (la.b_2)(pooledKey == null ? keyPool.p() : pooledKey);
        key.b = width;
        key.c = height;
        key.d = config;
        return (Bitmap)((tb.a_2)this.second).h(key);
    }

    /**
     * Only kind 12 passes the exception to the listener in first; any other kind ignores it.
     */
    @Override
    public final void d(Exception exception) {
        switch (this.kind) {
            case 12: {
                ((z9.g_2)this.first).d(exception);
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Skips 6 bytes, then reads entries of 4 bytes each, a() divided by 4 and rounded down (13
     * gives 3). Each entry holds a 16-bit programNumber and 3 skipped bits, then 13 bits that are
     * skipped when programNumber is 0 and read as a pid otherwise.
     */
    @Override
    public final void e(i5.r_2 section) {
        if (section.v() != 0) {
            return;
        }
        if ((section.v() & 128) == 0) {
            return;
        }
        section.I(6);
        int entryCount = section.a() / 4;
        for (int i = 0; i < entryCount; ++i) {
            i5.q_2 bits = (i5.q_2)this.first;
            section.f(bits.b, 0, 4);
            bits.q(0);
            int programNumber = ((i5.q_2)this.first).i(16);
            ((i5.q_2)this.first).t(3);
            if (programNumber == 0) {
                ((i5.q_2)this.first).t(13);
                continue;
            }
            int pid = ((i5.q_2)this.first).i(13);
            // A pid that is already registered is left alone, so a repeated table adds no reader
            // and does not raise n a second time.
            if (((f0_2)this.second).h.get(pid) != null) continue;
            f0_2 patReader = (f0_2)this.second;
            patReader.h.put(pid, new c0_2(new e0_2(patReader, pid)));
            ((f0_2)this.second).n++;
        }
        f0_2 patReader = (f0_2)this.second;
        // Unless field a equals 2, the entry under key 0 is dropped once the table has been read.
        if (patReader.a != 2) {
            patReader.h.remove(0);
        }
    }

    @Override
    public final void f(lh.b_2 b_22, o0_2 listener) {
        mi.b_2 provider = (mi.b_2)this.first;
        eh.a_2 callback = new eh.a_2(b_22, listener, 1);
        ((ng.q_2)provider).a(callback);
    }

    /**
     * Kind 12 parses message as JSON and gives the converted result to the listener in first, and
     * a parse error goes to that listener's d instead of escaping; any other kind ignores message
     * and passes the list in second to first's f.
     */
    @Override
    public final void g(String message) {
        switch (this.kind) {
            case 12: {
                try {
                    ((z9.g_2)this.first).a(v_2.f(((ba.u_2)this.second).g(), new JSONObject(message)));
                }
                catch (JSONException e) {
                    ((z9.g_2)this.first).d(e);
                }
                return;
            }
            default: {
                ((aa.b_2)this.first).f((List)this.second);
                return;
            }
        }
    }

    @Override
    public final String h(int width, int height, Bitmap.Config config) {
        return describeBitmap(width, height, config);
    }

    @Override
    public final int i(Bitmap bitmap) {
        return cb.m_2.c(bitmap);
    }

    @Override
    public final String j(Bitmap bitmap) {
        return describeBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
    }

    @Override
    public final void k(boolean forceRefresh, ih.r_2 listener) {
        // With no instance stored yet, listener is answered with null straight away and no token is
        // requested.
        mg.b_2 instance = (mg.b_2)((AtomicReference)this.second).get();
        if (instance != null) {
            // Whatever is stored in the reference must be a FirebaseAuth, or this cast throws;
            // success and failure reach listener through separate wrappers.
            FirebaseAuth auth = (FirebaseAuth)instance;
            auth.i(auth.f, forceRefresh).addOnSuccessListener(new eh.c_2(listener, 1)).addOnFailureListener(new eh.d_2(listener, 1));
            return;
        }
        listener.g(null);
    }

    /**
     * Parses with the delegate parser in first; only when second is a non-empty list is the
     * manifest's a applied to it, otherwise the parsed manifest is returned unchanged.
     */
    @Override
    public final Object l(Uri uri, k5.j_2 input) throws IOException {
        x5.a_2 manifest = (x5.a_2)((g6.s_2)this.first).l(uri, input);
        List list = (List)this.second;
        return list != null && !list.isEmpty() ? (x5.a_2)manifest.a((List)this.second) : manifest;
    }

    /**
     * Any throwable closes the object in first; the throwable itself is not inspected.
     */
    @Override
    public final void u(Throwable th) {
        ((u.t_2)this.first).close();
    }

    @Override
    public final void onSuccess(Object result) {
    }

    /**
     * Eviction is delegated to the store's n; the key pool is not touched.
     */
    @Override
    public final Bitmap removeLast() {
        return (Bitmap)((tb.a_2)this.second).n();
    }

    /**
     * Builds a key the way c does, from the bitmap's own width, height and config, and stores the
     * bitmap under it, so a later c with equal values builds an equal key.
     */
    @Override
    public final void a(Bitmap bitmap) {
        la.c_2 keyPool = (la.c_2)this.first;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        la.k_2 pooledKey = (la.k_2)((Queue)keyPool.a).poll();
        la.b_2 key = (la.b_2)(pooledKey == null ? keyPool.p() : pooledKey);
        key.b = width;
        key.c = height;
        key.d = config;
        ((tb.a_2)this.second).m(key, bitmap);
    }

    /**
     * Null settings log a warning and return an already completed task, so no report tasks start.
     * Otherwise the result completes once both the controller's task and the worker's task have
     * finished.
     */
    @Override
    public final Task then(Object result) {
        ah.a_2 settings = (ah.a_2)result;
        Task task;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = Tasks.forResult(null);
        } else {
            Task[] tasks = new Task[2];
            tasks[0] = tg.m_2.a((tg.m_2)((tg.k_2)this.second).g);
            tg.k_2 report = (tg.k_2)this.second;
            tg.m_2 controller = (tg.m_2)report.g;
            w.x_2 worker = controller.m;
            og.h_2 executor = controller.e_3.a;
            // The session id in first is passed only when report.b is true; otherwise null is
            // passed.
            tasks[1] = worker.i(report.b ? (String)this.first : null, executor);
            task = Tasks.whenAll(tasks);
        }
        return task;
    }
}

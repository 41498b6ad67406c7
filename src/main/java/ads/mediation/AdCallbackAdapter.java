package ads.mediation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.c20;
import com.google.android.gms.internal.ads.ch1;
import com.google.android.gms.internal.ads.di2;
import com.google.android.gms.internal.ads.dl1;
import com.google.android.gms.internal.ads.dn;
import com.google.android.gms.internal.ads.du1;
import com.google.android.gms.internal.ads.ei2;
import com.google.android.gms.internal.ads.i90;
import com.google.android.gms.internal.ads.id0;
import com.google.android.gms.internal.ads.kh1;
import com.google.android.gms.internal.ads.lw1;
import com.google.android.gms.internal.ads.m81;
import com.google.android.gms.internal.ads.mq0;
import com.google.android.gms.internal.ads.tt;
import com.google.android.gms.internal.ads.vh1;
import com.google.android.gms.internal.ads.vp0;
import com.google.android.gms.internal.measurement.a0_2;
import com.google.android.gms.internal.measurement.n_2;

import java.util.Map;

import org.json.JSONObject;

import mediation.MediationListener;
import sqlite.SqlProgram;
import wrapper.ObjectWrapper;

// Holds two values whose types depend on the callback role the instance was built for.
public final class AdCallbackAdapter implements SqlBindable, c20, lw1, dn, m81, a0_2 {
    /**
     * Holds a different type in each role; each method casts it to the type its role expects.
     */
    public final Object listener;
    public final Object adapter;

    /**
     * A call whose second argument is a ViewGroup picks the (Object, ViewGroup) overload instead,
     * which stores the values the other way round.
     */
    public AdCallbackAdapter(Object object, Object object2) {
        this.listener = object;
        this.adapter = object2;
    }

    @Override
    public final JSONObject a() {
        // Requires adapter to be an mq0; any other role throws ClassCastException.
        return ((mq0) this.adapter).o();
    }

    @Override
    public final JSONObject b() {
        return ((mq0) this.adapter).q();
    }

    @Override
    public final void c() {
        du1 keys = vp0.E;
        mq0 delegate = (mq0) this.adapter;
        Map map = delegate.p();
        // With a null map, no click is forwarded.
        if (map != null) {
            int size = keys.s;
            int index = 0;
            // Forwards the click only when one of the known keys is present.
            while (true) {
                if (index >= size) {
                    break;
                } else if (map.get((String) keys.get(index)) != null) {
                    // In this role listener must be the ViewGroup stored by the (Object,
                    // ViewGroup) constructor.
                    delegate.onClick((ViewGroup) this.listener);
                    break;
                } else {
                    index++;
                }
            }
        }
    }

    @Override
    public final void d(MotionEvent motionEvent) {
        ((mq0) this.adapter).onTouch(null, motionEvent);
    }

    @Override
    public final void e(Object obj) {
        ei2 result = (ei2) obj;
    }

    @Override
    public final void f(i90 service) {
        // In this role listener holds a Context and adapter a String; the context is wrapped, and
        // its own package name is passed along.
        Context context = (Context) this.listener;
        service.x2(new ObjectWrapper<>(context), (String) this.adapter, context.getPackageName());
    }

    @Override
    public final void h(Object obj) {
        String str = (String) obj;
        id0 owner = (id0) this.listener;
        vh1 reporter = owner.w;
        dl1 builder = owner.v;
        kh1 target = owner.t;
        String str2 = (String) this.adapter;
        ch1 config = owner.u;
        // Reports with the received string; n makes the same report with null in its place.
        reporter.a(builder.b(target, config, false, str2, str, config.d));
    }

    @Override
    public final tt i(n_2 value) {
        String str = (String) this.adapter;
        ((tt) this.listener).f(str, value);
        return (tt) this.listener;
    }

    @Override // ads.mediation.SqlBindable
    public final void bindArgs(SqlProgram program) {
        // In this role listener holds the argument array and adapter the SQL; a null array binds
        // nothing.
        Object[] args = (Object[]) this.listener;
        if (args != null) {
            // SQLite arguments are bound from index 1.
            int index = 0;
            for (Object arg : args) {
                index++;
                if (arg == null) {
                    program.bindNull(index);
                } else if (arg instanceof byte[]) {
                    program.bindBlob(index, (byte[]) arg);
                } else if (arg instanceof Float) {
                    // Floats are widened to double, since SQLite stores reals only as 64-bit
                    // values.
                    program.bindDouble(index, ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    program.bindDouble(index, (Double) arg);
                } else if (arg instanceof Long) {
                    program.bindLong(index, ((Long) arg).longValue());
                } else if (arg instanceof Integer) {
                    // Every integer type widens to long.
                    program.bindLong(index, ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    program.bindLong(index, ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    program.bindLong(index, ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    // bindString takes the value before the index, unlike the other binders.
                    program.bindString((String) arg, index);
                } else if (arg instanceof Boolean) {
                    // SQLite has no boolean type, so true and false are stored as 1 and 0.
                    program.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
                } else {
                    // Any other type, Character included, fails at once; the message gives the
                    // value and its 1-based index.
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    @Override // ads.mediation.SqlBindable
    public final String getSql() {
        return (String) this.adapter;
    }

    @Override
    public final void n(Throwable th) {
        id0 owner = (id0) this.listener;
        vh1 reporter = owner.w;
        dl1 builder = owner.v;
        kh1 target = owner.t;
        String str = (String) this.adapter;
        ch1 config = owner.u;
        reporter.a(builder.b(target, config, false, str, null, config.d));
    }

    /**
     * Mediation role: adapter is the ad view adapter and listener the mediation listener.
     */
    public AdCallbackAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener mediationListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationListener;
    }

    /**
     * listener holds the source and adapter the string.
     */
    public AdCallbackAdapter(di2 source, String str) {
        this.listener = source;
        this.adapter = str;
    }

    public AdCallbackAdapter(Object object, ViewGroup group) {
        this.adapter = object;
        this.listener = group;
    }
}

/*
 * Implements several unrelated callback interfaces in one class, and each method casts the two
 * stored objects to whatever its role needs. As a native view delegate it reads JSON and forwards
 * clicks and touches to a NativeAdDelegate. As a future callback it files an event report through
 * an EventReportContext. As a remote call it hands a context and a string to a service, and as an
 * event forwarder it notifies an EventSink. As a SqlBindable it supplies SQL text and binds an
 * argument array. A method called on an instance built for another role fails with
 * ClassCastException wherever its casts do not match.
 */
package ads.mediation;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.AdConfiguration;
import com.google.android.gms.internal.ads.AdResponse;
import com.google.android.gms.internal.ads.AdResult;
import com.google.android.gms.internal.ads.EventReportContext;
import com.google.android.gms.internal.ads.EventSink;
import com.google.android.gms.internal.ads.EventSource;
import com.google.android.gms.internal.ads.FutureCallback;
import com.google.android.gms.internal.ads.ImmutableList;
import com.google.android.gms.internal.ads.NativeAdDelegate;
import com.google.android.gms.internal.ads.NativeAdKeys;
import com.google.android.gms.internal.ads.NativeAdViewDelegate;
import com.google.android.gms.internal.ads.RemoteService;
import com.google.android.gms.internal.ads.RemoteServiceCall;
import com.google.android.gms.internal.ads.ReportBuilder;
import com.google.android.gms.internal.ads.Reporter;
import com.google.android.gms.internal.ads.ResultConsumer;
import com.google.android.gms.internal.measurement.EventForwarder;
import com.google.android.gms.internal.measurement.EventValue;

import java.util.Map;

import org.json.JSONObject;

import mediation.MediationListener;
import sqlite.SqlProgram;
import wrapper.ObjectWrapper;

// Holds two values whose types depend on the callback role the instance was built for.
public final class AdCallbackAdapter implements SqlBindable, NativeAdViewDelegate, FutureCallback,
        ResultConsumer, RemoteServiceCall, EventForwarder {
    /**
     * Depending on the role, this is a ViewGroup (native view), an EventReportContext (reporting),
     * a Context (remote call), an EventSink (forwarding) or an Object[] of SQL arguments.
     */
    public final Object listener;
    /**
     * Depending on the role, this is the NativeAdDelegate, or a String used as the event name, the
     * remote-call argument or the SQL text.
     */
    public final Object adapter;

    /**
     * A general constructor that stores both values unchecked; the typed constructors below fix
     * which field gets which object.
     */
    public AdCallbackAdapter(Object listener, Object adapter) {
        this.listener = listener;
        this.adapter = adapter;
    }

    @Override
    public final JSONObject a() {
        // Requires adapter to be a NativeAdDelegate; any other role throws ClassCastException.
        return ((NativeAdDelegate) this.adapter).o();
    }

    /**
     * Reads the second JSON object from the same delegate that a() uses, through its q() method.
     */
    @Override
    public final JSONObject b() {
        return ((NativeAdDelegate) this.adapter).q();
    }

    /**
     * Scans CLICKABLE_ASSET_KEYS in order and stops at the first key whose asset view is present,
     * so there is at most one onClick per call. For example, with keys [a, b] and only b mapped,
     * index 0 misses, index 1 hits, and a single click is sent. A null map or no match sends
     * nothing.
     */
    @Override
    public final void click() {
        ImmutableList keys = NativeAdKeys.CLICKABLE_ASSET_KEYS;
        NativeAdDelegate delegate = (NativeAdDelegate) this.adapter;
        Map map = delegate.getAssetViews();
        if (map != null) {
            int size = keys.size;
            int index = 0;
            // Forwards the click only when one of the known keys is present.
            while (true) {
                if (index >= size) {
                    break;
                } else if (map.get((String) keys.get(index)) != null) {
                    delegate.onClick((ViewGroup) this.listener);
                    break;
                } else {
                    index++;
                }
            }
        }
    }

    /**
     * Passes no view, only the motion event, to the delegate.
     */
    @Override
    public final void touch(MotionEvent motionEvent) {
        ((NativeAdDelegate) this.adapter).onTouch(null, motionEvent);
    }

    /**
     * Casts the result and keeps nothing, so its only effect is a ClassCastException when given
     * anything other than an AdResult.
     */
    @Override
    public final void accept(Object obj) {
        AdResult result = (AdResult) obj;
    }

    /**
     * Requires listener to be a Context and adapter a String; the service receives the wrapped
     * context, that string and the context's own package name.
     */
    @Override
    public final void call(RemoteService service) {
        Context context = (Context) this.listener;
        service.x2(new ObjectWrapper<>(context), (String) this.adapter, context.getPackageName());
    }

    /**
     * Requires obj to be a String and listener an EventReportContext, and uses adapter as the
     * event name in the report.
     */
    @Override
    public final void onSuccess(Object obj) {
        String value = (String) obj;
        EventReportContext owner = (EventReportContext) this.listener;
        Reporter reporter = owner.reporter;
        ReportBuilder builder = owner.reportBuilder;
        AdResponse target = owner.response;
        String event = (String) this.adapter;
        AdConfiguration config = owner.config;
        // Reports with the received string; onFailure makes the same report with null in its place.
        reporter.report(builder.build(target, config, false, event, value, config.reportUrls));
    }

    /**
     * Notifies the sink under the stored name, then returns that same sink to the caller.
     */
    @Override
    public final EventSink forward(EventValue value) {
        String name = (String) this.adapter;
        ((EventSink) this.listener).onEvent(name, value);
        return (EventSink) this.listener;
    }

    /**
     * A null array binds nothing. Floats are widened to double, while integral types and Boolean
     * go in as long, with true as 1 and false as 0. For example, {null, 5, "x"} gives bindNull(1),
     * bindLong(2, 5) and bindString("x", 3). Any other type, such as Character, throws with its
     * 1-based index, and arguments before it stay bound.
     */
    @Override // ads.mediation.SqlBindable
    public final void bindArgs(SqlProgram program) {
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
                    program.bindDouble(index, ((Float) arg).floatValue());
                } else if (arg instanceof Double) {
                    program.bindDouble(index, (Double) arg);
                } else if (arg instanceof Long) {
                    program.bindLong(index, ((Long) arg).longValue());
                } else if (arg instanceof Integer) {
                    program.bindLong(index, ((Integer) arg).intValue());
                } else if (arg instanceof Short) {
                    program.bindLong(index, ((Short) arg).shortValue());
                } else if (arg instanceof Byte) {
                    program.bindLong(index, ((Byte) arg).byteValue());
                } else if (arg instanceof String) {
                    // Note that bindString takes the value first and the index second, unlike the
                    // other bind calls.
                    program.bindString((String) arg, index);
                } else if (arg instanceof Boolean) {
                    program.bindLong(index, ((Boolean) arg).booleanValue() ? 1L : 0L);
                } else {
                    throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                }
            }
        }
    }

    /**
     * Returns the SQL text that goes with the arguments bound by bindArgs.
     */
    @Override // ads.mediation.SqlBindable
    public final String getSql() {
        return (String) this.adapter;
    }

    /**
     * The throwable itself is dropped; only the stored event name and the owner's state reach the
     * report.
     */
    @Override
    public final void onFailure(Throwable error) {
        EventReportContext owner = (EventReportContext) this.listener;
        Reporter reporter = owner.reporter;
        ReportBuilder builder = owner.reportBuilder;
        AdResponse target = owner.response;
        String event = (String) this.adapter;
        AdConfiguration config = owner.config;
        reporter.report(builder.build(target, config, false, event, null, config.reportUrls));
    }

    /**
     * The mediation role stores the view adapter as adapter and the mediation listener as
     * listener.
     */
    public AdCallbackAdapter(AbstractAdViewAdapter abstractAdViewAdapter, MediationListener mediationListener) {
        this.adapter = abstractAdViewAdapter;
        this.listener = mediationListener;
    }

    /**
     * Stores the source as listener and the string as adapter; that string then serves as the
     * event name or SQL text, depending on which methods are called.
     */
    public AdCallbackAdapter(EventSource source, String str) {
        this.listener = source;
        this.adapter = str;
    }

    /**
     * The native-view role: click, touch, a and b cast adapter to NativeAdDelegate, and click
     * casts listener to ViewGroup.
     */
    public AdCallbackAdapter(Object object, ViewGroup group) {
        this.adapter = object;
        this.listener = group;
    }
}

/*
 * Exercises a set of library classes under Robolectric with handwritten fakes: ad loaders,
 * measurement listener registration, SQL argument binding, an adapter class that plays several
 * callback roles, stack trace trimming, a compute-once provider, a client builder and a
 * recent-items cache kept in shared preferences. Each test calls the class under test directly,
 * records what reaches its collaborators in local lists, and then compares those lists with what
 * each call should have passed on. AdService.service is static, so the ad test clears its load
 * list before counting.
 */
package library;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.os.Looper;
import android.os.RemoteException;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adloader.AdLoader;
import ads.loader.RewardedInterstitialLoader;
import ads.mediation.AdCallbackAdapter;
import api.ApiClient;
import app.api.ClientBuilder;
import app.api.EmptyOptions;
import app.api.OptionsStub;
import app.cache.RecentItemsCache;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.client.RequestConverter;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.EventListenerWrapper;
import com.google.android.gms.internal.measurement.EventValue;
import com.google.android.gms.internal.measurement.MeasurementClient;
import com.google.android.gms.internal.measurement.RegisterListenerTask;
import crash.report.StackTraceTrimmer;
import crash.report.ThrowableReport;
import impl.ClientImpl;
import java.util.*;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import measurement.events.MeasurementListenerRegistry;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.function.ThrowingRunnable;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import provider.ScopedProvider;
import sqlite.SqlProgram;

@RunWith(RobolectricTestRunner.class)
public class LibraryCallsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Returns the thrown exception's message, and fails the test if the call throws nothing or
     * throws a type other than type.
     */
    private static String failure(Class<? extends Throwable> type, ThrowingRunnable call) {
        return assertThrows(type, call).getMessage();
    }

    @Test
    public void adLoadsCheckTheirArgumentsAndThreadThenReachTheServiceOnce() throws Exception {
        AdRequest request = new AdRequest(new AdRequest.Builder());
        RewardedAdLoadCallback rewarded = new RewardedAdLoadCallback() { };
        RewardedInterstitialAdLoadCallback interstitial = new RewardedInterstitialAdLoadCallback() { };
        // These calls run on the Robolectric test thread, which is the main thread, so only the
        // null checks can fail here.
        assertEquals("Context cannot be null.", failure(NullPointerException.class, () -> AdLoader.load(null, "u", request, rewarded)));
        assertEquals("AdUnitId cannot be null.", failure(NullPointerException.class, () -> AdLoader.load(context, null, request, rewarded)));
        assertEquals("Context cannot be null.", failure(NullPointerException.class, () -> RewardedInterstitialLoader.loadAd(null, "u", request, interstitial)));
        assertEquals("AdUnitId cannot be null.", failure(NullPointerException.class, () -> RewardedInterstitialLoader.loadAd(context, null, request, interstitial)));

        List<Throwable> offMain = new ArrayList<>();
        // Running the loads on a worker thread takes them off the main thread; the exceptions are
        // gathered and their messages checked after join.
        Thread worker = new Thread(() -> {
            offMain.add(assertThrows(IllegalStateException.class, () -> AdLoader.load(context, "u", request, rewarded)));
            offMain.add(assertThrows(IllegalStateException.class, () -> RewardedInterstitialLoader.loadAd(context, "u", request, interstitial)));
        });
        worker.start();
        worker.join();
        for (Throwable e : offMain) assertEquals("#008 Must be called on the main UI thread.", e.getMessage());

        List<Object[]> loads = AdService.service.loads;
        // Cleared so that only the four successful loads below are counted.
        loads.clear();
        AdLoader.load(context, "u", request, rewarded);
        RewardedInterstitialLoader.loadAd(context, "v", request, interstitial);
        // The LoadTask classes run on the worker without the main-thread error, so the thread
        // check sits in the load entry points and not in the tasks.
        worker = new Thread(() -> {
            new adloader.LoadTask(context, "u", request, rewarded).run();
            new ads.loader.LoadTask(context, "v", request, interstitial).run();
        });
        worker.start();
        worker.join();
        assertEquals(4, loads.size());
        // Loads arrive in call order and alternate: even indices come from the rewarded path and
        // odd ones from the interstitial path, and each passes the request's own requestData
        // inside a RequestConverter and the caller's callback inside a wrapper.
        for (int i = 0; i < 4; i++) {
            assertSame(request.requestData, ((RequestConverter) loads.get(i)[0]).data);
            Object callback = i % 2 == 0 ? ((RewardedAdLoadCallbackWrapper) loads.get(i)[1]).callback : ((RewardedInterstitialAdLoadCallbackWrapper) loads.get(i)[1]).callback;
            assertSame(i % 2 == 0 ? rewarded : interstitial, callback);
        }
    }

    @Test
    public void measurementListenersRegisterOnceOrQueueARetry() {
        List<EventListenerWrapper> registered = new ArrayList<>();
        List<Runnable> retries = new ArrayList<>();
        // registered::add serves as the service, and execute is overridden to keep retry tasks
        // instead of running them.
        MeasurementClient client = new MeasurementClient(registered::add) {
            @Override
            public void execute(Runnable task) {
                retries.add(task);
            }
        };
        MeasurementListenerRegistry registry = new MeasurementListenerRegistry(client);
        MeasurementListenerRegistry.OnEventListener listener = new MeasurementListenerRegistry.OnEventListener() { };
        registry.registerEventListener(listener);
        // Registering the same listener again only logs under tag FA, so the service still sees
        // one registration.
        registry.registerEventListener(listener);
        assertEquals(1, registered.size());
        assertSame(listener, registered.get(0).listener);
        assertTrue(ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.equals("OnEventListener already registered.")));
        assertTrue(retries.isEmpty());

        // With no service, and then with a service that throws RemoteException, registration is
        // queued through execute instead; the second queued task is a RegisterListenerTask.
        client.service = null;
        registry.registerEventListener(new MeasurementListenerRegistry.OnEventListener() { });
        client.service = wrapped -> { throw new RemoteException(); };
        registry.registerEventListener(new MeasurementListenerRegistry.OnEventListener() { });
        assertEquals(2, retries.size());
        assertTrue(retries.get(1) instanceof RegisterListenerTask);
    }

    /**
     * Adapts SqlProgram to a real statement; SqlProgram.bindString takes the value before the
     * index, so that one call swaps them back.
     */
    private static SqlProgram program(SQLiteStatement statement) {
        return new SqlProgram() {
            public void bindNull(int index) { statement.bindNull(index); }
            public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
            public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
            public void bindLong(int index, long value) { statement.bindLong(index, value); }
            public void bindString(String value, int index) { statement.bindString(index, value); }
        };
    }

    @Test
    public void sqlArgumentsBindByTypeFromIndexOne() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE t (a, b, c, d, e, f, g, h, i, j, k)");
        String sql = "INSERT INTO t VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
        SQLiteStatement statement = db.compileStatement(sql);
        // Eleven arguments cover each type the adapter must bind: null, byte array, float, double,
        // long, int, short, byte, string and both booleans.
        AdCallbackAdapter adapter = new AdCallbackAdapter(new Object[]{null, new byte[]{1}, 1.5f, 2.5, 3L, 4, (short) 5, (byte) 6, "s", true, false}, sql);
        adapter.bindArgs(program(statement));
        statement.executeInsert();
        // quote shows how each value was stored: the float as REAL 1.5, the short and byte as
        // INTEGER, true and false as 1 and 0, and column a holds the first argument, so binding
        // starts at index one.
        assertEquals("NULL,X'01',1.5,2.5,3,4,5,6,'s',1,0", db.compileStatement("SELECT quote(a)||','||quote(b)||','||quote(c)||','||quote(d)||','||quote(e)||','"
                + "||quote(f)||','||quote(g)||','||quote(h)||','||quote(i)||','||quote(j)||','||quote(k) FROM t").simpleQueryForString());
        assertEquals(sql, adapter.getSql());
        // A Character has no binding, so the second argument fails and the message names it by its
        // 1-based index, 2.
        String message = failure(IllegalArgumentException.class, () -> new AdCallbackAdapter(new Object[]{"a", 'x'}, sql).bindArgs(program(statement)));
        assertTrue(message.startsWith("Cannot bind x at index 2"));
    }

    @Test
    public void adapterRolesCallThroughAndAClickNeedsAKnownKey() throws Exception {
        List<Object> calls = new ArrayList<>();
        Map<String, Object> views = new HashMap<>();
        JSONObject assets = new JSONObject(), state = new JSONObject();
        NativeAdDelegate ad = new NativeAdDelegate() {
            public JSONObject o() { return assets; }
            public Map getAssetViews() { return views; }
            public JSONObject q() { return state; }
            public void onClick(View view) { calls.add(view); }
            public boolean onTouch(View view, MotionEvent event) { return calls.add(event); }
        };
        ViewGroup group = new FrameLayout(context);
        AdCallbackAdapter adapter = new AdCallbackAdapter(ad, group);
        assertSame(assets, adapter.a());
        assertSame(state, adapter.b());
        views.put("other", group);
        // A key other than headline gives no click; once headline maps to group, click passes that
        // view to onClick.
        adapter.click();
        assertTrue(calls.isEmpty());
        views.put("headline", group);
        adapter.click();
        MotionEvent touch = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0);
        adapter.touch(touch);
        assertEquals(Arrays.asList(group, touch), calls);

        // call hands its lambda a wrapper of the context, the unit id and the app's package name.
        new AdCallbackAdapter(context, "unit").call((wrapped, unit, pkg) -> calls.add(Arrays.asList(wrapped.value, unit, pkg)));
        assertEquals(Arrays.asList(context, "unit", context.getPackageName()), calls.get(2));

        // The reporter lambda reduces each report to its event, value and first url, and the sink
        // adds that list to calls.
        EventReportContext owner = new EventReportContext(new AdResponse(), new AdConfiguration(List.of("url")), (response, config, clicked, event, value, urls) -> Arrays.asList(event, value, urls.get(0)), calls::add);
        new AdCallbackAdapter(owner, "load").onSuccess("ok");
        new AdCallbackAdapter(owner, "load").onFailure(new Exception());
        // onSuccess reports its value and onFailure reports null, both under the event name load.
        assertEquals(Arrays.asList("load", "ok", "url"), calls.get(3));
        assertEquals(Arrays.asList("load", null, "url"), calls.get(4));

        EventValue value = new EventValue();
        EventSink sink = (name, v) -> calls.add(Arrays.asList(name, v));
        // forward passes the event name and value to the sink it was built with, then returns that
        // sink.
        assertSame(sink, new AdCallbackAdapter(sink, "event").forward(value));
        assertEquals(Arrays.asList("event", value), calls.get(5));
    }

    /**
     * Builds count frames that differ by method name and line number, so trimmed arrays can be
     * matched against positions.
     */
    private static StackTraceElement[] frames(int count) {
        return IntStream.range(0, count).mapToObj(i -> new StackTraceElement("C", "m" + i, "F", i)).toArray(StackTraceElement[]::new);
    }

    @Test
    public void longTracesAreTrimmedKeepingStartAndEndDownTheCauseChain() {
        StackTraceElement[] within = frames(1024), longer = frames(3000);
        StackTraceTrimmer trimmer = new StackTraceTrimmer();
        // A trace of exactly 1024 frames comes back as the very same array, so 1024 is within the
        // limit.
        assertSame(within, trimmer.filter(within));
        Exception cause = new Exception("cause");
        cause.setStackTrace(longer);
        RuntimeException top = new RuntimeException("top", cause);
        top.setStackTrace(within);
        ThrowableReport report = new ThrowableReport(top, trimmer);
        assertArrayEquals(within, report.stackTrace);
        StackTraceElement[] trimmed = report.cause.stackTrace;
        assertTrue(trimmed.length <= 1024);
        // The 3000-frame cause trace is cut to at most 1024 frames while its first and last frames
        // survive, so frames are dropped from the middle.
        assertEquals(longer[0], trimmed[0]);
        assertEquals(longer[2999], trimmed[trimmed.length - 1]);
        assertEquals("cause", report.cause.message);
        assertNull(report.cause.cause);
    }

    @Test
    public void scopedProviderComputesOnceAndRejectsADifferingRecursiveResult() {
        int[] calls = {0};
        javax.inject.Provider<Integer> once = ScopedProvider.of(() -> ++calls[0]);
        assertEquals(1, (int) once.get());
        assertEquals(1, (int) once.get());
        assertEquals(1, calls[0]);

        // The list lets the supplier reach its own provider; calls[0] is 1 on entry, so the outer
        // call recurses once, the inner call finishes with one object and the outer with another,
        // and get throws because the results differ.
        List<ScopedProvider<Object>> self = new ArrayList<>();
        self.add(new ScopedProvider<>(() -> {
            if (calls[0]++ == 1) self.get(0).get();
            return new Object();
        }));
        assertThrows(IllegalStateException.class, () -> self.get(0).get());
    }

    @Test
    public void clientBuilderBuildsFromItsArgumentsAndOptionsEqualTheirKind() {
        OptionsStub options = new OptionsStub();
        ApiClient.ConnectionCallbacks callbacks = new ApiClient.ConnectionCallbacks() { };
        ApiClient.FailureListener failures = new ApiClient.FailureListener() { };
        // buildClient passes the context, the options and both listeners straight into the
        // ClientImpl it returns.
        ClientImpl client = (ClientImpl) new ClientBuilder().buildClient(context, Looper.getMainLooper(), null, options, callbacks, failures);
        assertSame(context, client.context);
        assertSame(options, client.options);
        assertSame(callbacks, client.connectionCallbacks);
        assertSame(failures, client.failureListener);
        // EmptyOptions makes buildClient fail with ClassCastException, so it needs OptionsStub
        // options.
        assertThrows(ClassCastException.class, () -> new ClientBuilder().buildClient(context, null, null, EmptyOptions.INSTANCE, callbacks, failures));
        // Options equal fresh instances of their own class, with equal hash codes, but not the
        // other kind, in either direction.
        assertEquals(new OptionsStub(), options);
        assertEquals(new OptionsStub().hashCode(), options.hashCode());
        assertEquals(new EmptyOptions(), EmptyOptions.INSTANCE);
        assertEquals(new EmptyOptions().hashCode(), EmptyOptions.INSTANCE.hashCode());
        assertNotEquals(options, EmptyOptions.INSTANCE);
        assertNotEquals(EmptyOptions.INSTANCE, options);
    }

    private static List<String> keys(RecentItemsCache cache) {
        return cache.items.stream().map(item -> item.value).collect(Collectors.toList());
    }

    @Test
    public void recentItemsKeepEachKeyOnceNewestFirstAndOnlyTwenty() throws InterruptedException {
        SharedPreferences prefs = context.getSharedPreferences("recent", 0);
        RecentItemsCache cache = new RecentItemsCache(prefs);
        // Twenty-two adds, each 2 ms after the last, push the cache past twenty keys and drop the
        // oldest ones, including k1.
        for (int i = 0; i < 22; i++) {
            cache.add("k" + i);
            Thread.sleep(2);
        }
        assertFalse(prefs.contains("k1"));
        // Re-adding k5 moves it to the front without a copy, and removing k21, the newest, leaves
        // k20 second: twenty keys minus one gives 19.
        cache.add("k5");
        cache.remove("k21");
        List<String> kept = keys(cache);
        assertEquals("k5", kept.get(0));
        assertEquals("k20", kept.get(1));
        assertEquals(1, Collections.frequency(kept, "k5"));
        assertEquals(19, kept.size());
        // Each key is its own preferences entry, and a new cache read from the same file rebuilds
        // the same order.
        assertEquals(19, prefs.getAll().size());
        assertEquals(kept, keys(new RecentItemsCache(prefs)));
    }
}

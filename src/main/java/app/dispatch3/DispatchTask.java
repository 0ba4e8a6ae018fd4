/*
 * Packs one of many small jobs into a single Runnable: kind picks the job, and first and second
 * carry its two operands, which run() casts back to the types that branch expects. The
 * constructors either take kind directly or fix it (4 to 8 and 11) for particular operand types,
 * and those fixed ones reject a null second operand. In run(), short branches delegate to private
 * helpers, while kind 5 performs the whole startup of the measurement service on its worker
 * thread. Some branches reuse this object: kind 4 reposts itself, kind 11 wraps itself for a
 * delayed retry, and kind 20 re-dispatches itself after sixteen queued tasks. Any kind outside 0
 * to 28 schedules a WorkSpec.
 */
package app.dispatch3;

import app.dispatch.ServiceWrapper;
import app.dispatch.Strings;

import app.parcel.DispatchRunnable;
import app.parcel.ErrorReporter;
import app.parcel.LogSink;

import mapevents.Bus;
import mapevents.ErrorEvent;
import mapevents.Event;
import mapevents.TaggedEvent;

import callbacks.Completer;

import measurement.AnalyticsLogger;
import measurement.AppInfoComponent;
import measurement.BatchUploader;
import measurement.ClientHolder;
import measurement.ConfigFetcher;
import measurement.ConfigHelper;
import measurement.ConfigRequest;
import measurement.ConsentPrefListener;
import measurement.ConsentSettings;
import measurement.ConsentState;
import measurement.EventProcessor;
import measurement.FirstOpenStore;
import measurement.Flags;
import measurement.GoogleAppIds;
import measurement.JobFinisher;
import measurement.JobSchedulerManager;
import measurement.MeasurementHost;
import measurement.MeasurementScheduler;
import measurement.MeasurementService;
import measurement.PendingTimer;
import measurement.PreferencesStore;
import measurement.ScheduledUploader;
import measurement.SessionComponent;
import measurement.TaskRunner;
import measurement.TcfHandler;
import measurement.TimedTask;
import measurement.Utils;

import app.util.intheap.ContinuationTask;
import app.util.intheap.Task;
import app.util.intheap.TaskCompleter;
import app.util.intheap.TaskExecutors;
import app.util.intheap.TaskResult;
import app.util.intheap.TaskSink;
import app.util.intheap.TaskSource;

import app.parcel2.DataBufferWrapper;
import app.parcel2.WearHolder;

import app.ads.client.AdInitializer;
import app.ads.client.AdRequest;
import app.ads.client.AdRequestFactory;
import app.ads.client.ConsentForm;

import app.parcelable.ParcelLogger;

import app.dialog.holder.BillingListenerHolder;
import app.dialog.holder.PurchaseResult;
import app.dialog.holder.StringSetting;

import admanager.AdManagerBannerView;
import admanager.AdViewRequest;

import ads.AdLoader;
import ads.AdRequestHolder;

import checks.Preconditions;

import compat.ActivityRecreator;
import compat.LifecycleTarget;
import compat.ReceiverCompat;

import consent.ConsentInfo;
import consent.ConsentInfoListener;

import continuations.ContinuationImpl;

import dispatchers.DispatchHelper;
import dispatchers.TaskQueueDispatcher;

import functional.Acceptor;

import receivers.AppReceiver;

import results.ResultSupplier;

import workdelay.DelayedWorkTracker;
import worklog.WorkLogger;
import workspec.WorkSpec;

import wrappers.PackageUtils;
import wrappers.PackageWrapper;

import com.quanoria.android.apps.billing.lib.android.model.core.BillingHelperImpl;
import com.quanoria.android.apps.roomtrip.dao.TripDaoHelper;

import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.webkit.WebView;

import androidx.fragment.app.S_2;
import androidx.lifecycle.o;

import com.quanoria.android.apps.wearconnectivity.WearListenerService;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.consent_sdk.v_2;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.measurement.E3_2;
import com.google.android.gms.internal.measurement.zzdd;
import com.google.android.gms.internal.measurement.zzin;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzjh;
import com.google.android.gms.measurement.internal.zzjj;
import com.google.android.gms.measurement.internal.zzog;
import com.google.android.gms.measurement.internal.zzpk;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.wearable.internal.zzbj;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.x_2;

// Runnable that performs one of several small tasks, selected by kind.
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run() and toString(). It is fixed at construction, so one instance
     * always performs the same job.
     */
    public final int kind;
    /**
     * Second operand. Its type depends on kind, and nothing checks it until run() casts it, so a
     * wrong pairing surfaces only then as a ClassCastException.
     */
    public final Object second;
    /**
     * First operand. It is not final because drainQueue overwrites it with each next Runnable, so
     * that handing this object back to a dispatcher resumes at the pending task rather than
     * repeating the last one.
     */
    public Object first;

    /**
     * General constructor. The caller must pair kind with operands of the types that branch casts
     * to; nothing is validated here.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order is swapped relative to the fields: inner becomes second and destination
     * becomes first. The boolean has no effect on the stored state.
     */
    public DispatchTask(Object inner, int pattern, Object destination, boolean withReceiver) {
        kind = pattern;
        this.second = inner;
        this.first = destination;
    }

    /**
     * Kind 4: the host goes in first and the timer in second. requireNonNull throws
     * NullPointerException for a null timer before the object is built; a null host is accepted
     * here and fails only when run() calls ensureReady.
     */
    public DispatchTask(PendingTimer pendingTimer, MeasurementHost host) {
        kind = 4;
        first = host;
        Objects.requireNonNull(pendingTimer);
        second = pendingTimer;
    }

    /**
     * Kind 5: the config request goes in first and the service in second. A null service is
     * rejected at construction.
     */
    public DispatchTask(MeasurementService app, ConfigRequest receiver) {
        kind = 5;
        first = receiver;
        Objects.requireNonNull(app);
        second = app;
    }

    /**
     * Kind 6: the zzah property goes in first and the processor in second. A null processor is
     * rejected at construction.
     */
    public DispatchTask(EventProcessor self, zzah measurementService) {
        kind = 6;
        first = measurementService;
        Objects.requireNonNull(self);
        second = self;
    }

    /**
     * Kind 11: the connection result goes in first and the holder in second. A null holder is
     * rejected at construction.
     */
    public DispatchTask(ClientHolder self, ConnectionResult o) {
        kind = 11;
        first = o;
        Objects.requireNonNull(self);
        second = self;
    }

    /**
     * Kind 7: the bundle goes in first. Overload resolution chooses between this constructor and
     * the Boolean one by the static type of the second argument, so a bare null literal must be
     * cast to pick one.
     */
    public DispatchTask(com.google.android.gms.measurement.internal.b_2 this$0, Bundle o) {
        kind = 7;
        first = o;
        Objects.requireNonNull(this$0);
        second = this$0;
    }

    /**
     * Kind 8: the flag goes in first. A null Boolean is accepted and passed on unchanged to r1
     * when run() executes.
     */
    public DispatchTask(com.google.android.gms.measurement.internal.b_2 this$0, Boolean enabled) {
        kind = 8;
        first = enabled;
        Objects.requireNonNull(this$0);
        second = this$0;
    }

    /**
     * Kind 17: feeds the finished result's value to the continuation held in the completer's
     * target, then chains the Task it returns back into the same completer, so dst finally sees
     * success, failure or cancellation of that second Task.
     */
    private void completeTask() {
        TaskCompleter dst = (TaskCompleter) second;
        Task task;
        try {
            // Both getResult() and then() run inside this try, so an exception from either is
            // routed to dst rather than thrown out of run().
            task = ((TaskSource) dst.target).then(((TaskResult) first).getResult());
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped so dst receives the original Exception. A
            // cause that is not an Exception, such as an Error, cannot be passed as one, so the
            // wrapper itself is reported instead.
            if (e.getCause() instanceof Exception) {
                dst.onFailure((Exception) e.getCause());
                return;
            }
            dst.onFailure(e);
            return;
        } catch (CancellationException e) {
            dst.onCanceled();
            return;
        } catch (Exception e) {
            dst.onFailure(e);
            return;
        }
        // A null continuation result becomes a NullPointerException failure delivered to dst,
        // instead of a crash on the addOn calls below.
        if (task == null) {
            dst.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        // All three listeners run on TaskExecutors.MAIN_THREAD, so dst gets the outcome on that
        // executor whichever thread ran this task.
        task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, dst);
        task.addOnFailureListener(TaskExecutors.MAIN_THREAD, dst);
        task.addOnCanceledListener(TaskExecutors.MAIN_THREAD, dst);
    }

    /**
     * Kind 19: wraps the DataHolder and hands it to the static ConsentForm.instance. The finally
     * block releases the buffer whether delivery succeeded, threw, or found no instance.
     */
    private void logDataChanged() {
        DataBufferWrapper buffer = new DataBufferWrapper((DataHolder) first);
        try {
            System.out.println("--------- WEAR_CONNECTIVITY SERVICE onDataChanged");
            try {
                // With no instance, the IllegalArgumentException thrown here is caught just below,
                // so the change is dropped without a trace. Exceptions from onDataChanged are
                // discarded the same way.
                ConsentForm consentForm = ConsentForm.instance;
                if (consentForm == null) {
                    throw new IllegalArgumentException("Required value was null.");
                } else {
                    consentForm.onDataChanged(buffer);
                }
            } catch (Exception ignored) {
            }
        } finally {
            // Release happens right after onDataChanged returns, so the listener must not keep the
            // buffer for use after the call.
            buffer.release();
        }
    }

    // Runs queued tasks, handing control back to the dispatcher after 16 in a row.
    private void drainQueue() {
        // Kind 20. first holds the task to run now. After each task the dispatcher supplies the
        // next one, and first is updated to it before any re-dispatch.
        TaskQueueDispatcher dispatcher = (TaskQueueDispatcher) second;
        try {
            int i = 0;

            while (true) {
                // A throwing task is passed to x_2.s with an empty coroutine context and the loop
                // goes on, so one failing task does not stop the rest of the queue.
                try {
                    ((Runnable) first).run();
                } catch (Throwable th) {
                    x_2.s(EmptyCoroutineContext.INSTANCE, th);
                }

                // A null from nextTask() means the queue is empty, and this worker returns
                // normally.
                Runnable r = dispatcher.nextTask();
                if (r == null) {
                    return;
                }
                first = r;
                // Example: when the 16th task has run, i reaches 16. If the delegate reports that
                // dispatch is needed, this same object, with first already holding the pending
                // task, is handed back to the delegate and this thread returns. If not, i stays at
                // 16 or above, so the check is repeated after every later task.
                if (++i >= 16 && DispatchHelper.isDispatchNeeded(dispatcher.delegate, dispatcher)) {
                    DispatchHelper.dispatch(dispatcher.delegate, dispatcher, this);
                    return;
                }
            }
        } catch (Throwable th) {
            // Only a Throwable from outside the per-task try reaches here, such as one from
            // nextTask or the dispatch calls. RUNNING is decremented under the dispatcher's lock
            // before the rethrow, so the count no longer includes this worker.
            synchronized (dispatcher.lock) {
                TaskQueueDispatcher.RUNNING.decrementAndGet(dispatcher);
            }
            throw th;
        }
    }

    /**
     * Kind 22: asks the banner's client to load the request's internal request. An
     * IllegalStateException is reported to the ErrorReporter for the view's context and goes no
     * further; other exceptions propagate out of run().
     */
    private void loadAdView() {
        AdManagerBannerView adView = (AdManagerBannerView) first;
        AdRequestHolder request = (AdViewRequest) second;

        try {
            adView.client.loadAd(request.internalRequest);
        } catch (IllegalStateException e) {
            ErrorReporter.forContext(adView.getContext()).report("AdManagerAdView.loadAd", e);
        }

    }

    /**
     * Kind 23: hands second to the Acceptor in first. second may be null here; a null first throws
     * NullPointerException.
     */
    private void acceptValue() {
        ((Acceptor) first).accept(second);
    }

    /**
     * Kind 24: holding the initializer's lock makes concurrent initializations of the same
     * AdInitializer run one at a time.
     */
    private void initializeContext() {
        AdInitializer adInitializer = (AdInitializer) first;
        Context context = (Context) second;
        synchronized (adInitializer.lock) {
            adInitializer.initialize(context);
        }
    }

    /**
     * Kind 25: passes second to the a method of first; nothing else happens in this task.
     */
    private void addObserver() {
        ((o) first).a((S_2) second);
    }

    /**
     * Kind 26: gets the value on the thread running this task, then resumes the continuation with
     * it through Result.constructor_impl. If get() throws, the exception leaves run() and the
     * continuation is not resumed here.
     */
    private void resumeWithResult() {
        Object value = ((ResultSupplier) second).get();
        ((ContinuationImpl) first).resumeWith(Result.constructor_impl(value));
    }

    /**
     * Kind 27: runs script in the WebView. It uses evaluateJavascript when a one-time probe showed
     * that call works, and falls back to a javascript: URL otherwise.
     */
    private void evaluateScript() {
        WebView webView = (com.google.android.gms.internal.consent_sdk.o) first;
        String script = (String) second;
        boolean supportsEvaluateJavascript;
        // The probe result is cached in the static v_2.a for the whole process. Locking on
        // v_2.class means only one thread probes, and later calls just read the cached value.
        synchronized (v_2.class) {
            if (v_2.a == null) {
                try {
                    // An empty function is the probe. If it throws IllegalStateException, FALSE is
                    // cached and every later script takes the loadUrl path. Any other exception
                    // leaves v_2.a null, so the next call probes again.
                    webView.evaluateJavascript("(function(){})()", null);
                    v_2.a = Boolean.TRUE;
                } catch (IllegalStateException e) {
                    v_2.a = Boolean.FALSE;
                }
            }

            // v_2.a is non-null at this point, because the probe above either set it or threw out
            // of the block, so the unboxing is safe.
            supportsEvaluateJavascript = v_2.a;
        }

        if (supportsEvaluateJavascript) {
            webView.evaluateJavascript(script, null);
        } else {
            // Example: a script of f() is loaded as the URL javascript:f().
            webView.loadUrl("javascript:".concat(script));
        }

    }

    /**
     * Kind 28: gets the ConsentInfo from zza() on second and passes it to the listener in first,
     * both on the thread running this task.
     */
    private void deliverConfig() {
        ConsentInfo consentInfo = ((zzg) this.second).zza();
        ((ConsentInfoListener) first).onConsentInfo(consentInfo);
    }

    @Override
    public final void run() {
        // Each branch casts first and second to the types its kind expects. Kinds 17, 19, 20 and
        // 22 to 28 delegate to the helpers above; the rest are handled inline.
        switch (kind) {
            // Kind 0: p.i is called with the request. An ExecutionException fails the completer
            // with its cause, and any RuntimeException or Error fails it directly; both return
            // before any success step runs.
            case 0: {
                Completer completer = (Completer) second;
                TileRequest request = (TileRequest) first;

                try {
                    org.osmdroid.tileprovider.modules.p.i(request);
                } catch (ExecutionException e) {
                    completer.fail(e.getCause());
                    return;
                } catch (RuntimeException | Error e) {
                    completer.fail(e);
                    return;
                }
                // The success steps run in this order: b1 on the frontend, then beginSuccess on
                // the completer, then the frontend's Z and l0 fields are set before the trigger's
                // c value is logged at debug level, and z1 comes last.
                com.google.android.gms.measurement.internal.b_2 frontend = (com.google.android.gms.measurement.internal.b_2) completer.frontend;
                frontend.b1();
                completer.beginSuccess();
                frontend.Z = false;
                frontend.l0 = 1;
                AnalyticsLogger logger = ((MeasurementService) frontend.c).logger;
                // Throughout this class, each use of a logger, scheduler or component is preceded
                // by a MeasurementService check call on that object. New uses should keep this
                // pairing.
                MeasurementService.checkInitialized(logger);
                zzog supportTask = (zzog) completer.trigger;
                LogSink sink = logger.debug;
                sink.logValue(supportTask.c, "Successfully registered trigger URI");
                frontend.z1();
                break;
            }
            case 1: {
                // Kind 1: the event is routed to the bus listener by its runtime type. TaggedEvent
                // is tested first, so an object that is both kinds reaches only onTagged. Anything
                // else, including null, is only logged, and null prints as "null".
                Event suspendLambda = (Event) first;
                boolean tagged = suspendLambda instanceof TaggedEvent;
                Bus bus = (Bus) second;
                if (tagged) {
                    bus.listener.onTagged((TaggedEvent) suspendLambda);
                } else if (suspendLambda instanceof ErrorEvent) {
                    bus.listener.onError((ErrorEvent) suspendLambda);
                } else {
                    Log.d("OsmDroid", "Unknown event received: " + suspendLambda);
                }
                break;
            }
            case 2: {
                // Kind 2: a watchdog for a Future. Only a future that is neither done nor
                // cancelled is cancelled, with interruption, and only then does the optional
                // Runnable in second run. A future that has already finished leaves both
                // untouched.
                Future future = (Future) first;

                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    T_2.g("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable r = (Runnable) second;
                    if (r != null) {
                        r.run();
                    }
                }

                break;
            }
            case 3: {
                // Kind 3: the purchase result goes to the broadcast manager's listener. If no
                // listener is set, the result is dropped after a message to T_2.g.
                BillingListenerHolder bh = (BillingListenerHolder) first;
                PurchaseResult pr = (PurchaseResult) second;

                if ((BillingHelperImpl) bh.broadcastManager.listener != null) {
                    ((BillingHelperImpl) bh.broadcastManager.listener).onPurchasesUpdated(pr);
                } else {
                    T_2.g("BillingClient", "No valid listener is set in BroadcastManager");
                }
                break;
            }
            case 4: {
                // Kind 4: ensureReady always runs first. On the main thread the same task is then
                // posted to the host's scheduler and nothing else happens now, so the timer is
                // handled only when the posted copy runs off the main thread.
                MeasurementHost host = (MeasurementHost) first;
                host.ensureReady();
                if (TripDaoHelper.isMainThread()) {
                    host.getScheduler().post(this);
                } else {
                    PendingTimer pendingTimer = (PendingTimer) second;
                    // A scheduledAt of 0 means the timer is not armed. It is cleared before
                    // fire(), so a second run for the same arming sees 0 and skips fire().
                    boolean wasScheduled = pendingTimer.scheduledAt != 0L;
                    pendingTimer.scheduledAt = 0L;
                    if (wasScheduled) {
                        pendingTimer.fire();
                    }
                }
                break;
            }
            case 5: {
                // Creates and initializes the measurement components, then applies manifest defaults.
                MeasurementService measurementService = (MeasurementService) second;
                // The scheduler is checked, and the current thread is confirmed as its worker
                // thread, before any component is created.
                MeasurementScheduler scheduler = measurementService.scheduler;
                MeasurementService.checkInitialized(scheduler);
                scheduler.checkOnWorkerThread();
                ConfigHelper cfg = measurementService.config;
                // Four components are created, attached and stored on the service in a fixed
                // order. Later steps read them back from the service, for example through
                // getAppInfo() in the consent steps.
                BatchUploader batchUploader = new BatchUploader(measurementService);
                batchUploader.attachSelf();
                measurementService.batchUploader = batchUploader;
                ConfigRequest configRequest = (ConfigRequest) first;
                zzdd initParams = configRequest.initParams;
                // With no init params, the dynamite version defaults to 0.
                long dynamiteVersion = initParams == null ? 0L : initParams.c;
                AppInfoComponent appInfo = new AppInfoComponent(measurementService, configRequest.sdkVersion, dynamiteVersion);
                appInfo.attach();
                measurementService.appInfo = appInfo;
                ConfigFetcher configFetcher = new ConfigFetcher(measurementService);
                configFetcher.attach();
                measurementService.configFetcher = configFetcher;
                ScheduledUploader uploader = new ScheduledUploader(measurementService);
                uploader.attach();
                measurementService.uploader = uploader;
                Utils utils = measurementService.utils;
                // Each component below follows the same pattern: refuse a second initialization
                // with IllegalStateException, do its setup, increment the service's
                // initializedCount, then set its own initialized flag. The total is compared with
                // componentCount further down.
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.checkOnWorkerThread();
                // A zero id is treated as unusable, so one retry is made. If the retry is also
                // zero, a warning is logged and that zero is stored anyway.
                Random secureRandom = new SecureRandom();
                long nextLong = secureRandom.nextLong();
                if (nextLong == 0L) {
                    nextLong = secureRandom.nextLong();
                    if (nextLong == 0L) {
                        AnalyticsLogger utilsLogger = ((MeasurementService) utils.service).logger;
                        MeasurementService.checkInitialized(utilsLogger);
                        utilsLogger.warning.log("Utils falling back to Random for random id");
                    }
                }
                utils.randomSeed.set(nextLong);
                MeasurementService utilsHost = (MeasurementService) utils.service;
                utilsHost.initializedCount.incrementAndGet();
                utils.initialized = true;

                PreferencesStore prefs = measurementService.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                // Opens the private preferences file in mode 0. openedBefore keeps the value read
                // before has_been_opened is written, so it is false only until that flag has been
                // written once.
                prefs.preferences = ((MeasurementService) prefs.service).context
                        .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                prefs.openedBefore = prefs.preferences.getBoolean("has_been_opened", false);
                if (!prefs.openedBefore) {
                    SharedPreferences.Editor edit = prefs.preferences.edit();
                    edit.putBoolean("has_been_opened", true);
                    edit.apply();
                }
                // Math.max turns a negative flag delay into 0, so the timed task never gets a
                // negative delay.
                prefs.timedTask = new TimedTask(prefs, Math.max(0L,
                        ((Long) Flags.TIMED_TASK_DELAY.get(null)).longValue()));
                ((MeasurementService) prefs.service).initializedCount.incrementAndGet();
                prefs.initialized = true;

                AppInfoComponent info = measurementService.appInfo;
                if (info.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                MeasurementService infoHost = (MeasurementService) info.service;
                AnalyticsLogger infoLogger = infoHost.logger;
                MeasurementService.checkInitialized(infoLogger);
                infoLogger.verbose.logValues("sdkVersion bundled with app, dynamiteVersion",
                        info.sdkVersion, info.dynamiteVersion);
                // In the identity lookup, versionCode becomes Integer.MIN_VALUE whenever package
                // info is unavailable: a null PackageManager, NameNotFoundException, or a null
                // PackageInfo.
                Context context = infoHost.context;
                String packageName = context.getPackageName();
                PackageManager packageManager = context.getPackageManager();
                String installer = "unknown";
                String versionName = "Unknown";
                String appName = "Unknown";
                int versionCode;
                if (packageManager != null) {
                    try {
                        // If this lookup throws IllegalArgumentException, installer keeps
                        // "unknown". A null result becomes "manual_install", and
                        // com.android.vending becomes an empty string, so only other installers
                        // are stored by name.
                        installer = packageManager.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException e) {
                        MeasurementService.checkInitialized(infoLogger);
                        infoLogger.error.logValue(AnalyticsLogger.safeAppId(packageName),
                                "Error retrieving app installer package name. appId");
                    }
                    if (installer == null) {
                        installer = "manual_install";
                    } else if ("com.android.vending".equals(installer)) {
                        installer = "";
                    }
                    try {
                        PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                        if (packageInfo != null) {
                            // An empty label keeps appName as "Unknown". versionName is copied as
                            // it is and may be null.
                            CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                appName = applicationLabel.toString();
                            } else {
                                appName = "Unknown";
                            }
                            versionName = packageInfo.versionName;
                            versionCode = packageInfo.versionCode;
                        } else {
                            versionCode = Integer.MIN_VALUE;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        MeasurementService.checkInitialized(infoLogger);
                        infoLogger.error.logValues("Error retrieving package info. appId, appName",
                                AnalyticsLogger.safeAppId(packageName), appName);
                        versionCode = Integer.MIN_VALUE;
                    }
                } else {
                    MeasurementService.checkInitialized(infoLogger);
                    infoLogger.error.logValue(AnalyticsLogger.safeAppId(packageName),
                            "PackageManager is null, app identity information might be inaccurate. appId");
                    versionCode = Integer.MIN_VALUE;
                }
                info.packageName = packageName;
                info.installer = installer;
                info.versionName = versionName;
                info.versionCode = versionCode;
                info.appName = appName;
                info.installTime = 0L;
                // State 0 is the only value treated as enabled. Each listed nonzero state logs its
                // own reason, and any unlisted value, such as 2, 5 or anything above 8, logs as
                // disabled and also reports an internal error.
                int state = infoHost.getMeasurementState();
                MeasurementService.checkInitialized(infoLogger);
                if (state == 0) {
                    infoLogger.verbose.log("App measurement collection enabled");
                } else if (state == 1) {
                    infoLogger.info.log("App measurement deactivated via the manifest");
                } else if (state == 3) {
                    infoLogger.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                } else if (state == 4) {
                    infoLogger.info.log("App measurement disabled via the manifest");
                } else if (state == 6) {
                    infoLogger.notice.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                } else if (state == 7) {
                    infoLogger.info.log("App measurement disabled via the global data collection setting");
                } else if (state == 8) {
                    infoLogger.info.log("App measurement disabled due to denied storage consent");
                } else {
                    infoLogger.info.log("App measurement disabled");
                    MeasurementService.checkInitialized(infoLogger);
                    infoLogger.internalError.log("Invalid scion state in identity");
                }

                // googleAppId is set to an empty string first and replaced only by a non-empty
                // resolved id, so this block never leaves it null. It is empty after an
                // IllegalStateException too.
                info.googleAppId = "";
                try {
                    String googleAppId = GoogleAppIds.resolve(context, infoHost.customAppId);
                    info.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
                    if (state == 0) {
                        MeasurementService.checkInitialized(infoLogger);
                        infoLogger.verbose.logValues("App measurement enabled for app package, google app id",
                                info.packageName, info.googleAppId);
                    }
                } catch (IllegalStateException e) {
                    MeasurementService.checkInitialized(infoLogger);
                    infoLogger.error.logValues("Fetching Google App Id failed with exception. appId",
                            AnalyticsLogger.safeAppId(packageName), e);
                }

                // The manifest metadata holds a resource id for a string array of event names. The
                // list is kept only if it is non-empty and every name passes checkName; otherwise
                // safelistedEvents stays null. If the second of two names fails, neither name is
                // kept.
                List safelisted = null;
                info.safelistedEvents = null;
                ConfigHelper infoConfig = infoHost.config;
                Preconditions.checkNotEmpty("analytics.safelisted_events");
                BaseBundle metadata = infoConfig.getMetadata();
                MeasurementService configHost = (MeasurementService) infoConfig.service;
                Integer resourceId;
                if (metadata == null) {
                    AnalyticsLogger configLogger = configHost.logger;
                    MeasurementService.checkInitialized(configLogger);
                    configLogger.error.log("Failed to load metadata: Metadata bundle is null");
                    resourceId = null;
                } else if (metadata.containsKey("analytics.safelisted_events")) {
                    // getInt returns 0 for a key whose value is not an int. Loading resource 0
                    // then throws NotFoundException, which the catch below logs.
                    resourceId = metadata.getInt("analytics.safelisted_events");
                } else {
                    resourceId = null;
                }
                if (resourceId != null) {
                    try {
                        String[] names = configHost.context.getResources().getStringArray(resourceId);
                        if (names != null) {
                            safelisted = Arrays.asList(names);
                        }
                    } catch (Resources.NotFoundException e) {
                        AnalyticsLogger configLogger = configHost.logger;
                        MeasurementService.checkInitialized(configLogger);
                        configLogger.error.logValue(e, "Failed to load string array from metadata: resource not found");
                    }
                }
                if (safelisted != null) {
                    if (safelisted.isEmpty()) {
                        MeasurementService.checkInitialized(infoLogger);
                        infoLogger.notice.log("Safelisted event list is empty. Ignoring");
                    } else {
                        boolean allValid = true;
                        for (Object name : safelisted) {
                            Utils nameUtils = infoHost.utils;
                            MeasurementService.checkReady(nameUtils);
                            if (!nameUtils.checkName("safelisted event", (String) name)) {
                                allValid = false;
                                break;
                            }
                        }
                        if (allValid) {
                            info.safelistedEvents = safelisted;
                        }
                    }
                }
                // Without a PackageManager the instant-app flag is 0 and isInstantApp is not
                // consulted.
                if (packageManager != null) {
                    info.instantAppFlag = PackageUtils.isInstantApp(context) ? 1 : 0;
                } else {
                    info.instantAppFlag = 0;
                }
                ((MeasurementService) info.service).initializedCount.incrementAndGet();
                info.initialized = true;

                // The manager is stored on the service before its own twice-initialization check.
                // It then gets the platform JobScheduler system service.
                JobSchedulerManager jobSchedulerManager = new JobSchedulerManager(measurementService);
                jobSchedulerManager.attach();
                measurementService.jobScheduler = jobSchedulerManager;
                if (jobSchedulerManager.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                jobSchedulerManager.jobScheduler = (JobScheduler) ((MeasurementService) jobSchedulerManager.service).context
                        .getSystemService("jobscheduler");
                ((MeasurementService) jobSchedulerManager.service).initializedCount.incrementAndGet();
                jobSchedulerManager.initialized = true;

                AnalyticsLogger logger = measurementService.logger;
                MeasurementService.checkInitialized(logger);
                cfg.getSdkVersion();
                LogSink infoSink = logger.info;
                infoSink.logValue(130000L, "App measurement initialized, version");
                MeasurementService.checkInitialized(logger);
                infoSink.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String debugPackage = appInfo.getAppPackageName();
                if (utils.matchesDebugApp(debugPackage, cfg.debugApp)) {
                    MeasurementService.checkInitialized(logger);
                    infoSink.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                } else {
                    MeasurementService.checkInitialized(logger);
                    infoSink.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                            .concat(String.valueOf(debugPackage)));
                }
                MeasurementService.checkInitialized(logger);
                LogSink debugSink = logger.debug;
                debugSink.log("Debug-level message logging enabled");
                LogSink errorSink = logger.error;
                // A component count that differs from the initialized count is only logged;
                // startup continues regardless.
                if (measurementService.componentCount != measurementService.initializedCount.get()) {
                    MeasurementService.checkInitialized(logger);
                    errorSink.logValues("Not all components initialized", measurementService.componentCount,
                            measurementService.initializedCount.get());
                }
                // started is set before the upload, consent and trigger steps below, so all of
                // them run with the service already marked as started.
                measurementService.started = true;
                MeasurementScheduler workerScheduler = measurementService.scheduler;
                MeasurementService.checkInitialized(workerScheduler);
                workerScheduler.checkOnWorkerThread();
                MeasurementService.checkCreated(measurementService.jobScheduler);
                zzin uploadEligibility = measurementService.jobScheduler.getUploadEligibility();
                E3_2.a();
                // The app receiver is registered when trigger URIs are enabled with mode 1, or
                // when the client is upload-eligible. Only the upload-eligible case also schedules
                // an upload after UPLOAD_DELAY.
                boolean triggerUrisEnabled = cfg.getBoolean(null, Flags.TRIGGER_URIS);
                boolean uploadEligible = uploadEligibility == zzin.CLIENT_UPLOAD_ELIGIBLE;
                boolean triggerMode = false;
                if (triggerUrisEnabled) {
                    utils.checkOnWorkerThread();
                    triggerMode = utils.getTriggerUriMode() == 1L;
                }
                if (triggerMode || uploadEligible) {
                    utils.checkOnWorkerThread();
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                    filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                    AppReceiver receiver = new AppReceiver(utilsHost);
                    ReceiverCompat.register(utilsHost.context, receiver, filter);
                    AnalyticsLogger hostLogger = utilsHost.logger;
                    MeasurementService.checkInitialized(hostLogger);
                    hostLogger.debug.log("Registered app receiver");
                    if (uploadEligible) {
                        MeasurementService.checkCreated(measurementService.jobScheduler);
                        measurementService.jobScheduler.scheduleUpload((Long) Flags.UPLOAD_DELAY.get(null));
                    }
                }

                // The manifest storage defaults are applied only if at least one is set and
                // canOverride(-10, stored source) allows it; a missing consent_source reads as
                // 100. Otherwise, when a gmp app id exists and the stored source is 0, 10, 30 or
                // 40, a ConsentState with source -10 is passed to w1 with false.
                ConsentState storedConsent = prefs.getConsentState();
                zzjh adStorage = cfg.getConsentDefault("google_analytics_default_allow_ad_storage", false);
                zzjh analyticsStorage = cfg.getConsentDefault("google_analytics_default_allow_analytics_storage", false);
                zzjh uninitialized = zzjh.UNINITIALIZED;
                com.google.android.gms.measurement.internal.b_2 frontend = measurementService.frontend;
                ConsentState manifestConsent;
                if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                        && ConsentState.canOverride(-10, prefs.getPrefs().getInt("consent_source", 100))) {
                    EnumMap<zzjj, zzjh> map = new EnumMap<>(zzjj.class);
                    map.put(zzjj.AD_STORAGE, adStorage);
                    map.put(zzjj.ANALYTICS_STORAGE, analyticsStorage);
                    manifestConsent = new ConsentState(map, -10);
                } else if (!TextUtils.isEmpty(measurementService.getAppInfo().getGmpAppId())) {
                    int source = storedConsent.source;
                    if (source == 0 || source == 30 || source == 10 || source == 40) {
                        MeasurementService.checkActive(frontend);
                        frontend.w1(new ConsentState(-10), false);
                    }
                    manifestConsent = null;
                } else {
                    manifestConsent = null;
                }
                // When manifest consent was built, it is passed to w1 with true and also replaces
                // the state given to f1. Otherwise f1 gets the stored state.
                if (manifestConsent != null) {
                    MeasurementService.checkActive(frontend);
                    frontend.w1(manifestConsent, true);
                    storedConsent = manifestConsent;
                }
                MeasurementService.checkActive(frontend);
                frontend.f1(storedConsent);
                prefs.checkOnWorkerThread();
                int dmaSource = ConsentSettings.fromString(prefs.getPrefs().getString("dma_consent_settings", null)).source;
                zzjh adPersonalization = cfg.getConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                LogSink verboseSink = logger.verbose;
                // The ad personalization default is only logged here, never applied.
                if (adPersonalization != uninitialized) {
                    MeasurementService.checkInitialized(logger);
                    verboseSink.logValue(adPersonalization, "Default ad personalization consent from Manifest");
                }
                zzjh adUserData = cfg.getConsentDefault("google_analytics_default_allow_ad_user_data", true);
                // The ad user data paths are exclusive. A set manifest value that may override is
                // applied with source -10. Otherwise, with a gmp app id and a DMA source of 0 or
                // 30, empty settings are applied with source -10. Without a gmp app id, the
                // init-params consent bundle is applied with source 30. A gmp app id with any
                // other DMA source applies nothing.
                if (adUserData != uninitialized && ConsentState.canOverride(-10, dmaSource)) {
                    MeasurementService.checkActive(frontend);
                    EnumMap<zzjj, zzjh> map = new EnumMap<>(zzjj.class);
                    map.put(zzjj.AD_USER_DATA, adUserData);
                    frontend.v1(new ConsentSettings(map, -10, null, null), true);
                } else if (!TextUtils.isEmpty(measurementService.getAppInfo().getGmpAppId())
                        && (dmaSource == 0 || dmaSource == 30)) {
                    MeasurementService.checkActive(frontend);
                    frontend.v1(new ConsentSettings((Boolean) null, -10, (Boolean) null, (String) null), true);
                } else if (TextUtils.isEmpty(measurementService.getAppInfo().getGmpAppId())) {
                    zzdd params = configRequest.initParams;
                    if (params != null) {
                        Bundle consentBundle = params.M;
                        if (consentBundle != null && ConsentState.canOverride(30, dmaSource)) {
                            ConsentSettings bundleSettings = ConsentSettings.fromBundle(30, consentBundle);
                            // Applied only when the bundle sets at least one consent.
                            for (Object value : bundleSettings.consents.values()) {
                                if ((zzjh) value != zzjh.UNINITIALIZED) {
                                    MeasurementService.checkActive(frontend);
                                    frontend.v1(bundleSettings, true);
                                    break;
                                }
                            }
                        }
                    }
                }

                Boolean tcfEnabled = cfg.getMetadataBoolean("google_analytics_tcf_data_enabled");
                MeasurementService frontendHost = (MeasurementService) frontend.c;
                // A missing metadata value counts as enabled, so only an explicit false skips
                // registering the TCF listener.
                if (tcfEnabled == null || tcfEnabled) {
                    MeasurementService.checkInitialized(logger);
                    debugSink.log("TCF client enabled.");
                    MeasurementService.checkActive(frontend);
                    frontend.b1();
                    AnalyticsLogger frontendLogger = frontendHost.logger;
                    MeasurementService.checkInitialized(frontendLogger);
                    frontendLogger.debug.log("Register tcfPrefChangeListener.");
                    // The listener and its TaskRunner, built with 2, are created once. Later runs
                    // register the same w0 object again.
                    if (frontend.w0 == null) {
                        frontend.x0 = new TaskRunner(frontend, (MeasurementHost) frontendHost, 2);
                        frontend.w0 = new ConsentPrefListener(frontend);
                    }
                    PreferencesStore frontendPrefs = frontendHost.prefs;
                    MeasurementService.checkReady(frontendPrefs);
                    frontendPrefs.getDefaultPrefs().registerOnSharedPreferenceChangeListener(frontend.w0);
                    MeasurementService.checkActive(frontend);
                    frontend.h1();
                }

                FirstOpenStore firstOpenStore = prefs.firstOpen;
                long firstOpen = firstOpenStore.get();
                long startTime = measurementService.startTime;
                // A first-open time is recorded only when none is stored yet (0), and the service
                // start time is used for it.
                if (firstOpen == 0L) {
                    MeasurementService.checkInitialized(logger);
                    verboseSink.logValue(startTime, "Persisting first open");
                    firstOpenStore.set(startTime);
                }
                MeasurementService.checkActive(frontend);
                TcfHandler tcfHandler = frontend.t0;
                // The stored TCF string is cleared only when the handler reports both enabled and
                // granted.
                if (tcfHandler.isEnabled() && tcfHandler.isGranted()) {
                    PreferencesStore tcfPrefs = tcfHandler.service.prefs;
                    MeasurementService.checkReady(tcfPrefs);
                    tcfPrefs.tcfString.set(null);
                }

                // When uploads are impossible but measurement is enabled, each missing requirement
                // is logged, followed by a general message. When measurement is disabled, nothing
                // is logged here.
                if (!measurementService.canUpload()) {
                    if (measurementService.isEnabled()) {
                        if (!utils.hasPermission("android.permission.INTERNET")) {
                            MeasurementService.checkInitialized(logger);
                            errorSink.log("App is missing INTERNET permission");
                        }
                        if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementService.checkInitialized(logger);
                            errorSink.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context serviceContext = measurementService.context;
                        // Instant apps, and configs that skip service checks, bypass the receiver
                        // and service registration checks.
                        if (!PackageWrapper.of(serviceContext).isCallerInstantApp() && !cfg.skipServiceChecks()) {
                            if (!Utils.isReceiverEnabled(serviceContext)) {
                                MeasurementService.checkInitialized(logger);
                                errorSink.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!Utils.isServiceEnabled(serviceContext)) {
                                MeasurementService.checkInitialized(logger);
                                errorSink.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementService.checkInitialized(logger);
                        errorSink.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    boolean noGmpAppId = TextUtils.isEmpty(measurementService.getAppInfo().getGmpAppId());
                    StringSetting instanceIdSetting = prefs.instanceId;
                    if (!noGmpAppId) {
                        String gmpAppId = measurementService.getAppInfo().getGmpAppId();
                        prefs.checkOnWorkerThread();
                        String storedAppId = prefs.getPrefs().getString("gmp_app_id", null);
                        boolean gmpAppIdEmpty = TextUtils.isEmpty(gmpAppId);
                        boolean storedAppIdEmpty = TextUtils.isEmpty(storedAppId);
                        // Only a change between two non-empty ids causes a reset. For example,
                        // stored A and current B clear every preference except
                        // measurement_enabled, clear the data store, reset and reconnect the
                        // uploader, restart first open at startTime and clear the instance id.
                        // With no stored id, the current id is simply recorded.
                        if (!gmpAppIdEmpty && !storedAppIdEmpty) {
                            Preconditions.checkNotNull(gmpAppId);
                            if (!gmpAppId.equals(storedAppId)) {
                                MeasurementService.checkInitialized(logger);
                                infoSink.log("Rechecking which service to use due to a GMP App Id change");
                                prefs.checkOnWorkerThread();
                                prefs.checkOnWorkerThread();
                                Boolean measurementEnabled;
                                // measurement_enabled is read before clear() and written back
                                // afterwards, so it is the only preference that survives the
                                // reset. A key that was absent stays absent.
                                if (prefs.getPrefs().contains("measurement_enabled")) {
                                    measurementEnabled = prefs.getPrefs().getBoolean("measurement_enabled", true);
                                } else {
                                    measurementEnabled = null;
                                }
                                SharedPreferences.Editor editor = prefs.getPrefs().edit();
                                editor.clear();
                                editor.apply();
                                if (measurementEnabled != null) {
                                    prefs.checkOnWorkerThread();
                                    SharedPreferences.Editor enabledEditor = prefs.getPrefs().edit();
                                    enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                    enabledEditor.apply();
                                }
                                measurementService.getDataStore().clear();
                                measurementService.uploader.reset();
                                measurementService.uploader.reconnect();
                                firstOpenStore.set(startTime);
                                instanceIdSetting.set(null);
                            }
                        }
                        // The current id is written on every run, so the next startup compares
                        // against it.
                        String currentAppId = measurementService.getAppInfo().getGmpAppId();
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor editor = prefs.getPrefs().edit();
                        editor.putString("gmp_app_id", currentAppId);
                        editor.apply();
                    }
                    // Without analytics storage consent, the instance id is cleared before it is
                    // copied into frontend.X.
                    if (!prefs.getConsentState().isGranted(zzjj.ANALYTICS_STORAGE)) {
                        instanceIdSetting.set(null);
                    }
                    MeasurementService.checkActive(frontend);
                    String instanceId = instanceIdSetting.get();
                    frontend.X.set(instanceId);
                    try {
                        // This class lookup only tests whether the remote config library is on the
                        // classpath. Stored feature rollouts are cleared, with a warning, only
                        // when the class is missing.
                        utilsHost.context.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        StringSetting featureRollouts = prefs.featureRollouts;
                        if (!TextUtils.isEmpty(featureRollouts.get())) {
                            MeasurementService.checkInitialized(logger);
                            logger.warning.log("Remote config removed with active feature rollouts");
                            featureRollouts.set(null);
                        }
                    }
                    if (!TextUtils.isEmpty(measurementService.getAppInfo().getGmpAppId())) {
                        boolean enabled = measurementService.isEnabled();
                        SharedPreferences preferences = prefs.preferences;
                        // Deferred collection is written only when it was never stored before and
                        // no explicit collection setting exists; the stored value is the inverse
                        // of the enabled state.
                        if ((preferences == null || !preferences.contains("deferred_analytics_collection"))
                                && !cfg.hasExplicitCollectionSetting()) {
                            prefs.setDeferredCollection(!enabled);
                        }
                        if (enabled) {
                            MeasurementService.checkActive(frontend);
                            frontend.n1();
                        }
                        // The session tracker is reset before the instance id is requested and the
                        // region flag is applied through the service client.
                        SessionComponent session = measurementService.session;
                        MeasurementService.checkActive(session);
                        session.tracker.reset();
                        measurementService.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                        measurementService.getServiceClient().applyConsent(prefs.regionFlag.get());
                    }
                }

                E3_2.a();
                if (cfg.getBoolean(null, Flags.TRIGGER_URIS)) {
                    utils.checkOnWorkerThread();
                    if (utils.getTriggerUriMode() == 1L) {
                        // The delay runs from boot, not from now. For example, a
                        // BOOT_DELAY_SECONDS of 60 with 2000 ms of jitter gives 62000; at 20000 ms
                        // after boot the delay is 42000 ms. A device that has been up longer gets
                        // the 500 ms floor, which is not logged.
                        long bootDelay = ((Integer) Flags.BOOT_DELAY_SECONDS.get(null)).intValue() * 1000L
                                + new Random().nextInt(5000);
                        long delay = Math.max(500L, bootDelay - SystemClock.elapsedRealtime());
                        if (delay > 500L) {
                            MeasurementService.checkInitialized(logger);
                            verboseSink.logValue(delay,
                                    "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                        }
                        MeasurementService.checkActive(frontend);
                        frontend.b1();
                        // n0 is created once with 0 and reused by later schedules.
                        if (frontend.n0 == null) {
                            frontend.n0 = new TaskRunner(frontend, (MeasurementHost) frontendHost, 0);
                        }
                        frontend.n0.schedule(delay);
                    }
                }
                // initCompleted is set only here, after every earlier step has finished without
                // throwing.
                prefs.initCompleted.set(true);
                break;
            }
            case 6: {
                // Kind 6: after engine.w(), U or V is called on the engine depending on whether
                // property.L.r0() returned null. In both cases an app id with no data from L does
                // nothing, and a null app id fails checkNotNull.
                EventProcessor processor = (EventProcessor) second;
                processor.engine.w();
                zzah property = (zzah) this.first;
                Object value = property.L.r0();
                com.google.android.gms.measurement.internal.d_2 engine = processor.engine;
                if (value == null) {
                    String appId = property.c;
                    Preconditions.checkNotNull(appId);
                    zzr appData = engine.L(appId);
                    if (appData != null) {
                        engine.V(property, appData);
                    }
                } else {
                    String appId = property.c;
                    Preconditions.checkNotNull(appId);
                    zzr appData = engine.L(appId);
                    if (appData != null) {
                        engine.U(property, appData);
                    }
                }
                break;
            }
            case 7: {
                // Kind 7: clears the conditional user property described by the bundle. The name
                // must be non-empty. With measurement disabled, only a verbose message is logged.
                com.google.android.gms.measurement.internal.b_2 frontend = (com.google.android.gms.measurement.internal.b_2) second;
                frontend.b1();
                frontend.c1();
                Bundle bundle = (Bundle) first;
                String name = bundle.getString("name");
                Preconditions.checkNotEmpty(name);
                MeasurementService host = (MeasurementService) frontend.c;
                if (!host.isEnabled()) {
                    AnalyticsLogger logger = host.logger;
                    MeasurementService.checkInitialized(logger);
                    logger.verbose.log("Conditional property not cleared since app measurement is disabled");
                } else {
                    zzpk userProperty = new zzpk(0L, null, name, "");
                    zzbg expiredEvent;
                    // An IllegalArgumentException while building the expired event abandons the
                    // whole clear through return, so nothing is sent.
                    try {
                        Utils utils = host.utils;
                        MeasurementService.checkReady(utils);
                        bundle.getString("app_id");
                        expiredEvent = utils.createEvent(bundle.getString("expired_event_name"),
                                bundle.getBundle("expired_event_params"), "",
                                bundle.getLong("creation_timestamp"), true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    // The user property has timestamp 0 and an empty-string value. Timings come
                    // from the bundle, where missing long keys read as 0 and a missing active flag
                    // reads as false.
                    zzah conditionalProperty = new zzah(bundle.getString("app_id"), "", userProperty,
                            bundle.getLong("creation_timestamp"), bundle.getBoolean("active"),
                            bundle.getString("trigger_event_name"), null, bundle.getLong("trigger_timeout"),
                            null, bundle.getLong("time_to_live"), expiredEvent);
                    host.getServiceClient().clearConditionalProperty(conditionalProperty);
                }
                break;
            }
            case 8:
                ((com.google.android.gms.measurement.internal.b_2) this.second).r1((Boolean) this.first,
                        true);
                break;
            case 9: {
                // Kind 9: applies only on API 30 and above. Each trigger is queued unless its id
                // has a stored timestamp at least trigger.H. For example, a stored 100 skips
                // triggers with H of 90 or 100 but queues one with 101. z1 then runs once, even if
                // nothing was queued.
                com.google.android.gms.measurement.internal.b_2 frontend = (com.google.android.gms.measurement.internal.b_2) this.first;
                frontend.b1();
                if (Build.VERSION.SDK_INT >= 30) {
                    PreferencesStore prefs = ((MeasurementService) frontend.c).prefs;
                    MeasurementService.checkReady(prefs);
                    SparseArray timestamps = prefs.getTriggerTimestamps();

                    for (zzog trigger : (List<zzog>) this.second) {
                        int id = trigger.L;
                        if (timestamps.contains(id) && (Long) timestamps.get(id) >= trigger.H) {
                            continue;
                        }
                        frontend.y1().add(trigger);
                    }

                    frontend.z1();
                }
                break;
            }
            case 10: {
                // Kind 10: stores the new user-provided id. refresh() runs only when an earlier
                // non-null id differs from the new one, so setting the first id or repeating the
                // same id skips it, while switching to null refreshes.
                MeasurementService host = (MeasurementService) ((com.google.android.gms.measurement.internal.b_2) this.first).c;
                AppInfoComponent info = host.getAppInfo();
                String previous = info.userProvidedId;
                String current = (String) this.second;
                boolean changed = previous != null && !previous.equals(current);

                info.userProvidedId = current;
                if (changed) {
                    host.getAppInfo().refresh();
                }
                break;
            }
            case 11: {
                // Kind 11: the remote service reference is cleared first. The H code of the
                // connection result then chooses between a delayed retry and handleDisconnect.
                ScheduledUploader uploader = ((ClientHolder) this.second).uploader;
                uploader.remoteService = null;
                if (((ConnectionResult) this.first).H == 7777) {
                    // The retry executor is a single-thread scheduled pool that is created lazily
                    // and then reused. The retry wraps this object in a DispatchRunnable with 10
                    // and runs it after RETRY_DELAY milliseconds.
                    if (uploader.retryExecutor == null) {
                        uploader.retryExecutor = Executors.newScheduledThreadPool(1);
                    }

                    uploader.retryExecutor.schedule(new DispatchRunnable(this, 10),
                            ((Long) Flags.RETRY_DELAY.get(null)).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    uploader.handleDisconnect();
                }
                break;
            }
            case 12: {
                // Kind 12: tells the wrapped job service that the job with these parameters has
                // finished.
                ServiceWrapper wrapper = (ServiceWrapper) this.first;
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobFinisher) wrapper.service).finishJob((JobParameters) this.second);
                break;
            }
            case 13:
                ((LifecycleTarget) this.first).value = this.second;
                break;
            case 14:
                // Stops the activity through the hidden performStopActivity method.
                try {
                    // first is the target object and second its first argument. The overload that
                    // takes a reason string is used when it is present, and the shorter
                    // performStop otherwise; both receive false.
                    Method method = ActivityRecreator.performStopWithReason;
                    Object var39 = first;
                    Object var53 = second;

                    if (method != null) {
                        method.invoke(var39, var53, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStop.invoke(var39, var53, Boolean.FALSE);
                    }
                } catch (RuntimeException var9) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Subclasses and other messages are swallowed, and any other
                    // Throwable is logged.
                    if (var9.getClass() == RuntimeException.class && var9.getMessage() != null && var9.getMessage().startsWith("Unable to stop")) {
                        throw var9;
                    }
                } catch (Throwable var11) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", var11);
                }
                break;
            case 15: {
                // Kind 15: works like completeTask, but continuation failures go straight to the
                // task through setException, and a null result goes to onFailure. There is no
                // separate cancellation catch, so a CancellationException is recorded as an
                // exception.
                ContinuationTask continuationTask = (ContinuationTask) second;

                TaskResult next;
                try {
                    next = (TaskResult) continuationTask.continuation.then((TaskResult) first);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        Exception cause = (Exception) e.getCause();
                        continuationTask.task.setException(cause);
                    } else {
                        continuationTask.task.setException(e);
                    }

                    return;
                } catch (Exception e) {
                    continuationTask.task.setException(e);
                    return;
                }

                if (next == null) {
                    continuationTask.onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    next.addOnSuccessListener(TaskExecutors.MAIN_THREAD, continuationTask);
                    next.addOnFailureListener(TaskExecutors.MAIN_THREAD, continuationTask);
                    next.addOnCanceledListener(TaskExecutors.MAIN_THREAD, continuationTask);
                }
                break;
            }
            case 16: {
                // Kind 16: the result's exception goes to the listener while the lock on
                // completer.target is held, so delivery is serialized with other code that
                // synchronizes on that object. A null listener drops the failure, and a result
                // with no exception fails checkNotNull.
                TaskCompleter completer = (TaskCompleter) second;
                synchronized (completer.target) {
                    TaskSink listener = (TaskSink) completer.listener;
                    if (listener != null) {
                        Exception exception = ((TaskResult) first).getException();
                        Preconditions.checkNotNull(exception);
                        listener.onFailure(exception);
                    }
                }

                break;
            }
            case 17:
                completeTask();
                break;
            case 18: {
                // Kind 18: r0 is called on first twice, with the service and then with its
                // listener, in that order.
                WearHolder holder = (WearHolder) this.second;
                WearListenerService service = holder.service;
                zzbj dataApi = (zzbj) this.first;
                dataApi.r0(service);
                dataApi.r0(holder.service.listener);
                break;
            }
            case 19:
                logDataChanged();
                break;
            case 20:
                drainQueue();
                break;
            case 21: {
                // Kind 21: builds the request with the loader's context and passes it to the
                // remote loader. A RemoteException is only logged.
                AdLoader adLoader = (AdLoader) first;
                AdRequest request = (AdRequest) second;

                try {
                    adLoader.remoteLoader.load(AdRequestFactory.build(adLoader.context, request));
                } catch (RemoteException e) {
                    ParcelLogger.error("Failed to load ad.", e);
                }

                break;
            }
            case 22:
                loadAdView();
                break;
            case 23:
                acceptValue();
                break;
            case 24:
                initializeContext();
                break;
            case 25:
                addObserver();
                break;
            case 26:
                resumeWithResult();
                break;
            case 27:
                evaluateScript();
                break;
            case 28:
                deliverConfig();
                break;
            default: {
                // Any kind that matches no case lands here. The single WorkSpec in first is
                // scheduled on the tracker's scheduler after a debug log naming its id.
                WorkLogger wm = WorkLogger.get();
                String TAG = DelayedWorkTracker.TAG;
                WorkSpec[] specs = new WorkSpec[1];
                WorkSpec spec = (WorkSpec) first;
                String requestId = spec.id;
                specs[0] = spec;
                wm.debug(TAG, Strings.concat("Scheduling work ", requestId));
                DelayedWorkTracker processor = (DelayedWorkTracker) second;
                processor.scheduler.schedule(specs);
                break;
            }
        }

    }

    @Override
    public String toString() {
        // Kind 0 builds its string from two f_2 objects, the second holding the completer and
        // linked through d from the first. Every other kind uses the default Object.toString().
        switch (kind) {
            case 0:
                com.google.common.base.f_2 toStr = new com.google.common.base.f_2(DispatchTask.class.getSimpleName());
                com.google.common.base.f_2 newDummy = new com.google.common.base.f_2();
                ((com.google.common.base.f_2) toStr.d).c = newDummy;
                toStr.d = newDummy;
                newDummy.d = (Completer) second;
                return toStr.toString();
            default:
                return super.toString();
        }
    }
}

/*
 * Bundles an operation code with a target and up to three arguments into a Runnable, so the work
 * runs wherever the Runnable is later executed. The code picks one branch of the switch in run,
 * and that branch casts target and the argument slots to the types it expects. A wrong pairing of
 * code and arguments therefore fails only at run time, with ClassCastException. The branches cover
 * camera surface setup and release, event dispatch, transport event scheduling, Crashlytics
 * session metadata writes, Firestore aggregate and named queries, Firebase app initialization, and
 * forwarding Android WebView client callbacks over Flutter message channels. Results come back
 * through completers, task completion sources or callbacks, never as return values.
 */
package app.dispatch;

import android.net.http.SslError;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.Surface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.tasks.Query;
import app.tasks.QueryClient;
import app.tasks.Target;
import app.tasks.TaskFailureListener;
import app.tasks.TaskSuccessListener;

import appcore.App;
import appcore.AppOptions;

import backends.Backend;

import builders.AggregateResultBuilder;

import camera.CameraLog;
import camera.ColorRange;

import channels.MessageChannel;

import checks.Preconditions;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.c0_2;

import common.IoUtils;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import config.OptionsBuilder;

import continuations.QueryContinuation;

import converters.Converters;

import coreplugin.CorePlugin;
import coreplugin.InitializeResult;
import coreplugin.PluginOptions;

import db.AggregateField;
import db.AggregateQuery;
import db.AggregateSnapshot;
import db.AverageField;
import db.CountField;
import db.ErrorCode;
import db.FieldPath;
import db.NamedQueryFunction;
import db.QuerySnapshot;
import db.StoreException;
import db.StoreQuery;
import db.SumField;

import delivery.ScheduleCallback;

import errors.ErrorReporter;

import firestoreplugin.AggregateRequest;
import firestoreplugin.AggregateResult;
import firestoreplugin.AggregateSource;
import firestoreplugin.AggregateType;
import firestoreplugin.AppReference;
import firestoreplugin.FirestorePlugin;
import firestoreplugin.QueryOptions;
import firestoreplugin.ResultCallback;

import futures.PendingFuture;

import httpbackend.HttpBackend;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Logger;

import jobs.PluginRunnable;

import mapping.ResultMapper;

import media.Callback;
import media.EventDispatcher;
import media.ResultListener;
import media.SourceId;

import messaging.MessageCodec;
import messaging.Messenger;

import metadata.SessionMetadata;

import platform.RegistrarBase;
import platform.TextureSurfaceView;

import protos.Aggregation;
import protos.AggregationQuery;
import protos.AggregationRequest;
import protos.AverageAggregation;
import protos.CountAggregation;
import protos.FieldReference;
import protos.QueryTarget;
import protos.SharedStatics;
import protos.StructuredQuery;
import protos.SumAggregation;

import remote.CallContinuation;
import remote.CallListener;
import remote.CallProvider;
import remote.Channel;
import remote.Datastore;
import remote.RemoteStore;
import remote.Serializer;

import rpc.RpcMethod;

import scheduling.EventScheduler;

import storage.MetadataStore;

import synchronization.CriticalSectionGuard;

import transport.DeliveryContext;
import transport.PendingEvent;

import webkitcompat.WebErrorCompat;

import webviewplugin.ClientApi;
import webviewplugin.CompatClient;
import webviewplugin.NoOpCallback;
import webviewplugin.NoOpResult;
import webviewplugin.PlainClient;
import webviewplugin.ReplyHandler;

public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run. Values 0 to 15 have their own cases, and every other value,
     * negative ones included, falls to the default request-error branch.
     */
    public final int opCode;
    /**
     * Object the chosen branch acts on. Its runtime type must match the cast in the branch for
     * opCode.
     */
    public final Object target;
    /**
     * Arguments are read in slot order by the chosen branch. Branch 1 reads only argA and argB and
     * ignores argC.
     */
    public final Object argA;
    public final Object argB;
    public final Object argC;

    /**
     * Only stores the values. Nothing is checked here; a mismatch with opCode shows up later as a
     * ClassCastException inside run.
     */
    public DispatchRunnable(Object target, Object argA, Object argB, Object argC, int opCode) {
        this.opCode = opCode;
        this.target = target;
        this.argA = argA;
        this.argB = argB;
        this.argC = argC;
    }

    @Override
    public final void run() {
        switch (this.opCode) {
            case 0: {
                SurfaceProcessor processor = (SurfaceProcessor) this.target;
                ColorRange range = (ColorRange) this.argA;
                ShaderOverrides overrides = (ShaderOverrides) this.argB;
                Completer completer = (Completer) this.argC;
                try {
                    // Sets up the renderer with the color range and shader overrides, then
                    // completes the future with null on success.
                    processor.renderer.initialize(range, overrides);
                    completer.set(null);
                } catch (RuntimeException e) {
                    completer.setException(e);
                }
                return;
            }
            case 1: {
                TextureSurfaceView view = (TextureSurfaceView) this.target;
                Surface surface = (Surface) this.argA;
                PendingFuture future = (PendingFuture) this.argB;
                CameraLog.debug("TextureViewImpl", "Safe to release surface.");
                // The surface is released before the future check, so it is freed whether or not
                // this future is still current.
                surface.release();
                // Clears the view's surface future only if it is still the one this task was built
                // with. A newer future installed in the meantime stays in place.
                if (view.surfaceFuture == future) {
                    view.surfaceFuture = null;
                }
                return;
            }
            case 2: {
                EventDispatcher dispatcher = (EventDispatcher) this.target;
                Callback callback = (Callback) this.argA;
                SourceId source = (SourceId) this.argB;
                ResultListener listener = (ResultListener) this.argC;
                // Forwards the dispatcher's own index with the source and listener, so the
                // callback can tell which dispatcher raised the event.
                callback.onEvent(dispatcher.index, source, listener);
                return;
            }
            case 3: {
                EventScheduler scheduler = (EventScheduler) this.target;
                DeliveryContext context = (DeliveryContext) this.argA;
                ScheduleCallback callback = (ScheduleCallback) this.argB;
                PendingEvent event = (PendingEvent) this.argC;
                Logger logger = EventScheduler.logger;
                try {
                    // Backends are looked up by the name in the delivery context. An unknown name
                    // is reported to the callback as IllegalArgumentException rather than thrown.
                    Backend backend = scheduler.backendRegistry.get(context.backendName);
                    if (backend == null) {
                        String message = String.format("Transport backend '%s' is not registered", context.backendName);
                        logger.warning(message);
                        callback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // The found backend is cast to HttpBackend to decorate the event. A
                        // backend of another type throws ClassCastException, which the catch below
                        // logs and passes to the callback.
                        PendingEvent decorated = ((HttpBackend) backend).decorate(event);
                        CriticalSectionGuard guard = scheduler.guard;
                        // ArgsRunnable op 4 receives the decorated event, not the original. The
                        // guard runs it as a critical section, and success is reported only after
                        // that section returns.
                        ArgsRunnable persist = new ArgsRunnable(scheduler, context, decorated, 4);
                        guard.runCriticalSection(persist);
                        callback.onSchedule(null);
                    }
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                }
                return;
            }
            case 4: {
                SessionMetadata metadata = (SessionMetadata) this.target;
                String sessionId = (String) this.argA;
                Map keyValues = (Map) this.argB;
                List rollouts = (List) this.argC;
                // The user id is written only when one has been set.
                if (metadata.userIdRef.getReference() != null) {
                    metadata.store.writeUserId(sessionId,
                            metadata.userIdRef.getReference());
                }
                // Custom keys are written only when the map has at least one entry, so an empty
                // map leaves the stored keys untouched.
                if (!keyValues.isEmpty()) {
                    metadata.store.writeKeyValues(sessionId, keyValues, false);
                }
                // An empty rollout list deletes the session's rollout state file.
                File file = metadata.store.fileStore.getSessionFile(sessionId, "rollouts-state");
                if (rollouts.isEmpty()) {
                    MetadataStore.deleteWithReason(file, "Rollout state is empty for session: " + sessionId);
                } else {
                    BufferedWriter writer = null;
                    try {
                        // A non-empty rollout list is serialized to JSON and written over the
                        // state file in the store's charset. On any failure the file is deleted,
                        // so no half-written state remains.
                        String json = MetadataStore.serializeRollouts(rollouts);
                        writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file),
                                MetadataStore.charset));
                        writer.write(json);
                        writer.flush();
                    } catch (Exception e) {
                        Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                        MetadataStore.deleteQuietly(file);
                    } finally {
                        // Runs on both paths. If serialization threw before the stream opened,
                        // writer is still null when it is passed here.
                        IoUtils.closeOrLog(writer, "Failed to close rollouts state file.");
                    }
                }
                return;
            }
            case 5: {
                QueryClient client = (QueryClient) this.target;
                Query query = (Query) this.argA;
                List fields = (List) this.argB;
                TaskCompletionSource result = (TaskCompletionSource) this.argC;
                RemoteStore remoteStore = client.components.remoteStore;
                Task task;
                // With the network disabled, the task fails at once with an UNAVAILABLE
                // StoreException; no local result is tried.
                if (remoteStore.networkEnabled) {
                    Datastore datastore = remoteStore.datastore;
                    Serializer serializer = datastore.serializer;
                    Target aggregateTarget;
                    // Converts the query to a target once and caches it. Doing this under the
                    // query's monitor keeps concurrent callers from building it twice.
                    synchronized (query) {
                        if (query.cachedTarget == null) {
                            query.cachedTarget = query.toTarget(query.ordering);
                        }
                        aggregateTarget = query.cachedTarget;
                    }
                    QueryTarget queryTarget = serializer.encodeQueryTarget(aggregateTarget);
                    // Maps the generated aggregation keys to the caller's aliases.
                    HashMap aliases = new HashMap<>();
                    c0_2 queryBuilder = AggregationQuery.newBuilder();
                    StructuredQuery structuredQuery = queryTarget.getStructuredQuery();
                    queryBuilder.e();
                    AggregationQuery.setStructuredQuery((AggregationQuery) queryBuilder.b, structuredQuery);
                    ArrayList aggregations = new ArrayList<>();
                    HashSet seenAliases = new HashSet<>();
                    // Keys are numbered from 1 per distinct alias. For the aliases count, total,
                    // count the loop makes aggregate_1 and aggregate_2 and skips the repeated
                    // count, because index grows only for fields that are kept.
                    int index = 1;
                    for (AggregateField field : (List<AggregateField>) fields) {
                        // A repeated alias is dropped even if its type or field differs from the
                        // first field that used that alias.
                        if (seenAliases.contains(field.alias)) {
                            continue;
                        }
                        String alias = field.alias;
                        seenAliases.add(alias);
                        String key = "aggregate_" + index;
                        aliases.put(key, alias);
                        c0_2 aggregationBuilder = Aggregation.newBuilder();
                        c0_2 fieldBuilder = FieldReference.newBuilder();
                        // The field reference is built for every field, but a count aggregation
                        // never attaches it.
                        String fieldPath = field.getFieldPath();
                        fieldBuilder.e();
                        FieldReference.setFieldPath((FieldReference) fieldBuilder.b, fieldPath);
                        FieldReference fieldReference = (FieldReference) fieldBuilder.c();
                        if (field instanceof CountField) {
                            CountAggregation count = CountAggregation.getDefaultInstance();
                            aggregationBuilder.e();
                            Aggregation.setCount((Aggregation) aggregationBuilder.b, count);
                        } else if (field instanceof SumField) {
                            c0_2 sumBuilder = SumAggregation.newBuilder();
                            sumBuilder.e();
                            SumAggregation.setField((SumAggregation) sumBuilder.b, fieldReference);
                            SumAggregation sum = (SumAggregation) sumBuilder.c();
                            aggregationBuilder.e();
                            Aggregation.setSum((Aggregation) aggregationBuilder.b, sum);
                        } else {
                            // Any field other than count, sum or average throws RuntimeException.
                            // This branch has no catch, so the exception leaves run itself instead
                            // of failing the result task.
                            if (!(field instanceof AverageField)) {
                                throw new RuntimeException("Unsupported aggregation");
                            }
                            c0_2 averageBuilder = AverageAggregation.newBuilder();
                            averageBuilder.e();
                            AverageAggregation.setField((AverageAggregation) averageBuilder.b, fieldReference);
                            AverageAggregation average = (AverageAggregation) averageBuilder.c();
                            aggregationBuilder.e();
                            Aggregation.setAverage((Aggregation) aggregationBuilder.b, average);
                        }
                        aggregationBuilder.e();
                        // The server sees only the generated key. The aliases map, handed to the
                        // result mapper below, pairs each key with the caller's alias.
                        Aggregation.setAlias((Aggregation) aggregationBuilder.b, key);
                        aggregations.add((Aggregation) aggregationBuilder.c());
                        index++;
                    }
                    queryBuilder.e();
                    AggregationQuery.addAllAggregations((AggregationQuery) queryBuilder.b, aggregations);
                    AggregationQuery aggregationQuery = (AggregationQuery) queryBuilder.c();
                    c0_2 requestBuilder = AggregationRequest.newBuilder();
                    // The parent is taken from the encoded query target, so the aggregation is
                    // addressed to the same resource path as the query it wraps.
                    String parent = queryTarget.getParent();
                    requestBuilder.e();
                    AggregationRequest.setParent((AggregationRequest) requestBuilder.b, parent);
                    requestBuilder.e();
                    AggregationRequest.setAggregationQuery((AggregationRequest) requestBuilder.b, aggregationQuery);
                    Channel channel = datastore.channel;
                    RpcMethod method = SharedStatics.aggregationQueryMethod();
                    AggregationRequest request = (AggregationRequest) requestBuilder.c();
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    CallProvider callProvider = channel.callProvider;
                    // Once the call provider's channel task completes, the call continuation and
                    // then the listener run on worker-queue executors. The listener is given the
                    // request and the source that it settles.
                    callProvider.channelTask.continueWithTask(callProvider.workerQueue.executor,
                                    new CallContinuation(0, callProvider, method))
                            .addOnCompleteListener(channel.workerQueue.executor,
                                    new CallListener(channel, source, request, 3));
                    // The raw response is mapped on the datastore's worker queue, with the
                    // key-to-alias map passed to the mapper.
                    task = source.getTask().continueWith(datastore.workerQueue.executor,
                            new ResultMapper(29, datastore, aliases));
                } else {
                    task = Tasks.forException(
                            new StoreException("Failed to get result from server.", ErrorCode.UNAVAILABLE));
                }
                // The online path and the offline failure both end here, so result is always fed
                // by these two listeners.
                task.addOnSuccessListener(new TaskSuccessListener(0, result))
                        .addOnFailureListener(new TaskFailureListener(0, result));
                return;
            }
            case 6: {
                CorePlugin plugin = (CorePlugin) this.target;
                PluginOptions options = (PluginOptions) this.argA;
                String appName = (String) this.argB;
                TaskCompletionSource result = (TaskCompletionSource) this.argC;
                try {
                    // Options are checked and copied into a builder. Any exception from here to
                    // the end of the block is caught below and set on result.
                    OptionsBuilder builder = new OptionsBuilder(3);
                    String apiKey = options.apiKey;
                    Preconditions.checkNotEmpty("ApiKey must be set.", apiKey);
                    builder.apiKey = apiKey;
                    String appId = options.appId;
                    Preconditions.checkNotEmpty("ApplicationId must be set.", appId);
                    builder.applicationId = appId;
                    builder.databaseUrl = options.databaseUrl;
                    builder.gcmSenderId = options.messagingSenderId;
                    builder.projectId = options.projectId;
                    builder.storageBucket = options.storageBucket;
                    builder.gaTrackingId = options.trackingId;
                    AppOptions appOptions = builder.build();
                    try {
                        // Makes sure the current thread has a Looper before App.initialize runs.
                        Looper.prepare();
                    } catch (Exception ignored) {
                        // The thread already has a looper.
                    }
                    String authDomain = options.authDomain;
                    // The custom auth domain is stored by app name. With none given, no entry is
                    // added, and an earlier entry for that name is kept.
                    if (authDomain != null) {
                        CorePlugin.customAuthDomains.put(appName, authDomain);
                    }
                    App app = App.initialize(plugin.context, appOptions, appName);
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    // The rest of the setup runs on the shared cached pool while this thread
                    // blocks on it. Tasks.await throws on failure, and on the main thread, so this
                    // branch must run on a background thread.
                    FlutterFirebasePlugin.cachedThreadPool.execute(new PluginRunnable(plugin, app, source, 4));
                    result.setResult((InitializeResult) Tasks.await(source.getTask()));
                } catch (Exception e) {
                    result.setException(e);
                }
                return;
            }
            case 7: {
                AppReference app = (AppReference) this.target;
                String queryName = (String) this.argA;
                ResultCallback callback = (ResultCallback) this.argB;
                QueryOptions options = (QueryOptions) this.argC;
                try {
                    FirebaseFirestore firestore = FirestorePlugin.getFirestore(app);
                    // Resolves the named query and blocks until it is ready, so, like the await
                    // below, this needs a background thread.
                    StoreQuery query = (StoreQuery) Tasks.await(((Task) firestore.k.M(new NamedQueryFunction(queryName, 0)))
                            .continueWith(new QueryContinuation(firestore, 16)));
                    // A null query is reported through the callback as NullPointerException
                    // instead of being thrown.
                    if (query == null) {
                        callback.error(new NullPointerException("Named query has not been found. Please check it has been loaded properly via loadBundle()."));
                    } else {
                        // Runs the query against the requested source, waits for the snapshot, and
                        // converts it using the requested server-timestamp behavior.
                        callback.success(Converters.toSnapshotResult(
                                (QuerySnapshot) Tasks.await(query.get(Converters.toSource(options.source))),
                                Converters.toTimestampBehavior(options.serverTimestampBehavior)));
                    }
                } catch (Exception e) {
                    // Lookup, query, conversion and interrupted or failed awaits all end up in the
                    // callback through ErrorReporter.
                    ErrorReporter.report(callback, e);
                }
                return;
            }
            case 8: {
                AggregateQuery query = (AggregateQuery) this.target;
                AggregateSource source = (AggregateSource) this.argA;
                List requests = (List) this.argB;
                ResultCallback callback = (ResultCallback) this.argC;
                try {
                    // Only the first AggregateSource constant is accepted. Any other value fails
                    // the call before the query runs.
                    if (source.ordinal() != 0) {
                        throw new IllegalArgumentException("Unknown AggregateSource value: " + source);
                    }
                    // A single blocking fetch serves every request, and each request reads its
                    // value from this one snapshot.
                    AggregateSnapshot snapshot = (AggregateSnapshot) Tasks.await(query.get());
                    ArrayList results = new ArrayList<>();
                    for (AggregateRequest request : (List<AggregateRequest>) requests) {
                        AggregateResult result;
                        // Ordinal 0 is count, 1 is sum and 2 is average. Any other ordinal is
                        // skipped without a result, so results can be shorter than requests.
                        switch (request.type.ordinal()) {
                            case 0: {
                                AggregateResultBuilder builder = new AggregateResultBuilder();
                                builder.type = AggregateType.COUNT;
                                // The count is widened to double so it shares the value field with
                                // sum and average.
                                builder.value = (double) snapshot.getCount();
                                result = builder.build();
                                break;
                            }
                            case 1: {
                                AggregateResultBuilder builder = new AggregateResultBuilder();
                                builder.type = AggregateType.SUM;
                                String field = request.field;
                                // The sum is read for the request's field path. A null sum fails
                                // the whole call through requireNonNull.
                                Object sum = snapshot.getSum(new SumField(FieldPath.of(field), "sum"));
                                Objects.requireNonNull(sum);
                                builder.value = ((Number) sum).doubleValue();
                                builder.field = request.field;
                                result = builder.build();
                                break;
                            }
                            case 2: {
                                AggregateResultBuilder builder = new AggregateResultBuilder();
                                builder.type = AggregateType.AVERAGE;
                                String field = request.field;
                                Number average = (Number) snapshot.getAverage(new AverageField(FieldPath.of(field), "average"));
                                // A missing average is kept as null instead of failing. An average
                                // of 2.5 is stored as 2.5.
                                builder.value = average != null ? Double.valueOf(average.doubleValue()) : null;
                                builder.field = request.field;
                                result = builder.build();
                                break;
                            }
                            default:
                                continue;
                        }
                        results.add(result);
                    }
                    // Results keep the order of the requests that produced them.
                    callback.success(results);
                } catch (Exception e) {
                    ErrorReporter.report(callback, e);
                }
                return;
            }
            case 9: {
                CompatClient client = (CompatClient) this.target;
                WebView webView = (WebView) this.argA;
                WebResourceRequest request = (WebResourceRequest) this.argB;
                WebErrorCompat error = (WebErrorCompat) this.argC;
                NoOpCallback callback = new NoOpCallback(17);
                ClientApi api = client.api;
                RegistrarBase registrar = api.registrar;
                Messenger messenger = (Messenger) registrar.messenger;
                MessageCodec codec = registrar.getCodec();
                // Builds a channel for the compat request-error method on the registrar's
                // messenger and codec. It sends the client, WebView, request and error as one
                // list.
                new MessageChannel(messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat",
                        codec, null)
                        .send(SharedStatics.listOf(client, webView, request, error),
                        new ReplyHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestErrorCompat",
                                24, callback));
                return;
            }
            case 10: {
                CompatClient client = (CompatClient) this.target;
                WebView webView = (WebView) this.argA;
                SslErrorHandler handler = (SslErrorHandler) this.argB;
                SslError error = (SslError) this.argC;
                // SSL errors, form resubmission and HTTP errors for the compat client go through
                // the api's typed methods instead of a hand-built channel.
                client.api.onReceivedSslError(client, webView, handler, error, new NoOpCallback(23));
                return;
            }
            case 11: {
                CompatClient client = (CompatClient) this.target;
                WebView webView = (WebView) this.argA;
                Message dontResend = (Message) this.argB;
                Message resend = (Message) this.argC;
                client.api.onFormResubmission(client, webView, dontResend, resend, new NoOpCallback(14));
                return;
            }
            case 12: {
                CompatClient client = (CompatClient) this.target;
                WebView webView = (WebView) this.argA;
                WebResourceRequest request = (WebResourceRequest) this.argB;
                WebResourceResponse response = (WebResourceResponse) this.argC;
                client.api.onReceivedHttpError(client, webView, request, response, new NoOpCallback(10));
                return;
            }
            case 13: {
                PlainClient client = (PlainClient) this.target;
                WebView webView = (WebView) this.argA;
                WebResourceRequest request = (WebResourceRequest) this.argB;
                WebResourceResponse response = (WebResourceResponse) this.argC;
                // Same forwarding as case 12, but for the plain client, with a NoOpResult as the
                // reply target.
                client.api.onReceivedHttpError(client, webView, request, response, new NoOpResult(4));
                return;
            }
            case 14: {
                PlainClient client = (PlainClient) this.target;
                WebView webView = (WebView) this.argA;
                Message dontResend = (Message) this.argB;
                Message resend = (Message) this.argC;
                client.api.onFormResubmission(client, webView, dontResend, resend, new NoOpCallback(26));
                return;
            }
            case 15: {
                PlainClient client = (PlainClient) this.target;
                WebView webView = (WebView) this.argA;
                SslErrorHandler handler = (SslErrorHandler) this.argB;
                SslError error = (SslError) this.argC;
                client.api.onReceivedSslError(client, webView, handler, error, new NoOpResult(2));
                return;
            }
            default: {
                // Any opCode not matched above lands here. argC must then be a platform
                // WebResourceError, or the cast throws.
                PlainClient client = (PlainClient) this.target;
                WebView webView = (WebView) this.argA;
                WebResourceRequest request = (WebResourceRequest) this.argB;
                WebResourceError error = (WebResourceError) this.argC;
                NoOpCallback callback = new NoOpCallback(25);
                ClientApi api = client.api;
                RegistrarBase registrar = api.registrar;
                Messenger messenger = (Messenger) registrar.messenger;
                MessageCodec codec = registrar.getCodec();
                // Mirrors case 9, but uses the non-compat channel name and passes the platform
                // error type instead of the compat wrapper.
                new MessageChannel(messenger,
                        "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec,
                        null)
                        .send(SharedStatics.listOf(client, webView, request, error),
                        new ReplyHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError",
                                15, callback));
                return;
            }
        }
    }
}

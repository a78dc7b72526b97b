/*
 * Drives the Firestore plugin end to end under Robolectric against a local FirestoreServer seeded
 * with two cities. The SDK is pointed at that server through the firestore.url system property,
 * which setUp sets before the app and its Firestore instance are created. Each test then either
 * sends a NativeCall over the plugin's channel or drives TransactionRetrier directly. Replies and
 * tasks finish asynchronously, so fromDart and await pump the main looper until a result shows up
 * or ten seconds pass. Assertions check both the reply Dart would receive and the raw request
 * bodies the server recorded.
 */
package app.tasks

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import appcore.App
import appcore.AppOptions
import calls.NativeCall
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.FirebaseFirestore
import flutter.platform.EngineGroup
import ju.PlatformViewsConfig
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import plugin.PluginHandler
import replacement.FirestoreServer
import transaction.TransactionRetrier
import java.util.Collections

/** Firestore calls from Dart reach the plugin through the engine's channel and the local Firestore replacement. */
@RunWith(RobolectricTestRunner::class)
class FirestoreFromDartTest {
    /**
     * A new server is made for each test instance and closed in tearDown.
     */
    private val server = FirestoreServer()
    private lateinit var firestore: FirebaseFirestore
    /**
     * The list is synchronized so the reply callback and the polling loop in fromDart can both use
     * it; it is never cleared automatically between calls.
     */
    private val replies: MutableList<Any?> = Collections.synchronizedList(mutableListOf())

    @Before
    fun setUp() {
        // This must come before App.initialize below, so that the Firestore instance is created
        // after the property already names the local server.
        System.setProperty("firestore.url", server.url)
        // These two documents give the expected aggregates: count 2, sum 4 + 8 = 12, average 12 /
        // 2 = 6.
        server.put("cities/LA", mapOf("population" to 4))
        server.put("cities/NY", mapOf("population" to 8))
        val context = RuntimeEnvironment.getApplication()
        // The System.nanoTime() suffix gives each test its own app name, so an app from an earlier
        // test is not reused.
        firestore = FirebaseFirestore.getInstance(App.initialize(context, AppOptions("key", "app", null, null, "demo", null, null), "app${System.nanoTime()}"))
    }

    @After
    fun tearDown() = server.close()

    /**
     * Builds a fresh engine for each call, registers PluginHandler on its dartExecutor, and sends
     * one call. replies.single() throws if no reply came within the deadline, or if an earlier
     * reply is still in the list.
     */
    private fun fromDart(method: String, args: Map<String, Any?>): Any? {
        val context = RuntimeEnvironment.getApplication()
        val engine = EngineGroup(context, null).createEngine(PlatformViewsConfig(context))
        PluginHandler(engine.dartExecutor, firestore)
        engine.dartExecutor.fromDart(PluginHandler.CHANNEL, NativeCall(method, args)) { replies += it }
        // Each pass idles the main looper so posted callbacks run, then sleeps 5 ms so background
        // work can progress; after 10 s the loop gives up.
        val deadline = System.currentTimeMillis() + 10_000
        while (replies.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return replies.single()
    }

    /**
     * Returns the task even if it never completed, so callers must check isSuccessful or exception
     * themselves.
     */
    private fun <T> await(task: Task<T>): Task<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (!task.isComplete && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return task
    }

    @Test
    fun transactionCommitsWritesWithAVerifyOfEachUnwrittenReadAndRepliesComplete() {
        // LA is read and exists, SF is read and is missing, and only SF is written.
        val reply = fromDart("Transaction#create", mapOf("reads" to listOf("cities/LA", "cities/SF"), "writes" to mapOf("cities/SF" to mapOf("population" to 1))))

        assertEquals(listOf(mapOf("complete" to true)), reply)
        assertEquals(mapOf("population" to 1), server.documents.getValue("cities/SF").fields)
        // The commit holds two writes. The SF set carries the precondition exists:false because SF
        // was read as absent. It is followed by a verify of LA, which was read but not written.
        val writes = JSONObject(server.requests.single { it.path.endsWith("/Commit") }.body).getJSONArray("writes")
        assertEquals(2, writes.length())
        assertEquals(JSONObject("""{"exists":false}""").toString(), writes.getJSONObject(0).getJSONObject("currentDocument").toString())
        assertTrue(writes.getJSONObject(1).getString("verify").endsWith("/documents/cities/LA"))
    }

    @Test
    fun transactionRetriesWhenItsReadChangedAndFailsOnceAttemptsRunOut() {
        val client = firestore.k.client
        var attempts = 0
        // Every attempt rewrites LA on the server after reading it, so the read is always stale by
        // commit time.
        fun retrier(maxAttempts: Int) = TransactionRetrier(client.queue, maxAttempts, client.components.remoteStore.datastore) { transaction ->
            transaction.lookup(listOf("cities/LA")).continueWith {
                attempts++
                server.put("cities/LA", mapOf("population" to attempts)) // another client writes what was read
                transaction.set("cities/SF", mapOf("population" to 1))
                null
            }
        }
        // With a single attempt, the stale read fails the task with db.StoreException and SF is
        // never written.
        assertTrue(await(retrier(1).run()).exception is db.StoreException)
        assertEquals(1, attempts)
        assertEquals(null, server.documents["cities/SF"])

        attempts = 0
        // Here LA changes only on the first attempt: the first commit fails, the retry succeeds,
        // and attempts ends at 2 with SF holding population 2.
        val task = TransactionRetrier(client.queue, 3, client.components.remoteStore.datastore) { transaction ->
            transaction.lookup(listOf("cities/LA")).continueWith {
                if (++attempts == 1) server.put("cities/LA", mapOf("population" to 9))
                transaction.set("cities/SF", mapOf("population" to 2))
                null
            }
        }.run()
        assertTrue(await(task).isSuccessful)
        assertEquals(2, attempts)
        assertEquals(mapOf("population" to 2), server.documents.getValue("cities/SF").fields)
    }

    @Test
    fun aTransactionCommitsOnlyOnce() {
        val client = firestore.k.client
        val transaction = PendingTransaction(client.components.remoteStore.datastore)
        val retrier = TransactionRetrier(client.queue, 1, client.components.remoteStore.datastore) { Tasks.forResult(null) }
        // The first onComplete uses the transaction; a second dispatcher given the same
        // PendingTransaction must throw the IllegalStateException checked below.
        TaskDispatcher(1, retrier, transaction).onComplete(Tasks.forResult(null))
        try {
            TaskDispatcher(1, retrier, transaction).onComplete(Tasks.forResult(null))
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("A transaction object cannot be used after its update callback has been invoked.", e.message)
        }
    }

    @Test
    fun aggregateQuerySendsEachAliasOnceAndMapsTheResultsBack() {
        // towns/A lies outside the cities collection, so it does not change count 2, sum 12 or
        // average 6.
        server.put("towns/A", mapOf("population" to 4))
        val aggregates = listOf(
            mapOf("type" to "COUNT", "field" to null), mapOf("type" to "SUM", "field" to "population"),
            mapOf("type" to "SUM", "field" to "population"), mapOf("type" to "AVERAGE", "field" to "population"),
        )
        // SUM over population is asked for twice.
        val reply = fromDart("AggregateQuery#get", mapOf("path" to "cities", "aggregates" to aggregates))

        val sum = firestoreplugin.AggregateResult(firestoreplugin.AggregateType.SUM, 12.0, "population")
        assertEquals(listOf(listOf(firestoreplugin.AggregateResult(firestoreplugin.AggregateType.COUNT, 2.0, null), sum, sum,
            firestoreplugin.AggregateResult(firestoreplugin.AggregateType.AVERAGE, 6.0, "population"))), reply)
        val sent = JSONObject(server.requests.single { it.path.endsWith("/RunAggregationQuery") }.body)
            .getJSONObject("structuredAggregationQuery").getJSONArray("aggregations")
        // Four aggregates were asked for, but the duplicate SUM is sent only once, so three
        // aliases go out and the one sum value fills both positions in the reply.
        assertEquals(listOf("aggregate_1", "aggregate_2", "aggregate_3"), (0 until sent.length()).map { sent.getJSONObject(it).getString("alias") })
    }

    @Test
    fun aggregateQueryFailsUnavailableOffline() {
        // With the network off, the reply is an error triple: code, message, and null details.
        firestore.k.client.components.remoteStore.networkEnabled = false
        val reply = fromDart("AggregateQuery#get", mapOf("path" to "cities", "aggregates" to listOf(mapOf("type" to "COUNT"))))
        assertEquals(listOf("firebase_firestore", "Failed to get result from server.", null), reply)
    }

    @Test
    fun namedQueryGivesItsSnapshotOrAnError() {
        // The named query is registered directly on the client, with no bundle loaded.
        firestore.k.client.namedQueries["big"] = Query("cities")
        assertEquals(
            listOf(mapOf("documents" to listOf(mapOf("path" to "cities/LA", "data" to mapOf("population" to 4)), mapOf("path" to "cities/NY", "data" to mapOf("population" to 8))))),
            fromDart("Query#namedQueryGet", mapOf("name" to "big")),
        )
        // This clear is needed because fromDart returns replies.single().
        replies.clear()
        // An unknown name replies with an error list whose second entry is the message.
        assertEquals("Named query has not been found. Please check it has been loaded properly via loadBundle().",
            (fromDart("Query#namedQueryGet", mapOf("name" to "small")) as List<*>)[1])
    }
}

/*
 * Exercises EngineGroup, ViewRegistry and TaskDispatcher using Robolectric's application context.
 * The first test follows a group through its life. The first engine is started from the bundle
 * with its route sent as a call, later engines are spawned from a live one, destroyed engines
 * leave the group, and a detached source makes spawning throw. The second test checks that one
 * restart tears down listeners, platform views and restoration data together. The last two pin how
 * paired child changes merge and how snapshots, results and errors are handed back.
 */
package flutter.platform

import app.tasks.TaskDispatcher
import calls.NativeCall
import channels.MethodResult
import com.google.android.gms.tasks.Tasks
import database.PluginException
import dbcore.StoreDatabaseException
import dh.Reference
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.embedding.engine.loader.FlutterLoader
import io.flutter.plugin.platform.PlatformView
import io.flutter.plugin.platform.PlatformViewFactory
import ju.PlatformViewsConfig
import nh.b_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import qh.TreeNode
import qh.c_2
import qh.m_2

@RunWith(RobolectricTestRunner::class)
class EngineGroupTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun theFirstEngineRunsMainAndLaterOnesAreSpawnedFromTheOldestAttachedOne() {
        val group = EngineGroup(context, arrayOf("--trace"))
        // With no engine in the group yet, this engine runs main from the loader's bundle path,
        // and its only outgoing message is setInitialRoute on the navigation channel.
        val first = group.createEngine(PlatformViewsConfig(context, initialRoute = "/pay", args = listOf("a")))
        assertEquals(NativeCall::class.java, first.dartExecutor.toDart.single().second!!.javaClass)
        assertEquals("flutter/navigation" to "setInitialRoute", first.dartExecutor.toDart.single().let { it.first to (it.second as NativeCall).method })
        assertEquals((ti.t_2.j().a as FlutterLoader).settings!!.appBundlePath, first.dartExecutor.entrypoint!!.pathToBundle)
        assertEquals("main", first.dartExecutor.entrypoint!!.dartEntrypointFunctionName)

        // This engine is spawned instead: spawnedFrom records the entrypoint function, a null, the
        // route and the args. Nothing is queued for Dart, because the route travels with the
        // spawn.
        val second = group.createEngine(PlatformViewsConfig(context, DartExecutor.DartEntrypoint("bundle", "other"), "/cart", listOf("b")))
        assertEquals(listOf("other", null, "/cart", listOf("b")), second.flutterJNI.spawnedFrom)
        assertTrue(second.dartExecutor.toDart.isEmpty())

        // Destroying the first engine leaves the second as the only source. Once its JNI is
        // detached, spawning throws.
        first.destroy()
        assertEquals(listOf(second), group.engines)
        second.flutterJNI.detach()
        try {
            group.createEngine(PlatformViewsConfig(context))
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Spawn can only be called on a fully constructed FlutterEngine", e.message)
        }
        // Once every engine is destroyed, the group starts the next one fresh, so spawnedFrom
        // stays null.
        second.destroy()
        assertTrue(group.createEngine(PlatformViewsConfig(context)).flutterJNI.spawnedFrom == null)
    }

    @Test
    fun aRestartDestroysTheHooksAndDisposesEveryPlatformView() {
        val engine = EngineGroup(context, null).createEngine(PlatformViewsConfig(context))
        val disposed = mutableListOf<Int>()
        val registry = ViewRegistry()
        val factory = object : PlatformViewFactory {
            override fun create(context: android.content.Context?, id: Int, args: Any?) = object : PlatformView {
                override fun dispose() {
                    disposed += id
                }
            }
        }
        registry.registerView("map", factory)
        // A second registration under map is ignored. Views are made from the first factory, and
        // this one would throw if it were ever used.
        registry.registerView("map", object : PlatformViewFactory {
            override fun create(context: android.content.Context?, id: Int, args: Any?) = throw AssertionError()
        })
        (1..3).forEach { engine.platformViewsController.platformViews.put(it, (registry.views["map"] as PlatformViewFactory).create(context, it, null)) }
        var hookRestarted = false
        engine.engineLifecycleListeners += object : ViewLifecycle {
            override fun detach() {}
            override fun destroy() {
                hookRestarted = true
            }
        }
        engine.restorationChannel.restorationData = byteArrayOf(1)

        // One restart must destroy the listener, dispose views 1 to 3 in id order, empty the view
        // map and clear the restoration payload set just above to null.
        engine.flutterJNI.restart()

        assertTrue(hookRestarted)
        assertEquals(listOf(1, 2, 3), disposed)
        assertEquals(0, engine.platformViewsController.platformViews.size())
        assertNull(engine.restorationChannel.restorationData)
    }

    private fun node(value: Any?) = m_2(TreeNode(value))

    private fun change(type: Int, key: String, node: m_2?, old: m_2? = null) = b_2(type, node, c_2(key), null, old)

    @Test
    fun childChangesMergeByTheTable() {
        val (a, b, c) = listOf(node("a"), node("b"), node("c"))
        // merged tracks two changes on key k in a fresh registry and returns what ends up stored
        // there, or null. For example, type 1 with a followed by type 2 with b merges to type 4,
        // with b as the node and a as the old one.
        fun merged(first: b_2, second: b_2): b_2? = ViewRegistry().apply {
            trackChildChange(first)
            trackChildChange(second)
        }.views[c_2("k")] as b_2?

        merged(change(1, "k", a), change(2, "k", b))!!.let { assertEquals(listOf(4, b, a), listOf(it.a, it.b, it.c)) }
        // Type 2 followed by type 1 cancels out and leaves nothing stored under k.
        assertNull(merged(change(2, "k", a), change(1, "k", b)))
        // Type 4 followed by type 1 becomes type 1, carrying the first change's old node a and no
        // old node.
        merged(change(4, "k", b, a), change(1, "k", c))!!.let { assertEquals(listOf(1, a, null), listOf(it.a, it.b, it.c)) }
        // Type 2 followed by type 4 stays type 2, taking the newer node b and dropping the old
        // one.
        merged(change(2, "k", a), change(4, "k", b, a))!!.let { assertEquals(listOf(2, b, null), listOf(it.a, it.b, it.c)) }
        // Type 4 followed by type 4 stays type 4, with the newest node c and the oldest old node
        // a.
        merged(change(4, "k", b, a), change(4, "k", c, b))!!.let { assertEquals(listOf(4, c, a), listOf(it.a, it.b, it.c)) }
        try {
            // Two type-1 changes on one key have no merge, so tracking the second throws.
            merged(change(1, "k", a), change(1, "k", b))
            fail()
        } catch (e: IllegalStateException) {
            assertTrue(e.message!!.startsWith("Illegal combination of changes"))
        }
        try {
            // Type 3 is refused by a hard assertion on entry, before any merging.
            ViewRegistry().trackChildChange(change(3, "k", a))
            fail()
        } catch (e: AssertionError) {
            assertEquals("hardAssert failed: Only child changes supported for tracking", e.message)
        }
    }

    @Test
    fun aSnapshotAndADatabaseTaskReachDart() {
        // Children keep insertion order, so childKeys lists x before y, and the priority 7L comes
        // out as 7.0.
        val tree = TreeNode(null, 7L, linkedMapOf("x" to TreeNode(1), "y" to TreeNode("two")))
        // The snapshot's map form is stored under snapshot, with the reference's key, the children
        // as plain values, and the priority.
        val snapshot = ViewRegistry(dh.b_2(m_2(tree), Reference("root"))).views["snapshot"]
        assertEquals(mapOf("key" to "root", "value" to mapOf("x" to 1, "y" to "two"), "priority" to 7.0, "childKeys" to listOf("x", "y")), snapshot)

        val replies = mutableListOf<List<Any?>>()
        val result = object : MethodResult {
            override fun success(result: Any?) {
                replies += listOf(result)
            }

            override fun error(code: String?, message: String?, details: Any?) {
                replies += listOf(code, message, details)
            }
        }
        val call = NativeCall("DatabaseReference#get", null)
        // Each dispatcher answers once. A result goes out through success, and error code -3 maps
        // to permission-denied with a fixed message and a code map. A plugin error keeps its own
        // code and message, and any other exception becomes unknown with its message.
        TaskDispatcher(4, result, call).onComplete(Tasks.forResult(snapshot))
        TaskDispatcher(4, result, call).onComplete(Tasks.forException(StoreDatabaseException(-3, "denied")))
        TaskDispatcher(4, result, call).onComplete(Tasks.forException(PluginException("custom", "mine", null)))
        TaskDispatcher(4, result, call).onComplete(Tasks.forException(RuntimeException("boom")))
        assertEquals(
            listOf(
                listOf(snapshot),
                listOf("permission-denied", "Client doesn't have permission to access the desired data.", mapOf("code" to "permission-denied")),
                listOf("custom", "mine", null),
                listOf("unknown", "boom", null),
            ),
            replies,
        )
    }
}

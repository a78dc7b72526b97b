package app.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

private val requests = AtomicInteger()

/**
 * Asks for a runtime permission through the activity's result registry and answers whether it is
 * granted; one already granted answers at once.
 */
internal suspend fun ComponentActivity.requestPermission(permission: String): Boolean =
    suspendCancellableCoroutine { continuation ->
        lateinit var launcher: ActivityResultLauncher<String>
        launcher = activityResultRegistry.register("permission#${requests.incrementAndGet()}", ActivityResultContracts.RequestPermission()) {
            launcher.unregister()
            continuation.resume(it)
        }
        launcher.launch(permission)
    }

// Stand-in for kotlinx.coroutines.Job, Job.Key, ChildHandle and JobSupport's parent-handle field under the names the decompiled code uses.
package jobs

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.CoroutineContext

typealias Job = kotlinx.coroutines.Job

object JobKey {
    val instance: CoroutineContext.Key<kotlinx.coroutines.Job> = kotlinx.coroutines.Job
}

interface ChildHandle {
    val parent: kotlinx.coroutines.Job?
}

abstract class ChildRegistry {
    @Volatile
    @JvmField
    var parentHandle: Any? = null

    companion object {
        val handleUpdater: AtomicReferenceFieldUpdater<ChildRegistry, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ChildRegistry::class.java, Any::class.java, "parentHandle")
    }
}

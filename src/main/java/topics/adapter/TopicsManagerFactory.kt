/*
 * Picks a TopicsManagerApi implementation from the AdServices SDK extension version and wraps it
 * so callers get Guava ListenableFutures instead of suspend calls. The version is read only on API
 * 30 and up, and older devices count as 0. Version 5 or higher selects Api33Ext5Impl, exactly 4
 * selects Api33Ext4Impl, and anything lower returns null. TopicsManagerImpl runs each getTopics
 * call in a new coroutine on the main dispatcher and converts the result through
 * CoroutineFutureAdapter.
 */
package topics.adapter

import adservices.SdkExtensionInfo
import android.adservices.topics.TopicsManager
import android.content.Context
import android.os.Build
import com.google.common.util.concurrent.ListenableFuture
import futures.CoroutineFutureAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import topics.Api33Ext4Impl
import topics.Api33Ext5Impl
import topics.GetTopicsRequest
import topics.GetTopicsResponse
import topics.TopicsManagerApi

abstract class TopicsManagerFactory {
    class TopicsManagerImpl(@JvmField val delegate: TopicsManagerApi) : TopicsManagerFactory() {
        fun getTopicsAsync(request: GetTopicsRequest): ListenableFuture<GetTopicsResponse> =
            CoroutineFutureAdapter.toListenableFuture(
                CoroutineScope(Dispatchers.Main).async { delegate.getTopics(request) }
            )
    }

    companion object {
        @JvmStatic
        fun createTopicsManager(context: Context): TopicsManagerImpl? {
            (if (Build.VERSION.SDK_INT >= 30) SdkExtensionInfo.extensionVersion() else 0)
                .let { sdkVersion ->
                    val api: TopicsManagerApi? = when {
                        sdkVersion >= 5 -> context.getSystemService(TopicsManager::class.java).let { Api33Ext5Impl(it) }
                        (if (Build.VERSION.SDK_INT >= 30) SdkExtensionInfo.extensionVersion() else 0) == 4 ->
                            context.getSystemService(TopicsManager::class.java).let { Api33Ext4Impl(it) }
                        else -> null
                    }
                    return api?.let(TopicsManagerFactory::TopicsManagerImpl)
                }
        }
    }
}

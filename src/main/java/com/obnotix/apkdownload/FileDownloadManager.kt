package com.obnotix.apkdownload

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Downloads files one after another on a single background thread. Each download copies the
 * model's url into its downloadFile over HttpURLConnection. Every callback runs on the main
 * thread.
 */
class FileDownloadManager private constructor() {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "FileDownloadManager").apply { isDaemon = true }
    }
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Downloads queued or running; a model leaves it just before its done callback is posted.
     */
    private val pending = ArrayList<FileDownloadModel>()

    /**
     * What to download and where to: url is read, downloadFile is written.
     */
    class FileDownloadModel {
        var url: String? = null
        var downloadFile: File? = null
    }

    /**
     * Progress of one download, reported on the main thread. done gets the model on success and
     * (null, the error) on failure.
     */
    abstract class FileDownloadCallback {

        abstract fun done(model: FileDownloadModel?, e: Exception?)

        /**
         * Percentage 0..100; reported only when the server sends the length.
         */
        open fun onProgress(progress: Int) {}

        /**
         * The download has started.
         */
        open fun startDownloading() {}

        /**
         * A download of the same url is already queued or running, so this one was not added.
         */
        open fun alreadyInQueue() {}
    }

    /**
     * Queues the download, or reports alreadyInQueue when the same url is already pending.
     */
    fun downloadFile(model: FileDownloadModel, callback: FileDownloadCallback) {
        synchronized(pending) {
            if (pending.any { it.url == model.url }) {
                mainHandler.post { callback.alreadyInQueue() }
                return
            }
            pending.add(model)
        }
        executor.execute { download(model, callback) }
    }

    /**
     * True while any download is queued or running.
     */
    fun isRemaining(): Boolean = synchronized(pending) { pending.isNotEmpty() }

    private fun download(model: FileDownloadModel, callback: FileDownloadCallback) {
        mainHandler.post { callback.startDownloading() }
        var error: Exception? = null
        var connection: HttpURLConnection? = null
        val target = model.downloadFile
        try {
            if (target == null) throw IOException("No file to download into")
            val url = model.url
            if (url.isNullOrEmpty()) throw IOException("No url to download from")
            target.parentFile?.let { if (!it.isDirectory) it.mkdirs() }

            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MILLIS
            connection.readTimeout = TIMEOUT_MILLIS
            connection.instanceFollowRedirects = true
            val responseCode = connection.responseCode
            if (responseCode !in 200..299) throw IOException("HTTP $responseCode for $url")

            val totalBytes = connection.contentLength.toLong()
            var readBytes = 0L
            var lastProgress = -1
            connection.inputStream.use { input ->
                FileOutputStream(target).use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (true) {
                        val count = input.read(buffer)
                        if (count == -1) break
                        output.write(buffer, 0, count)
                        readBytes += count
                        if (totalBytes > 0) {
                            val progress = (readBytes * 100 / totalBytes).toInt().coerceIn(0, 100)
                            if (progress != lastProgress) {
                                lastProgress = progress
                                mainHandler.post { callback.onProgress(progress) }
                            }
                        }
                    }
                }
            }
            if (totalBytes > 0 && readBytes != totalBytes) {
                throw IOException("Incomplete download: $readBytes of $totalBytes bytes")
            }
        } catch (e: Exception) {
            error = e
            // A partial file is of no use; the next attempt starts again.
            target?.delete()
        } finally {
            connection?.disconnect()
        }

        synchronized(pending) { pending.remove(model) }
        val failure = error
        mainHandler.post {
            if (failure == null) callback.done(model, null) else callback.done(null, failure)
        }
    }

    companion object {
        private const val TIMEOUT_MILLIS = 60 * 1000
        private const val BUFFER_SIZE = 8 * 1024

        @Volatile
        private var sInstance: FileDownloadManager? = null

        fun getInstance(): FileDownloadManager {
            return sInstance ?: synchronized(this) {
                sInstance ?: FileDownloadManager().also { sInstance = it }
            }
        }
    }
}

package com.obnotix.common.util

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Where the app keeps its files: an app folder in external storage (the splash screen asks for
 * the storage permission for it), with a sub-folder for written responses and one for the
 * downloaded update APK. The folder paths end with a separator, so a file name can be appended.
 * They are worked out on each read, never cached.
 */
object FileUtils {

    private const val APP_FOLDER_NAME = "FunPass"
    private const val RESPONSE_FOLDER_NAME = "Response"
    private const val UPDATE_APK_FOLDER_NAME = "UpdateApk"
    private const val DEFAULT_APK_NAME = "update.apk"
    private const val TEMP_EXTENSION = ".part"

    val SECURE_GALLERY_FOLDER_PATH: String
        get() = Environment.getExternalStorageDirectory().absolutePath + File.separator +
                APP_FOLDER_NAME + File.separator

    val SECURE_RESPONSE_FOLDER_PATH: String
        get() = SECURE_GALLERY_FOLDER_PATH + RESPONSE_FOLDER_NAME + File.separator

    val SECURE_GALLERY_UPDATE_APK_PATH: String
        get() = SECURE_GALLERY_FOLDER_PATH + UPDATE_APK_FOLDER_NAME + File.separator

    /**
     * The final file of the APK downloaded from url, named after the URL's last path segment
     * ("update.apk" when the URL has none), in the update APK folder.
     */
    fun getApkDownloadPathFromURL(context: Context, url: String?): File {
        var fileName = FileOpUtil.getFileNameFromURL(url)
        if (fileName.isEmpty()) fileName = DEFAULT_APK_NAME
        return File(getUpdateApkFolder(context), fileName)
    }

    /**
     * The file the download is written to: the final file's path plus ".part". The download
     * service renames it to the final file once the download is complete.
     */
    fun getApkDownloadTempPathFromURL(context: Context, url: String?): File {
        val apkFile = getApkDownloadPathFromURL(context, url)
        return File(apkFile.parentFile, apkFile.name + TEMP_EXTENSION)
    }

    /**
     * The update APK folder, created when missing. If it cannot be created in external storage,
     * the same folder under the app's own external (or internal) files dir is used instead.
     */
    private fun getUpdateApkFolder(context: Context): File {
        val folder = File(SECURE_GALLERY_UPDATE_APK_PATH)
        if (folder.isDirectory || folder.mkdirs()) return folder
        val fallback = File(context.getExternalFilesDir(null) ?: context.filesDir, UPDATE_APK_FOLDER_NAME)
        if (!fallback.isDirectory) fallback.mkdirs()
        return fallback
    }
}

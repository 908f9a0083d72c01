package com.obnotix.common.util

import android.content.Context
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.net.MalformedURLException
import java.net.URL

object FileOpUtil {

    /**
     * Method to get local downloaded apk path
     *
     * @param urlPath link
     * @return path to download the apk
     */
    fun getDownloadApkPath(urlPath: String): String{
        val dir = File(FileUtils.SECURE_GALLERY_FOLDER_PATH)
        if (!dir.exists()) {
            dir.mkdir()
        }
        val fileName = getFileNameFromURL(urlPath)
        return FileUtils.SECURE_GALLERY_FOLDER_PATH + fileName
    }

    /**
     * Method to get file name from URL
     *
     * @param url link
     * @return file name, or an empty string when the URL is null, malformed
     * or has no path after the host
     */
    fun getFileNameFromURL(url: String?): String {
        if (url == null) {
            return ""
        }
        try {
            val resource = URL(url)
            val host: String = resource.host
            if (host.isNotEmpty() && url.endsWith(host)) {
                return ""
            }
        } catch (e: MalformedURLException) {
            return ""
        }
        // The name starts after the last '/' before any query or fragment, which may hold '/' too.
        val startIndex = url.substringBefore('?').substringBefore('#').lastIndexOf('/') + 1
        val length = url.length
        var lastQMPos = url.lastIndexOf('?')
        if (lastQMPos == -1) {
            lastQMPos = length
        }
        var lastHashPos = url.lastIndexOf('#')
        if (lastHashPos == -1) {
            lastHashPos = length
        }
        // Whichever of '?' or '#' comes first ends the name, with the URL's length used when a
        // marker is absent.
        val endIndex = minOf(lastQMPos, lastHashPos)
        return url.substring(startIndex, endIndex)
    }


    /**
     * This method is created for secure gallery if need to write file in
     * storage to store any details
     *
     * @param text     To store any details
     * @param nameFile File name
     */
    fun addFileWithName(text: String, nameFile: String) {
        var isDirectoryCreated = true
        val gallery = File(FileUtils.SECURE_GALLERY_FOLDER_PATH)
        if (!gallery.exists()) {
            isDirectoryCreated = gallery.mkdir()
        }

        // mkdir creates one level only, so the response folder is attempted only once the gallery
        // folder exists.
        if (isDirectoryCreated) {
            val responseFile = File(FileUtils.SECURE_RESPONSE_FOLDER_PATH)
            if (!responseFile.exists()) {
                responseFile.mkdir()
            }
        }
        // If a folder could not be created, the errors below are only printed and the text is
        // dropped.
        val responseFile = File(FileUtils.SECURE_RESPONSE_FOLDER_PATH, "$nameFile.txt")
        if (!responseFile.exists()) {
            try {
                responseFile.createNewFile()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        try {
            // Each call adds the text and a line break after earlier content.
            val buf = BufferedWriter(FileWriter(responseFile, true)) // Append mode
            buf.append(text)
            buf.newLine()
            buf.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Method to delete apk file from download dir
     *
     * @param context used to read and update the stored apk path
     */
    fun deleteDownloadedApkFromPath(context: Context) {
        val appFolder = File(FileUtils.SECURE_GALLERY_FOLDER_PATH)
        if (appFolder.exists()) {
            val updateApkFolder = File(FileUtils.SECURE_GALLERY_UPDATE_APK_PATH)
            if (updateApkFolder.exists()) {
                val file = File(
                    SharedPreferenceUtil.getPrefrence(
                        context,
                        SharedPreferenceUtil.KEY_DOWNLOAD_APK_PATH,
                        ""
                    )
                )
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        // The stored path is cleared even when nothing was deleted.
        SharedPreferenceUtil.setPrefrence(
            context,
            SharedPreferenceUtil.KEY_DOWNLOAD_APK_PATH,
            ""
        ) // Clear the stored apk path
    }

    /**
     * Remove the update apk directory with its contents
     */
    fun deleteUpdateFolder(context: Context) {
        val appFolder = File(FileUtils.SECURE_GALLERY_FOLDER_PATH)
        if (appFolder.exists()) {
            val updateApkFolder = File(FileUtils.SECURE_GALLERY_UPDATE_APK_PATH)
            if (updateApkFolder.exists()) {
                updateApkFolder.deleteRecursively()
            }
        }
    }
}

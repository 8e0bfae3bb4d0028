/*
 * Keeps one info-flow ad config in memory and mirrors it as JSON text in a file named AdConfig
 * under the app's external files directory. adConfig is filled once, on first use of the object,
 * from UserDataCache or, when that is null, from the file through loadAdConfig. saveAdConfig
 * writes raw text that loadAdConfig later parses with Gson, but it never assigns adConfig, so
 * randomPopup and randomNews see new data only after adConfig is reassigned.
 */
package app.sports.util

import android.content.Context
import android.util.Log
import app.cache.UserDataCache
import com.google.gson.Gson
import com.mivetia.oksports.AppApplication
import com.mivetia.oksports.model.InfoFlowAd
import gsonadapter.ToastUtils
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.util.Random

object AdConfigUtils {
    /**
     * When both sources give null, adConfig stays null and both random pickers return null.
     */
    var adConfig: InfoFlowAd? = UserDataCache.infoFlowAd ?: loadAdConfig(AppApplication.getContext())

    fun saveAdConfig(ctx: Context, data: String) {
        // Without external storage the directory is null and nothing is written.
        val cacheDir = ctx.getExternalFilesDir(null) ?: return
        val basePath = cacheDir.absolutePath
        val baseFile = File(basePath)
        baseFile.deleteOnExit()

        if (!baseFile.exists()) {
            baseFile.mkdirs()
        }

        val filePath = basePath + File.separator + "AdConfig"
        var fw: FileWriter? = null
        try {
            // append is false, so each save replaces the whole previous file.
            fw = FileWriter(filePath, false)
            fw.write(data)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            if (fw != null) {
                try {
                    fw.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun loadAdConfig(ctx: Context): InfoFlowAd? {
        val cacheDir = ctx.getExternalFilesDir(null) ?: return null
        try {
            val filePath = cacheDir.absolutePath + File.separator + "AdConfig"
            var file = File(filePath)
            if (!file.exists()) {
                return null
            }
            val adConfigStr = ToastUtils.readText(filePath)
            Log.e("AdUtils AdData", adConfigStr)
            // Malformed JSON or a read error ends in null, since every exception is caught below.
            return Gson().fromJson(adConfigStr, InfoFlowAd::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Deletes the saved ad config file, so the next loadAdConfig finds none.
     */
    fun clearAllConfigFiles(ctx: Context) {
        val cacheDir = ctx.getExternalFilesDir(null) ?: return
        File(cacheDir.absolutePath + File.separator + "AdConfig").delete()
    }

    fun randomPopup(ctx: Context): InfoFlowAd.CommonAd? {
        // The size check keeps nextInt from getting a zero bound, which would throw.
        if (adConfig?.popup_list != null && adConfig!!.popup_list.size > 0) {
            val random = Random()
            return adConfig!!.popup_list[random.nextInt(adConfig!!.popup_list.size)]
        }
        return null
    }

    fun randomNews(ctx: Context): InfoFlowAd.CommonAd? {
        if (adConfig != null && adConfig!!.news_list.size > 0) {
            val random = Random()
            return adConfig!!.news_list[random.nextInt(adConfig!!.news_list.size)]
        }
        return null
    }
}

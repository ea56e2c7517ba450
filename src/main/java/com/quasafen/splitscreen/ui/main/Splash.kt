/*
 * Shows the splash layout for two seconds, then opens MainActivity and finishes. If a network is
 * connected, it also starts a background task that fetches JSON from AppConfig.updateServerUrl and
 * copies update and ad settings into AppConfig. MobileAds is initialized before that fetch starts,
 * so it uses the ad app id already held in AppConfig, not a fetched one. The fetch and the delayed
 * launch run independently, so MainActivity can start before the fetch ends.
 */
package com.quasafen.splitscreen.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import app.base.core.AppConfig
import app.base.core.HttpHandler
import com.google.android.gms.ads.MobileAds
import com.quasafen.splitscreen.R
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.ProtocolException
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

class Splash : AppCompatActivity() {

    private var handler: Handler? = null
    private val delayMillis = 2000L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        MobileAds.initialize(this, AppConfig.adMobAppId)

        // With no active network, activeNetwork is null and isConnected is false, so the !! below
        // is reached only when a network exists.
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        val isConnected: Boolean = activeNetwork?.isConnected == true
        // Without a usable network the update fetch is skipped and AppConfig keeps its values.
        if (isConnected && activeNetwork!!.isAvailable) {
            FetchUpdateTask().execute()
        }
        // The Handler is created on the main thread, so launchMainTask runs there after
        // delayMillis; that property is set when the activity is constructed, before onCreate
        // runs.
        handler = Handler()
        handler!!.postDelayed(launchMainTask, delayMillis)
    }

    /**
     * A nested class, not an inner one, so it holds no reference to the Splash instance; its only
     * output is the writes to AppConfig.
     */
    @SuppressLint("StaticFieldLeak")
    class FetchUpdateTask : AsyncTask<Void, Void, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: Void?): Void? {
            val sh = HttpHandler()
            val url = AppConfig.updateServerUrl
            var jsonStr: String? = null
            try {
                val u = URL(url)
                val conn = u.openConnection() as HttpURLConnection
                conn.requestMethod = "GET"
                val inputStream = BufferedInputStream(conn.inputStream)
                jsonStr = sh.convertStreamToString(inputStream)
            } catch (e: MalformedURLException) {
                e.apply {
                    Log.e("d", "MalformedURLException: $message")
                }
            } catch (e: ProtocolException) {
                e.apply {
                    Log.e("d", "ProtocolException: $message")
                }
            } catch (e: IOException) {
                e.apply {
                    Log.e("d", "IOException: $message")
                }
            } catch (e: Exception) {
                e.apply {
                    Log.e("d", "Exception: $message")
                }
            }
            // If any exception above is caught, jsonStr stays null and toString() gives the text
            // "null". JSONObject rejects that with a JSONException, so AppConfig is left
            // unchanged.
            val jsonStrConverter = jsonStr.toString()
            Log.e("Splash", "Response from url: $jsonStrConverter")
            try {
                val jsonObj = JSONObject(jsonStrConverter)
                val jsonArray = jsonObj.getJSONArray("redirect")
                val length = jsonArray.length()
                // Each entry writes the same AppConfig fields, so the last entry wins and an empty
                // array changes nothing. All of an entry's fields are read before any is written.
                // A missing key throws JSONException, which skips that entry and any later ones
                // but keeps the earlier entries' writes.
                for (i in 0 until length) {
                    val jsonObject = jsonArray.getJSONObject(i)
                    val versionApp = jsonObject.getInt("version_app")
                    val judulPromote = jsonObject.getString("judul_update")
                    val deskripsiPromote = jsonObject.getString("deskripsi_update")
                    val gambarPromote = jsonObject.getString("gambar_update")
                    val linkPromote = jsonObject.getString("link_update")
                    val nativ = jsonObject.getString("admob_native")
                    val inters = jsonObject.getString("admob_inter")
                    val admobappid = jsonObject.getString("admobappid")
                    AppConfig.updateTitle = judulPromote
                    AppConfig.updateDescription = deskripsiPromote
                    AppConfig.updateImageUrl = gambarPromote
                    AppConfig.updateUrl = linkPromote
                    AppConfig.updateUrl = linkPromote
                    AppConfig.latestVersionCode = versionApp
                    AppConfig.nativeAdUnitId = nativ
                    AppConfig.interstitialAdUnitId = inters
                    AppConfig.adMobAppId = admobappid
                }
            } catch (e: JSONException) {
                Log.e("Slash", "Couldn't get json from server.")
            }
            return null
        }
    }

    private val launchMainTask: Runnable = Runnable {
        // Skips the launch when the user has already left the splash during the delay, or when this
        // instance was destroyed (e.g. rotated) and its successor launches instead.
        if (!isFinishing && !isDestroyed) {
            val intent = Intent(applicationContext, MainActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}

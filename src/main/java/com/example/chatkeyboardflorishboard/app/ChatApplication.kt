/*
 * On launch, sets up a TinyDB store, PhUtils, remote config, FlorisAppClass and AppDialog. It then
 * starts a coroutine that seeds the prompt database by running table jobs one after another on the
 * IO dispatcher. As a TokenProvider, it builds both availability and the auth header from PhUtils
 * config values.
 */
package com.example.chatkeyboardflorishboard.app

import android.app.Application
import appdialog.AppDialog
import app.chat.AddAcademicTablesJob
import app.chat.AddCreativeTablesJob
import app.chat.AddLearningTablesJob
import app.chat.AddMessageTablesJob
import app.chat.AddSocialTablesJob
import chat.FlowState
import hindi.chat.keyboard.FlorisAppClass
import hindi.chat.keyboard.update.keyboardUi.TinyDB
import hindi.chat.keyboard.util.PhUtils
import hindi.chat.keyboard.util.TimeUtil
import hindi.chat.keyboard.util.initializeProxySdk
import hindi.chat.keyboard.util.setUpRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.setup.TokenProvider

class ChatApplication : Application(),TokenProvider {
    var tinyDb : TinyDB? = null

    override fun isAvailable(): Boolean {
        val isProxyEnabled = PhUtils.getConfigValue("proxy_enabled",false)
        // True only when proxy_enabled is true and proxy_cloud_url holds non-whitespace text, so
        // an unset URL defaulting to empty gives false.
        return isProxyEnabled && PhUtils.getConfigValue("proxy_cloud_url", "").isNotBlank()
    }

    override fun getKeyPair(): Pair<String, String> {
        val apiKey = PhUtils.getConfigValue("open_ai_api_key", "")

        // An unset key still yields the value "Bearer " with nothing after the space.
        return "Authorization" to "Bearer $apiKey"
    }

    override fun onCreate() {
        super.onCreate()
        tinyDb = TinyDB(this)
        PhUtils.initialize(this)
        // tinyDb must already be assigned here, because it is passed with !!.
        setUpRemoteConfig(tinyDb!!)
        try{
            FlorisAppClass(this).onCreate()
        }catch(e:Exception){
            e.printStackTrace()
        }

        AppDialog.init()
        // Seed the prompt database once, on the first launch
        CoroutineScope(Dispatchers.Main).launch {
            val isPopulated = tinyDb?.getBoolean("Is_Populated")
            // Seeding runs only when the stored flag is false; a null result comes only from a
            // null tinyDb and skips it.
            if(isPopulated!=null && !isPopulated){
                try{
                    val database = TimeUtil.getDatabase(this@ChatApplication)

                    withContext(Dispatchers.IO, FlowState(2))
                    withContext(Dispatchers.IO, AddAcademicTablesJob(database, null) as suspend CoroutineScope.() -> Any?)

                    // The flag is written after the first job, so if a later job throws, the catch
                    // prints it and those jobs are not rerun on the next launch.
                    tinyDb?.putBoolean("Is_Populated",true)

                    withContext(Dispatchers.IO, AddMessageTablesJob(database, null) as suspend CoroutineScope.() -> Any?)
                    withContext(Dispatchers.IO, AddSocialTablesJob(database, null) as suspend CoroutineScope.() -> Any?)
                    withContext(Dispatchers.IO, AddLearningTablesJob(database, null) as suspend CoroutineScope.() -> Any?)
                    withContext(Dispatchers.IO, AddCreativeTablesJob(database, null) as suspend CoroutineScope.() -> Any?)

                }catch(e:Exception){
                    e.printStackTrace()
                }
            }

        }
        // Runs before the seeding coroutine body, because launch on Dispatchers.Main only
        // schedules that body to run after onCreate returns.
        initializeProxySdk(this)


    }
}

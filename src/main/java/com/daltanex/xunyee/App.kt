package com.daltanex.xunyee

import android.app.Application
import android.content.Context
import com.daltanex.xunyee.constants.UserConfig
import com.daltanex.xunyee.hook.JsonSerializeHook
import com.daltanex.xunyee.interceptor.GlobalHeaderInterceptor
import com.daltanex.xunyee.interceptor.RefreshTokenInterceptor
import com.daltanex.xunyee.ttad.AdSdkManager
import com.daltanex.xunyee.utils.ThemeModeManager
import com.drake.brv.BRV
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.request.kType
import com.drake.net.setConverter
import com.drake.net.setRequestInterceptor
import com.drake.serialize.serialize.Serialize
import com.drake.statelayout.StateConfig
import com.kongzue.dialogx.DialogX
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import okhttp3.Response
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit

class App : Application() {

    companion object {
        /** The API host; the system property `xunyee.api.host` points it elsewhere (a local server). */
        const val DEFAULT_API_HOST = "https://api.app-backend.example/"

        val apiHost: String get() = System.getProperty("xunyee.api.host") ?: DEFAULT_API_HOST

        private lateinit var instance: App
    }

    /** The running application, whichever instance asks. */
    fun myApplicationContext(): Context = instance

    override fun onCreate() {
        super.onCreate()
        instance = this
        try {
            MMKV.initialize(this)
        } catch (e: UnsatisfiedLinkError) {
            // No native MMKV (a JVM test host): Serialize keeps its values in SharedPreferences.
        }
        Serialize.hook = JsonSerializeHook()
        NetConfig.initialize(apiHost, this) {
            connectTimeout(15, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)
            addInterceptor(RefreshTokenInterceptor())
            setRequestInterceptor(GlobalHeaderInterceptor())
            setConverter(SerializationConverter())
        }
        com.drake.engine.base.app = this
        BRV.modelId = BR.m
        StateConfig.emptyLayout = R.layout.layout_empty
        StateConfig.errorLayout = R.layout.layout_error
        StateConfig.loadingLayout = R.layout.layout_loading
        DialogX.init(this)
        ThemeModeManager.applySavedThemeMode()
        UMConfigure.preInit(this, null, null)
        if (UserConfig.isAllowPrivacy) initSdksAfterPrivacy()
    }

    /** Starts the SDKs that wait for the privacy consent. */
    fun initSdksAfterPrivacy() {
        AdSdkManager.initAdSdk(this)
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null)
    }
}

/**
 * Decodes every answer with kotlinx-serialization into the type the request asked for (the
 * BasicData envelope, whatever its code); String answers stay raw. Data asked for as Any (ignored
 * by the caller) is kept as its JSON element.
 */
class SerializationConverter : NetConverter {
    @Suppress("UNCHECKED_CAST")
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        serializersModule = SerializersModule { contextual(Any::class, JsonElement.serializer() as KSerializer<Any>) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <R> onConvert(succeed: Type, response: Response): R {
        val kType = response.request.kType
        if (kType == null || succeed == String::class.java) return NetConverter.onConvert(succeed, response)
        val body = response.body?.string() ?: ""
        return json.decodeFromString(json.serializersModule.serializer(kType), body) as R
    }
}

// Stand-in for drake Net: request builders over OkHttp (path resolved against the host, params, headers, files).
package com.drake.net.request

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection
import kotlin.reflect.KType

enum class Method { GET, POST, PUT }

abstract class BaseRequest {
    /** Absolute URL, or a path relative to [NetConfig.host]. */
    @set:JvmName("assignPath")
    var path: String? = null
    var method: Method = Method.GET
    /** Group id of the request (the calling scope's exception handler). */
    @set:JvmName("assignGroup")
    var group: Any? = null
    var okHttpClient: OkHttpClient = NetConfig.okHttpClient
    var okHttpRequest: Request.Builder = Request.Builder()

    fun setPath(path: String?) {
        this.path = path
    }

    fun setGroup(id: Any?) {
        group = id
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    /** Replaces the header [name]; a null value removes it. */
    fun setHeader(name: String, value: String?) {
        if (value == null) okHttpRequest.removeHeader(name) else okHttpRequest.header(name, value)
    }

    fun addHeader(name: String, value: String) {
        okHttpRequest.addHeader(name, value)
    }

    abstract fun param(name: String, value: String?)

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    protected open fun url(): HttpUrl {
        val p = path.orEmpty()
        if (p.startsWith("http://", true) || p.startsWith("https://", true)) return p.toHttpUrl()
        return (NetConfig.host.trimEnd('/') + "/" + p.trimStart('/')).toHttpUrl()
    }

    protected abstract fun body(): RequestBody?

    fun buildRequest(): Request = okHttpRequest.method(method.name, body()).url(url()).build()
}

/** A request whose params go into the URL query (GET, HEAD...). */
class UrlRequest : BaseRequest() {
    private val queries = ArrayList<Pair<String, String>>()

    override fun param(name: String, value: String?) {
        if (value != null) queries += name to value
    }

    override fun url(): HttpUrl = super.url().newBuilder().apply {
        queries.forEach { (name, value) -> addQueryParameter(name, value) }
    }.build()

    override fun body(): RequestBody? = null
}

/** A request with a body: a form, or multipart when any file param is given. */
class BodyRequest : BaseRequest() {
    private val fields = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, File>>()

    override fun param(name: String, value: String?) {
        if (value != null) fields += name to value
    }

    fun param(name: String, value: File?) {
        if (value != null) files += name to value
    }

    fun param(name: String, value: List<File>?) {
        value?.forEach { files += name to it }
    }

    override fun body(): RequestBody {
        if (files.isEmpty()) {
            return FormBody.Builder().apply { fields.forEach { (n, v) -> add(n, v) } }.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        fields.forEach { (n, v) -> multipart.addFormDataPart(n, v) }
        files.forEach { (n, f) ->
            val type = (URLConnection.guessContentTypeFromName(f.name) ?: "application/octet-stream").toMediaTypeOrNull()
            multipart.addFormDataPart(n, f.name, f.asRequestBody(type))
        }
        return multipart.build()
    }
}

/** Records the type the response is to be converted to; a converter reads it back with [kType]. */
fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

/** The type recorded with [setKType], if any. */
val Request.kType: KType?
    get() = tag(KType::class.java)

/** The converter for this request's response: [NetConfig.converter]. */
fun Request.converter(): NetConverter = NetConfig.converter

val Request.converter: NetConverter
    get() = converter()

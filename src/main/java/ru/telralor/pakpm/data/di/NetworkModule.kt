/*
 * Wires the app's HTTP stack into a Koin module: one shared Jackson mapper and RxJava call adapter
 * feed three Retrofit instances, each on its own OkHttp client. The default client adds identity
 * and error interceptors and leaves redirects to the caller; the other two clients skip those
 * interceptors and follow redirects. Each API interface is created from one of the three
 * Retrofits, so which interceptors a call passes through depends on which Retrofit built its
 * interface.
 */
package ru.telralor.pakpm.data.di

import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.telralor.pakpm.data.network2.ApiInterface
import ru.telralor.pakpm.data.network2.DictionariesApi
import ru.telralor.pakpm.data.network2.DownloadApi
import ru.telralor.pakpm.data.network2.InspectorApi
import ru.telralor.pakpm.data.network2.MetricsInterceptorImpl
import ru.telralor.pakpm.data.network2.interceptors.ErrorInterceptor
import ru.telralor.pakpm.data.network2.interceptors.FirebaseLogInterceptor
import ru.telralor.pakpm.data.network2.interceptors.IdentityInterceptor
import ru.telralor.pakpm.data.network2.interceptors.MetricsInterceptor
import timber.log.Timber

/**
 * Key read first as a JVM system property and then as a Koin property to find the default
 * Retrofit's base URL.
 */
@Suppress("RemoveExplicitTypeArguments")
const val propertyServerUrl = "server_url"

val networkModule = module {
    // Lenient mapping: unknown JSON fields are ignored, an empty array where an object is expected
    // becomes null, and a JSON null is set as the type's empty value where Jackson has one. Dates
    // use a numeric zone offset such as +0300.
    single<ObjectMapper> {
        ObjectMapper()
            .registerModule(KotlinModule())
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
            .configure(DeserializationFeature.ACCEPT_EMPTY_ARRAY_AS_NULL_OBJECT, true)
            .setDefaultSetterInfo(JsonSetter.Value.forValueNulls(Nulls.AS_EMPTY))
            .setDateFormat(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault()))
    }

    // Calls made through any of the Retrofits are subscribed on the io scheduler unless the caller
    // picks another.
    single<CallAdapter.Factory> {
        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    // Singleton, so all three clients feed the same metrics interceptor.
    single<MetricsInterceptor> {
        MetricsInterceptorImpl()
    }

    // Interceptors run in the order added, so debug logging comes last and shows headers set by
    // the earlier ones. With followRedirects off, OkHttp ignores followSslRedirects, and 3xx
    // responses reach the interceptors and the caller as they are.
    single<OkHttpClient> {
        OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(IdentityInterceptor(get(), get(deviceIdQualifier), get(userAgentQualifier)))
            .addInterceptor(ErrorInterceptor(androidContext(), get(), get()))
            .addInterceptor(lazy { get<MetricsInterceptor>() }.value)
            .addInterceptor(FirebaseLogInterceptor(getKoin()))
            .apply {
                // BODY logs full request and response bodies, so it is added only when the debug
                // flag is true.
                if (get<Boolean>(isDebugQualifier)) {
                    addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
            }
            .followRedirects(false)
            .followSslRedirects(true)
            .build()
    }

    // Client for the inspector Retrofit: no identity or error interceptors, and it follows
    // redirects.
    single<OkHttpClient>(qualifier = simpleOkHttpClientQualifier) {
        OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(lazy { get<MetricsInterceptor>() }.value)
            .addInterceptor(FirebaseLogInterceptor(getKoin()))
            .apply {
                if (get<Boolean>(isDebugQualifier)) {
                    addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
            }
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    // Same settings as the simple client, but it is a separate instance with its own connection
    // pool, used only by the download Retrofit.
    single<OkHttpClient>(qualifier = downloadOkHttpClientQualifier) {
        OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(lazy { get<MetricsInterceptor>() }.value)
            .addInterceptor(FirebaseLogInterceptor(getKoin()))
            .apply {
                if (get<Boolean>(isDebugQualifier)) {
                    addInterceptor(HttpLoggingInterceptor().apply {
                        level = HttpLoggingInterceptor.Level.BODY
                    })
                }
            }
            .followRedirects(true)
            .followSslRedirects(true)
            .build()
    }

    single<Retrofit> {
        // The server URL must be set as a Koin property before this Retrofit is first resolved; a
        // system property of the same name, if set, takes its place.
        val url: String = System.getProperty(propertyServerUrl) ?: getProperty(propertyServerUrl)
        // Logged once, since the singleton is built only on first resolution.
        Timber.d("Retrofit created with base url: %s", url)
        // Scalars is registered before Jackson, so String and primitive bodies go through it as
        // plain text and everything else is handled by Jackson.
        Retrofit.Builder()
            .client(get())
            .baseUrl(url)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(get<ObjectMapper>()))
            .addCallAdapterFactory(get<CallAdapter.Factory>())
            .build()
    }

    single<Retrofit>(qualifier = inspectorRetrofitQualifier) {
        // A system property can replace the built-in default URL.
        val url = System.getProperty("inspector_url", "https://10.176.79.129:8350/admPM/pm/")
        Timber.d("Retrofit created with base url: %s", url)
        Retrofit.Builder()
            .client(get(qualifier = simpleOkHttpClientQualifier))
            .baseUrl(url)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(get<ObjectMapper>()))
            .addCallAdapterFactory(get<CallAdapter.Factory>())
            .build()
    }

    single<Retrofit>(qualifier = downloadRetrofitQualifier) {
        // The base URL is fixed, with no property override, unlike the other two Retrofits.
        val url = "http://localhost/"
        Retrofit.Builder()
            .client(get(qualifier = downloadOkHttpClientQualifier))
            .baseUrl(url)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(JacksonConverterFactory.create(get<ObjectMapper>()))
            .addCallAdapterFactory(get<CallAdapter.Factory>())
            .build()
    }

    // Uses the default Retrofit, so its calls carry the identity and error interceptors.
    single<ApiInterface> {
        get<Retrofit>().create(ApiInterface::class.java)
    }

    // Shares the inspector Retrofit, and so its client and base URL, with DictionariesApi.
    single<InspectorApi> {
        get<Retrofit>(qualifier = inspectorRetrofitQualifier).create(InspectorApi::class.java)
    }

    single<DictionariesApi> {
        get<Retrofit>(qualifier = inspectorRetrofitQualifier).create(DictionariesApi::class.java)
    }

    // Goes through the download client, which follows redirects.
    single<DownloadApi> {
        get<Retrofit>(qualifier = downloadRetrofitQualifier).create(DownloadApi::class.java)
    }
}

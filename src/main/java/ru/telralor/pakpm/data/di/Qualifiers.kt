/*
 * Declares the Koin string qualifiers that distinguish same-typed bindings, such as the debug
 * flag, device id, user agent, database names, Retrofit and OkHttp clients and map settings; a
 * definition and its injection site must use the same qualifier to resolve the same binding.
 */
package ru.telralor.pakpm.data.di

import org.koin.core.qualifier.StringQualifier

val isDebugQualifier = StringQualifier("is_debug")
val deviceIdQualifier = StringQualifier("device_id")
val userAgentQualifier = StringQualifier("user_agent")

val databaseNameQualifier = StringQualifier("database_name")
val databaseInspectorNameQualifier = StringQualifier("inspector_database_name")
val databaseLoggerNameQualifier = StringQualifier("logger_database_name")

val inspectorRetrofitQualifier = StringQualifier("retrofit_inspector")

val downloadRetrofitQualifier = StringQualifier("retrofit_download")
val simpleOkHttpClientQualifier = StringQualifier("simple_okhttp_client")
val downloadOkHttpClientQualifier = StringQualifier("download_okhttp_client")

val mapQualifier = StringQualifier("map")
val mapKeyQualifier = StringQualifier("map_key")
val mapStyleQualifier = StringQualifier("map_style")
val mapStyleDarkQualifier = StringQualifier("map_style_dark")

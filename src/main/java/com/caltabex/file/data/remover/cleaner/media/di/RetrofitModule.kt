/*
 * Supplies network objects to Hilt: a base URL, a logging interceptor, two OkHttp clients, a
 * Retrofit instance and the APIInterface service built from it. The properties are built in
 * declaration order when the module object is constructed. apiInterface calls retrofit() directly,
 * and retrofit() reads baseUrl and okHttpClient, so both must stay declared above it.
 */
package com.caltabex.file.data.remover.cleaner.media.di

import com.caltabex.file.data.remover.cleaner.media.data.api.APIInterface
import com.caltabex.file.data.remover.cleaner.media.utils.getGetUrl
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@InstallIn(SingletonComponent::class)
@Module
class RetrofitModule {

    @get:Provides
    val baseUrl = getGetUrl("aHR0cHM6Ly9mb3VyY2V1cGRhdGUudmFzdW5kaGFyYWFwcHMuY29tL2FwaS8=")

    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // BODY level logs headers together with the full request and response bodies.
        val logging = HttpLoggingInterceptor()
        logging.run { this.level = HttpLoggingInterceptor.Level.BODY
        }
        return logging
    }

    @Singleton
    @get:Provides
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .callTimeout(10, TimeUnit.SECONDS)
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(50, TimeUnit.SECONDS)
        .writeTimeout(50, TimeUnit.SECONDS)
        .build()

    @Provides
    fun provideOkHttpClient(): OkHttpClient {
        // Builds a separate client that carries the logging interceptor and keeps OkHttp's default
        // timeouts rather than those set on okHttpClient.
        val httpClient = OkHttpClient.Builder()
        httpClient.addInterceptor(provideLoggingInterceptor())
        return httpClient.build()
    }


    @Provides
    @Singleton
    fun retrofit(): Retrofit =
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .client(provideOkHttpClient())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()

    @get:Provides
    val apiInterface: APIInterface = retrofit().create(APIInterface::class.java)

}

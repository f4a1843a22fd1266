/*
 * Supplies the app-scoped objects of the graph: the context, default shared preferences wrapped in
 * QueryPreferences, a DBService, a language code, and ten RestService instances that differ only
 * in qualifier and default base address. All of them build their client from one shared OkHttp
 * builder and pass their address through baseUrl, so the recorder.server property redirects every
 * service at once, and its interceptor switches their traffic to that server onto http.
 * Connectivity, Wi-Fi and foreground checks are unscoped and run anew on each request; the
 * serviceUpload binding combines two of them and starts both upload services as a side effect.
 */
package com.lornenex.recorder.app.dagger;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.preference.PreferenceManager;

import com.lornenex.recorder.BuildConfig;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.common.NetworkUtils;
import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.network.RestService;
import com.lornenex.recorder.preferences.QueryPreferences;
import com.lornenex.recorder.service.UploadFilePrimaryService;
import com.lornenex.recorder.service.UploadFileSecondaryService;

import dagger.Provides;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class AppModule {
    /**
     * Whatever ComponentsHolder passes in; App passes itself, so this is the Application context
     * for the whole graph.
     */
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    /**
     * The system property recorder.server ("http://host:port/") points every service at one server, such as the
     * stand-in of stubs/; unset, each service keeps its own address.
     */
    private static String baseUrl(String url) {
        // getProperty returns url when the property is absent; a set value replaces the whole
        // default, path included. Retrofit requires a base address ending in "/" and rejects one
        // that does not.
        return System.getProperty("recorder.server", url);
    }

    /**
     * With recorder.server set, requests to that server go out over plain http, also where the app itself puts
     * "https://" before the upload address that the server hands back.
     */
    private static OkHttpClient.Builder plainHttpToServer(OkHttpClient.Builder builder) {
        // If the property is unset or not a valid http or https address, parse yields null and the
        // builder comes back without the extra interceptor.
        HttpUrl server = HttpUrl.parse(System.getProperty("recorder.server", ""));
        if (server == null) {
            return builder;
        }
        // Added after the logging interceptor, and OkHttp runs application interceptors in the
        // order they were added, so the log shows the request before its scheme is rewritten.
        return builder.addInterceptor(chain -> {
            Request request = chain.request();
            HttpUrl url = request.url();
            if (url.host().equals(server.host()) && url.port() == server.port()) {
                request = request.newBuilder().url(url.newBuilder().scheme("http").build()).build();
            }
            return chain.proceed(request);
        });
    }

    @Provides
    @AppScope
    Context provideContext() {
        return context;
    }

    /**
     * App-scoped, so every consumer, QueryPreferences included, shares this single preferences
     * instance.
     */
    @Provides
    @AppScope
    SharedPreferences provideSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @AppScope
    QueryPreferences provideQueryPreferences(SharedPreferences sharedPreferences) {
        return new QueryPreferences(sharedPreferences);
    }

    /**
     * The single app-scoped builder is passed to all ten RestService providers, and each one calls
     * build on it, so every client shares these timeouts, the retry flag and the interceptors.
     * callTimeout bounds the whole call, retries and redirects included, to 30 minutes in total.
     */
    @Provides
    @AppScope
    OkHttpClient.Builder getHttpClient(HttpLoggingInterceptor httpLoggingInterceptor){

        return plainHttpToServer(new OkHttpClient.Builder()
                .callTimeout(30, TimeUnit.MINUTES)
                .connectTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.MINUTES)
                .retryOnConnectionFailure(true)
                .addInterceptor(httpLoggingInterceptor));

    }

    @Provides
    @AppScope
    HttpLoggingInterceptor getHttpLoggingInterceptor(){
        // Bodies (tokens, user data, whole uploads) are logged by debug builds only.
        return new HttpLoggingInterceptor().setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
    }


    /**
     * Each RestService provider pairs the shared client with an RxJava call adapter and Gson
     * conversion; only the qualifier and default base address differ between them.
     */
    @Provides
    @AppScope
    @Named("instatfootball")
    RestService provideRestServiceMain(OkHttpClient.Builder httpBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://service.sportsvideo.example/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()
                .create(RestService.class);
    }

    @Provides
    @AppScope
    @Named("apiinstatfootball")
    RestService provideRestServiceApi(OkHttpClient.Builder httpBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("http://api.sportsvideo.example/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()
                .create(RestService.class);
    }

    @Provides
    @AppScope
    @Named("servicelogi")
    RestService provideLogi(OkHttpClient.Builder httpBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://bserv.sportsvideo-tv.example/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()
                .create(RestService.class);
    }

    @Provides
    @AppScope
    @Named("tvinstatfootball")
    RestService provideRestServiceTV(OkHttpClient.Builder httpBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://pybserv.sportsvideo-tv.example/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()
                .create(RestService.class);
    }

    @Provides
    @AppScope
    @Named("cloudfront")
    RestService provideCloudfront(OkHttpClient.Builder httpBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://cdn.sportsvideo.example/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()
                .create(RestService.class);
    }

    /**
     * A set recorder.server replaces this default entirely, so the path segments after the host
     * are kept only if the property value carries them too.
     */
    @Provides
    @AppScope
    @Named("instatscout")
    RestService provideRestService(OkHttpClient.Builder httpBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://new.scoutdata.example/api/v1/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()
                .create(RestService.class);
    }

    @Provides
    @AppScope
    @Named("creditsinstatfootball")
    RestService provideRestServiceCredits(OkHttpClient.Builder httpBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("http://credits.sportsvideo-tv.example/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()
                .create(RestService.class);
    }

    @Provides
    @AppScope
    @Named("mobilerecorder")
    RestService provideRestMobileRecorder(OkHttpClient.Builder httpBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("https://api-mobilerecorder.sportsvideo-tv.example/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()
                .create(RestService.class);
    }

    @Provides
    @AppScope
    @Named("videoapi")
    RestService provideRestServiceVideoapi(OkHttpClient.Builder httpBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("http://videoapi.scoutdata.example/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()
                .create(RestService.class);
    }

    @Provides
    @AppScope
    @Named("sellers")
    RestService provideRestServiceSellers(OkHttpClient.Builder httpBuilder) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl("http://sellers.sportsvideo-tv.example/"))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpBuilder.build())
                .build()
                .create(RestService.class);
    }

    /**
     * Unscoped, so each injection queries ConnectivityManager again; with no active network it
     * returns false.
     */
    @Provides
    @Named("isOnline")
    Boolean isOnline(Context context) {
        ConnectivityManager cm =
                (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }
    @Provides
    @Named("isAppIsInBackground")
    Boolean isAppIsInBackground(Context context) {
        // Starts as true, so the app counts as in the background unless a check below finds its
        // package in front.
        boolean isInBackground = true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // KITKAT_WATCH is API 20, so API 21 and later scan running processes while older versions
        // look at the top task.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
            List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
            // Any foreground process whose package list holds this app's package clears the flag;
            // the loop keeps going after a match, which leaves the result unchanged.
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    for (String activeProcess : appProcess.pkgList) {
                        if (activeProcess.equals(context.getPackageName())) {
                            isInBackground = false;
                        }
                    }
                }
            }
        } else {
            // Only the single top task is requested, and the app counts as in front when that
            // task's top activity belongs to its package.
            List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
            ComponentName componentInfo = taskInfo.get(0).topActivity;
            if (componentInfo.getPackageName().equals(context.getPackageName())) {
                isInBackground = false;
            }
        }

        return isInBackground;
    }

    @Provides
    @Named("isWiFi")
    Boolean isEnabledWiFi(Context context){
        // Delegates to NetworkUtils; unscoped, so each request checks the Wi-Fi state again.
        return NetworkUtils.isWifiConnected(context);
    }

    /**
     * Both flags come from unscoped providers, so they are computed fresh for each request.
     * Offline, nothing starts and the result is false. Online, both upload services start: from
     * the background through startForegroundService, since newer Android refuses plain
     * startService from a background app, and otherwise through startService. true means the start
     * requests were made, not that any upload finished.
     */
    @Provides
    @Named("serviceUpload")
    Boolean startServiceUpload(@Named("isOnline") boolean isOnline,@Named("isAppIsInBackground") boolean isAppIsInBackground){
        if (isOnline) {
            if (isAppIsInBackground) {
                App.getApp().startForegroundService(new Intent(App.getApp(), UploadFilePrimaryService.class));
                App.getApp().startForegroundService(new Intent(App.getApp(), UploadFileSecondaryService.class));
            } else {
                App.getApp().startService(new Intent(App.getApp(), UploadFilePrimaryService.class));
                App.getApp().startService(new Intent(App.getApp(), UploadFileSecondaryService.class));
            }
            return true;
        }
        else{
            return false;
        }

    }


    @AppScope
    @Provides
    DBService provideDBService() {
        // App-scoped, so the component hands the same DBService to every consumer.
        return new DBService();
    }

    @Provides
    @Named("languageForService")
    @AppScope
    String provideLanguageForService() {
        // Only a default locale whose language is ru yields "ru"; every other locale yields "en".
        // App-scoped, so the locale is read once and later changes are not seen until the graph is
        // rebuilt.
        String language = "en";
        if (Locale.getDefault().getLanguage().equalsIgnoreCase("ru") ||
                Locale.getDefault().getLanguage().equalsIgnoreCase("ru_ru")) {
            language = "ru";
        }

        return language;
    }

}

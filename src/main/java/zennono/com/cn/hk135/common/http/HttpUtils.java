/*
 * Lazily builds and caches one Retrofit service for the vehicle platform and one for the ERP, both
 * on a single shared OkHttp client. It also offers a transformer that runs a call on an IO thread
 * and delivers its results on the Android main thread.
 */
package zennono.com.cn.hk135.common.http;

import zennono.com.cn.hk135.common.APIConstants;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtils {

    private static HttpService httpService;
    private static Retrofit retrofit;

    /**
     * Applied separately to connect, read and write, so each phase may take up to 8 seconds on its
     * own.
     */
    private static final int DEFAULT_TIMEOUT = 8;
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new HttpInterceptor())
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//连接超时时间
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//读取超时时间
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)//写入超时时间
            .build();


    /**
     * Synchronized on the class, like getErpRetrofit, so concurrent first calls build the instance
     * only once. The null check on retrofit is what guards the cached service.
     */
    private synchronized static HttpService getRetrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(APIConstants.API_DATA_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            httpService = retrofit.create(HttpService.class);
        }
        return httpService;
    }

    public static HttpService getHttpService() {
        return getRetrofit();
    }

    private static HttpErpService httpErpService;
    private static Retrofit retrofitErp;

    /**
     * The ERP base URL is read only on the first call, so a later setErpUrl does not reach this
     * cached instance. Retrofit requires a base URL that ends in a slash, and setErpUrl ensures
     * one.
     */
    private synchronized static HttpErpService getErpRetrofit() {
        if (retrofitErp == null) {
            retrofitErp = new Retrofit.Builder()
                    .baseUrl(APIConstants.getErpUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            httpErpService = retrofitErp.create(HttpErpService.class);
        }
        return httpErpService;
    }

    public static HttpErpService getHttpErpService() {
        return getErpRetrofit();
    }

    /**
     * Apply with compose. Subscription and the network call then run on the IO scheduler, and
     * every item, error and completion arrives on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulers() {

        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}

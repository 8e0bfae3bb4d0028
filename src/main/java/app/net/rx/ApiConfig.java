/*
 * Process-wide holder for the Retrofit and OkHttp setup: one static instance whose public fields,
 * from the base URL to the interceptor, adapter and converter factory lists, stay null until code
 * assigns them.
 */
package app.net.rx;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class ApiConfig
 {
     public static ApiConfig instance = new ApiConfig();
     public Retrofit serviceFactory;
     public OkHttpClient httpClient;
     public String baseUrl;
     public List<Interceptor> interceptors;
     public List<CallAdapter.Factory> adapterFactories;
     public List<Converter.Factory> converterFactories;
}

package app.net.rx;

import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import y.f0;
import y.j;

public class ApiConfig
 {
     /**
      * This is a single shared instance created at class load, and its fields stay null until
      * assigned.
      */
     public static ApiConfig instance = new ApiConfig();
     public f0 serviceFactory;
     public OkHttpClient httpClient;
     public String baseUrl;
     public List<Interceptor> interceptors;
     public List<j.a> adapterFactories;
     public List<y.c.a> converterFactories;
}

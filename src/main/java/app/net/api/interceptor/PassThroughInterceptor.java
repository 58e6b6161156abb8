/*
 * OkHttp interceptor that forwards each request unchanged to the next link and returns its
 * response.
 */
package app.net.api.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 直接放行请求的拦截器
 */
public class PassThroughInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }
}

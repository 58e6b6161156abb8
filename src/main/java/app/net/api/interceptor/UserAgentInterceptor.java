/*
 * OkHttp interceptor that copies each request, adds a User-Agent header built and cached by
 * UserAgentUtils, and passes the copy down the chain.
 */
package app.net.api.interceptor;

import app.util.UserAgentUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UserAgentInterceptor implements Interceptor {
  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request().newBuilder()
        .addHeader("User-Agent", UserAgentUtils.getUserAgent())
        .build();
    return chain.proceed(request);
  }
}

package app.net.api.interceptor;

import java.io.IOException;

import m.e0;
import m.w;

/**
 * 直接放行请求的拦截器
 */
public class PassThroughInterceptor implements w {
  @Override
  public e0 intercept(a_2 chain) throws IOException {
    // The request is forwarded unchanged and the response is returned as it comes back.
    return chain.a(chain.V());
  }
}

package app.net.api.interceptor;

import app.util.UserAgentUtils;

import java.io.IOException;

import m.c0;
import m.e0;
import m.w;

public class UserAgentInterceptor implements w {
  @Override
  public e0 intercept(w.a_2 chain) throws IOException {
    // The request comes from the chain, and the User-Agent header is added to it before it is
    // passed on.
    c0 request = chain.V();
    request.h()
        .a("User-Agent", UserAgentUtils.getUserAgent());
    // The request is handed on, so later interceptors and the call itself see the header.
    return chain.a(request);
  }
}

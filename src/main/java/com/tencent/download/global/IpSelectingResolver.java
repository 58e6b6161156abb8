/*
 * Resolves a host to one address from DownloadConfig's cached comma-separated list, returning null
 * while nothing is cached yet; that same lookup starts a background fetch.
 */
package com.tencent.download.global;

import android.text.TextUtils;

import com.tencent.download.core.dns.HostResolver;

public final class IpSelectingResolver extends HostResolver {

  public static enum ResolveMode {
    Direct,
    Backup
  }

  private ResolveMode mode;

  public IpSelectingResolver(String appId, ResolveMode mode) {
    super(appId);
    this.mode = mode;
  }

  @Override
  public final String resolveHost(String host, int port, int protocol) {
    String ipList = DownloadConfig.getInstance().getCachedIp(getAppId(), host);
    String ip = null;
    if (TextUtils.isEmpty(ipList)) {
      return ip;
    }
    String[] addresses = ipList.split(",");

    if (addresses != null && addresses.length > 0) {
      // any mode other than Direct prefers the second address when present
      if (mode != ResolveMode.Direct && addresses.length > 1) {
        ip = addresses[1];
      } else {
        ip = addresses[0];
      }
    }

    return ip;
  }
}

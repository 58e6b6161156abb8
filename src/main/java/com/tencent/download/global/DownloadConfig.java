/*
 * Holds download configuration key-value pairs and a per-domain cache of server-chosen IP lists,
 * both filled from a remote GetBestIp query. getCachedIp answers from the cache and, on a miss,
 * posts a ConfigFetchTask to a single background HandlerThread. That task builds a ConfigQuery URL
 * and fetches the body over HTTP, then parseConfig writes the IP list into ipCache and merges the
 * other settings through updateConfig. The config map and blacklist are guarded by a read-write
 * lock, while ipCache is guarded by synchronizing on the map itself. The singleton constructor
 * also applies the network library's connection settings once.
 */
package com.tencent.download.global;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.download.DownloadContract;
import com.tencent.download.core.UrlKeys;
import com.tencent.download.core.dns.HostResolver;
import com.tencent.download.module.log.ErrorLogger;
import com.tencent.download.network.config.NetworkConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DownloadConfig implements DownloadContract.ConfigProvider {
  private HandlerThread workerThread;
  private Handler workerHandler;
  /**
   * Guards config and the blacklist together, so a reader of either sees the state left by one
   * complete write-lock section.
   */
  private ReadWriteLock rwLock = new ReentrantReadWriteLock();
  private HashMap<String, String> config = new HashMap<>();
  private HashMap<String, String> ipCache = new HashMap<>();
  /**
   * Domains for which getCachedIp returns null without consulting the cache or starting a fetch;
   * rebuilt from the "blacklist" config value on each update.
   */
  private List<String> blacklist = Collections.synchronizedList(new ArrayList<String>());

  private static volatile DownloadConfig instance = null;
  private static final byte[] instanceLock = new byte[0];

  /**
   * Double-checked locking: the volatile field makes the fully constructed instance visible to
   * threads that skip the synchronized block.
   */
  public static DownloadConfig getInstance() {
    if (instance == null) {
      synchronized (instanceLock) {
        if (instance == null) {
          instance = new DownloadConfig();
        }
      }
    }
    return instance;
  }

  /**
   * Returns null for an absent key; the public getters turn that into their default.
   */
  private String getConfig(String key) {
    rwLock.readLock().lock();
    String result = null;
    try {
      result = config.get(key);
    } catch (Throwable e) {
    } finally {
      rwLock.readLock().unlock();
    }

    return result;
  }

  /**
   * Entries are merged, so keys missing from the new map keep their old values, but the blacklist
   * is rebuilt: "example.com,test.org" gives two entries, and a map without "blacklist" leaves it
   * empty. A null or empty map changes nothing, not even the blacklist.
   */
  public final void updateConfig(Map<String, String> config, String md5) {
    if (config == null || config.size() <= 0) {
      return;
    }
    rwLock.writeLock().lock();
    try {
      this.config.putAll(config);
      blacklist.clear();
      String blacklistContent = config.get("blacklist");
      if (blacklistContent != null) {
        String blacklist[] = blacklistContent.split(",");
        if (blacklist != null && blacklist.length > 0) {
          for (String ip : blacklist) {
            this.blacklist.add(ip);
          }
        }

      }
    } catch (Throwable e) {
    } finally {
      rwLock.writeLock().unlock();
    }
  }

  public final int getInt(String key, int def) {
    int result = def;
    try {
      String config = getConfig(key);
      // A missing key gives null and parseInt then throws, so absent and non-numeric values both
      // fall back to def.
      result = Integer.parseInt(config);
    } catch (Throwable e) {
    }
    return result;
  }

  public final String getConfigOrDefault(String key, String def) {
    String result = def;
    try {
      String config = getConfig(key);
      if (config != null) {
        result = config;
      }

    } catch (Throwable e) {

    }
    return result;
  }


  /**
   * Non-blocking: on a miss this returns null at once and queues a fetch, so the IP only becomes
   * available to later calls after the task finishes.
   */
  public final String getCachedIp(String appId, String url) {
    String key = UrlKeys.getDomain(url);
    boolean inBlacklist = false;
    if (!TextUtils.isEmpty(key)) {
      rwLock.readLock().lock();
      try {
        for (String item : blacklist) {
          // Matches the domain and its subdomains: item "example.com" blocks "example.com" and
          // "cdn.example.com" but not "badexample.com".
          if (key.equals(item) || key.endsWith("." + item)) {
            inBlacklist = true;
            break;
          }
        }
      } finally {
        rwLock.readLock().unlock();
      }
    }

    if (inBlacklist) {
      return null;
    }

    String ip;
    synchronized (ipCache) {
      ip = ipCache.get(key);
    }

    if (TextUtils.isEmpty(ip)) {
      // Runs on workerThread, so fetches happen one at a time and off the caller's thread.
      workerHandler.post(new ConfigFetchTask(appId, url));
    }

    return ip;
  }

  @Override
  public final void clearCache() {
    synchronized (ipCache) {
      ipCache.clear();
    }
  }

  private DownloadConfig() {
    new Handler(Looper.getMainLooper());

    // 初始化网络库配置
    NetworkConfig.NetworkConfigBuilder networkConfigBuilder = new NetworkConfig
            .NetworkConfigBuilder();
    networkConfigBuilder.maxConnections = 2;
    networkConfigBuilder.pipeliningEnabled = true;
    networkConfigBuilder.maxConcurrentPipelines = 2;
    networkConfigBuilder.timeToLive = 120L;
    networkConfigBuilder.connectionTimeout = 5000;
    networkConfigBuilder.timeUnit = TimeUnit.SECONDS;
    networkConfigBuilder.socketTimeout = 3000;
    NetworkConfig.configure(networkConfigBuilder);

    // getLooper waits until the started thread has prepared its Looper, so workerHandler is built
    // only once that Looper exists.
    workerThread = new HandlerThread("dwCfgThread");
    workerThread.start();
    workerHandler = new Handler(workerThread.getLooper());
  }


  public final class ConfigResult {
    public String key;
    public String body;
  }


  public final class ConfigFetchTask implements Runnable {

    private String url;
    private final String appId;
    private DownloadConfig outer = DownloadConfig.this;

    public ConfigFetchTask(String appId, String url) {
      this.url = url;
      this.appId = appId;
    }

    /**
     * Returns true only when the body parses fully. It must be JSON with "code" 0 and a "data"
     * string holding an object whose "client_ip", "iplist" and "config" members are read with
     * org.json getters that throw when a member is missing, sending the flow to the catch and a
     * false result.
     */
    private boolean parseConfig(ConfigResult result) {
      boolean parseFailed = false;
      if (result == null) return false;
      String contents = result.body;
      HashMap<String, String> config = new HashMap<>();

      try {
        HostResolver.Logger.info("DownloadConfig", "Config Content:" + contents);
        if (TextUtils.isEmpty(contents)) {
          return false;
        }
        JSONObject json = new JSONObject(contents);
        int code = json.getInt("code");
        if (code != 0) {
          return false;
        }

        String data = json.getString("data");
        if (TextUtils.isEmpty(data)) {
          return false;
        }

        JSONObject jsonObject = new JSONObject(data);
        JSONArray jsonNames = jsonObject.names();
        if (jsonNames == null) {
          return false;
        }

        String clientIp = jsonObject.getString("client_ip");
        if (clientIp != null) {
          config.put("client_ip", clientIp);
        }

        // The IP list is cached before "config" is read, so a later parse failure still leaves the
        // new list in ipCache while no settings are applied.
        JSONArray jsonArray = jsonObject.getJSONArray("iplist");
        if (jsonArray != null) {
          String ipList = "";
          synchronized (getIpCache(outer)) {
            for (int i = 0; i < jsonArray.length(); i++) {
              ipList += jsonArray.getString(i) + ",";
            }
            // Keyed by the domain of the download URL the task was created with, the same key
            // getCachedIp derived from that URL.
            getIpCache(outer).put(result.key, ipList);
          }
        }

        String configStr = jsonObject.getString("config");
        JSONObject configJson = new JSONObject(configStr);
        JSONArray configJsonNames = configJson.names();
        for (int i = 0; i < configJsonNames.length(); i++) {
          String key = configJsonNames.getString(i);
          String value = configJson.getString(key) ;
          config.put(key, value);
        }
      } catch (Throwable e) {
        ErrorLogger.error("DownloadConfig", "Parser Config Error! " + contents, e);
        parseFailed = true;
      }

      if (parseFailed) {
        return false;
      }

      if (config.size() > 0) {
        String md5 = config.get("last_update");
        // updateConfig also rebuilds the blacklist from this map.
        updateConfig(config, md5);
      }

      return true;
    }

    @Override
    public final void run() {
      ConfigResult result;
      ConfigQuery query = outer.new ConfigQuery(appId, url);
      String queryUrl = query.buildBestIpUrl(query);
      result = query.fetchConfig(queryUrl);
      if (result == null || !parseConfig(result)) {
        ConfigQuery fallbackQuery = outer.new ConfigQuery(appId, url);
        queryUrl = fallbackQuery.buildFallbackUrl(fallbackQuery);
        result = fallbackQuery.fetchConfig(queryUrl);
        if (result != null) {
          parseConfig(result);
        }
      }
    }
  }

  /**
   * Static accessor through which the inner task reaches ipCache, which it also uses as its lock.
   */
  public static HashMap getIpCache(DownloadConfig outer) {
    return outer.ipCache;
  }



  public final class ConfigQuery {

    private DownloadConfig outer = DownloadConfig.this;

    private String appId;

    private String domain;
    private String downloadUrl;

    public ConfigQuery(String appId, String downloadUrl) {
      this.downloadUrl = downloadUrl;
      this.appId = appId;
      this.domain = UrlKeys.getDomain(downloadUrl);
    }

    public String buildBestIpUrl(ConfigQuery query) {
      // ExpiresStamp is one hour ahead in Unix seconds: at 1,700,000,000 it becomes 1,700,003,600.
      long now = System.currentTimeMillis() / 1000 + 3600;
      return String.format("https://%s/?Action=GetBestIp&ExpiresStamp=%d&appid=%s&Plat=0&download_url=%s",
              "upload.image.myqcloud.com", now, query.appId, urlEncode(query.downloadUrl));
    }

    public String buildFallbackUrl(ConfigQuery query){
      long now = System.currentTimeMillis() / 1000 + 3600;
      return String.format("https://%s/?Action=GetBestIp&ExpiresStamp=%d&appid=%s&Plat=0&download_url=%s",
              "", now, query.appId, urlEncode(query.downloadUrl));
    }

    /**
     * Percent-encodes the download URL so it fits as one query parameter; null or empty input is
     * returned unchanged, and on an encoding error the raw URL is used.
     */
    private String urlEncode(String url){
      String result = url;

      if (TextUtils.isEmpty(result)) return result;
      try {
        result = URLEncoder.encode(url, "UTF-8");
      } catch (Exception e) {
        e.printStackTrace();
      }
      return result;
    }


    /**
     * Reads the whole response into memory and returns it keyed by this query's domain; null for
     * an empty URL or on any exception, including HTTP error statuses, for which getInputStream
     * throws.
     */
    public final ConfigResult fetchConfig(String url) {
      if (TextUtils.isEmpty(url)) return null;
      String contents = null;
      HostResolver.Logger.info("DownloadConfig", "" + url);

      ConfigResult result = outer.new ConfigResult();

      try {
        URL queryUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) queryUrl.openConnection();
        InputStream inputStream = connection.getInputStream();
        int bufferSize = 1024 * 4;
        byte[] buffer = new byte[bufferSize];
        int n = 0;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // read returns -1 at end of stream, which the > 0 test ends the loop on.
        while ((n = inputStream.read(buffer, 0, bufferSize)) > 0) {
          stream.write(buffer, 0, n);
        }
        result.key = domain;

        // Decoded with the platform default charset.
        contents = new String(stream.toByteArray());
        result.body = contents;
        return result;
      } catch (Exception e) {
        ErrorLogger.error("DownloadConfig", "query config error!", e);
      }
      return null;
    }

  }
}

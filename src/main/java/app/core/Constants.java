/*
 * Shared constants: a one-gibibyte disk cache size and storage directory paths.
 */
package app.core;

public interface Constants {
    int DISK_CACHE_SIZE = 1024 * 1024 * 1024;
    // 存储目录
    String ROOT_DIR = "myapp/";
    String PHOTO_DIR = ROOT_DIR + "PHOTO";

}

/*
 * Reads audio rows from the device MediaStore into a static list of LocalMusicItem. It skips files
 * under 10 KB, shorter than 20 seconds, or without a path. startScan fills the list, getmMusicList
 * hands out that same shared instance, and clear empties it. startScan appends without clearing,
 * so two scans without clear() in between list each track twice.
 */
package com.dalmelia.firstpage.modules.music.data;

import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.dalmelia.firstpage.modules.music.data.domain.LocalMusicItem;
import com.dalmelia.firstpage.util.UIUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MusicScanner
{
    /**
     * Static and shared by every caller; getmMusicList returns this instance itself, so callers
     * see later scans and clear() calls.
     */
    private static List<LocalMusicItem> mMusicList = new ArrayList<>();
    /**
     * 10 * 1024 = 10240 bytes, compared with the SIZE column.
     */
    private static final int MIN_SIZE = 10 * 1024;
    /**
     * 20 * 1000 = 20000, compared with DURATION, which MediaStore gives in milliseconds; a
     * 19-second clip (19000) is skipped.
     */
    private static final int MIN_TIME = 20 * 1000;

    public static void clear()
    {
        if (mMusicList != null)
        {
            mMusicList.clear();
        }
    }

    public static List<LocalMusicItem> getmMusicList()
    {
        return mMusicList;
    }

    private static void readSystemMusic(Uri uri)
    {
        // Asks for all columns of external audio with no selection, sorted by IS_MUSIC; a null
        // cursor skips the loop and the close.
        Cursor cursor = UIUtils.getContext().getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Audio.AudioColumns.IS_MUSIC);

        long id;
        String title;
        String artist;
        String album;
        long duration;
        long size;
        String url;
        int isMusic;
        while (cursor != null && cursor.moveToNext())
        {
            // Size, duration and path are checked before the other columns are read, so rejected
            // rows are never turned into items.
            size = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.SIZE));
            if (size < MIN_SIZE)
            {
                continue;
            }

            duration = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION));
            if (duration < MIN_TIME)
            {
                continue;
            }

            url = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA)); // 路径
            if (TextUtils.isEmpty(url))
            {
                continue;
            }

            id = cursor.getLong(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
            title = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)); // 音乐标题
            artist = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)); // 艺术家
            album = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)); // 专辑
            isMusic = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.AudioColumns.IS_MUSIC));// 是否为音乐

            LocalMusicItem musicInfo = new LocalMusicItem(id, title, artist, album, duration, size, url, isMusic);

            mMusicList.add(musicInfo);

        }

        if (cursor != null)
        {
            cursor.close();
        }
    }

    private static List<LocalMusicItem> searchMp3Infos(File parentFile, String[] extendations)
    {
        List<LocalMusicItem> musicInfos = new ArrayList<>();

        if (parentFile == null)
        {
            return musicInfos;
        }

        if (parentFile.isDirectory())
        {
            File[] files = parentFile.listFiles();
            if (null != files)
            {
                for (File file : files)
                {
                    searchMp3Infos(file, extendations);
                }
            }
        } else
        {
            String filePath = parentFile.getAbsolutePath();
            for (String extendation : extendations)
            {
                if (filePath.endsWith(extendation))
                {
                    musicInfos.add(new LocalMusicItem(filePath));
                    break;
                }
            }
        }
        return musicInfos;
    }

    public static void startScan()
    {
        // Runs the query on the calling thread and appends the results to the shared list.
        readSystemMusic(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
    }

}

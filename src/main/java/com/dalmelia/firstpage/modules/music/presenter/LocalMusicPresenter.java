/*
 * Scans device storage for music files and hands the list to the view, plays the chosen file, and
 * uploads it to remote storage before registering it through the repository. The track in
 * mSelectedMusic is shared by playback and upload, so setSelectedMusic must come before
 * startPlayMusic or uploadMusic, which otherwise do nothing. The player is created on first play
 * and then reused; closeMusic stops it and destoryMusic releases it. The scan subscription is kept
 * so that destory can cancel it.
 */
package com.dalmelia.firstpage.modules.music.presenter;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.dalmelia.firstpage.modules.music.contract.LocalMusicContract;
import com.dalmelia.firstpage.modules.music.data.MusicScanner;
import com.dalmelia.firstpage.modules.music.repository.CreateMusicRepository;
import com.dalmelia.firstpage.modules.searchpage.domain.music.Music;
import com.dalmelia.firstpage.util.LocalMediaPlayer;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import kotlin.Pair;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LocalMusicPresenter implements LocalMusicContract.Presenter {
    private LocalMusicContract.View mView;
    private CreateMusicRepository mRepository;
    private LocalMediaPlayer mMediaPlayer;
    /**
     * Set by setSelectedMusic; after a successful upload, uploadMusic overwrites its URL with the
     * remote one and sets its id and type.
     */
    private Music mSelectedMusic;
    /**
     * Kept only so that destory can cancel a scan still in progress; each loadMusic call replaces
     * it.
     */
    private Disposable mLocalScanDisposable;

    public LocalMusicPresenter(LocalMusicContract.View view)
    {
        mView = view;
        mRepository = new CreateMusicRepository();
    }

    public void destory()
    {
        // The field is null before the first loadMusic, and the isDisposed check avoids disposing
        // the same subscription twice.
        if(mLocalScanDisposable != null
                && !mLocalScanDisposable.isDisposed())
        {
            mLocalScanDisposable.dispose();
        }
    }

    @Override
    public void closeMusic() {
        if (mMediaPlayer != null)
            mMediaPlayer.stop();
    }

    @Override
    public void destoryMusic() {
        if (mMediaPlayer != null)
            mMediaPlayer.destroy();
    }

    @Override
    public void loadMusic() {

        mLocalScanDisposable = Observable
                .fromCallable(new Callable<List<Music>>() {
                    @Override
                    public List<Music> call() throws Exception {
                        // The platform media scan of the external storage root is asynchronous and
                        // has no callback here, so MusicScanner runs without waiting for the
                        // indexing to finish.
                        MediaScannerConnection.scanFile(mView.getContext(),
                                new String[]{Environment.getExternalStorageDirectory().getAbsolutePath()}, null, null);
                        MusicScanner.startScan();

                        // Copies the scanner's list so that the view receives its own list rather
                        // than the scanner's.
                        return new ArrayList<>(MusicScanner.getmMusicList());
                    }
                })
                .subscribe(new Consumer<List<Music>>() {
                    @Override
                    public void accept(List<Music> musics) throws Exception {
                        mView.fullData(musics);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // scan failures are ignored
                    }
                });

    }

    @Override
    public void setSelectedMusic(Music music) {
        mSelectedMusic = music;
    }

    @Override
    public void startPlayMusic(Context context) {
        if (mSelectedMusic != null) {
            // The cast requires callers to pass an Activity; the first player built is reused for
            // every later track.
            if (mMediaPlayer == null)
                mMediaPlayer = new LocalMediaPlayer((Activity) context);
            mMediaPlayer.play(mSelectedMusic.getUrl());
        }
    }

    @Override
    public void uploadMusic() {
        if(mSelectedMusic == null) return;

        mView.showUploadProgressDialog();

        // At this point the URL is a local file path; it is replaced with the remote URL only
        // after a successful upload.
        String filePath = mSelectedMusic.getUrl();
        File file = new File(filePath);
        if(!file.exists()){
            mView.showMessage("音乐不存在");
            return;
        }
        CyWorkUpload.upLoadMusic(filePath, new CyUpload.UploadProgressSingle() {
            @Override
            public void progress(float percent) {
                // The cast drops the fraction, so 42.9 percent is reported as 42.
                mView.updateUploadProgress((int) percent);
            }

            @Override
            public void success(@Nullable UploadRes res) {
                // A null result is handled as a failure with code 0, so the dialog closes and the
                // failure message is shown.
                if (res == null) {
                    error(new Pair<>("上传失败", 0));
                    return;
                }
                mView.closeUploadProgressDialog();
                // From here on the track points at the uploaded copy, and that copy is what
                // createMusic stores.
                mSelectedMusic.setUrl(res.getUrl());
                mRepository.createMusic(mSelectedMusic)
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer id) throws Exception {
                                // An id of 0 means no record was created, so the view is not
                                // notified and the id and type stay as they were.
                                if (id != 0) {
                                    mSelectedMusic.setId(id);
                                    mSelectedMusic.setMusicType(2);
                                    mView.uploadFinish(mSelectedMusic);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                UIUtils.showToastSafe("创建音乐失败");
                            }
                        });
            }

            @Override
            public void error(@NotNull Pair<String, Integer> error) {

                mView.closeUploadProgressDialog();
                // The text from the pair's first element is appended to the fixed prefix.
                mView.showMessage("音乐上传失败!" + error.getFirst());
            }
        });


    }
}

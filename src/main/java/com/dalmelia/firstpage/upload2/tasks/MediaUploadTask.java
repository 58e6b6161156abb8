/*
 * Uploads one media item and records the result. The constructor picks the file to send and its
 * upload type from the media category; execute uploads whatever is still local, writes the
 * returned urls into the media, and updateMeida then saves it locally and, for the last edit of a
 * page, pushes that page and republishes the work. Each shown branch ends in exactly one Callback
 * call, and failure messages carry a tag from <1> to <5> naming the stage.
 */
package com.dalmelia.firstpage.upload2.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.dalmelia.firstpage.config.CommonEnum;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.edit.logic.UpdatePageListener;
import com.dalmelia.firstpage.modules.edit.logic.WorkDataManager;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import com.squareup.tape.Task;

import kotlin.Pair;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MediaUploadTask implements Task<Callback> {
	//上传路径
    private String path;
	//媒体对象
	private final Media media;
	/**
	 * Stays null when the category has nothing to upload, which execute treats as save only.
	 */
	private CommonEnum.UploadDataEnum uploadType;

	public MediaUploadTask(Media media) {
		super();
		this.media = media;
		String uri = null;
		switch (media.getCategory()) {
			case Media.IMAGE: //图片
				uri = media.getOriginalImage();
				//如果原图为null 或原图路径不是http://开头的并且本地路径也不存在 取uri
				if (uri == null || !uri.contains("http")&&!new File(uri).exists()){
					uri = media.getUri();
				}
				uploadType = CommonEnum.UploadDataEnum.IMAGE;
				break;
			case Media.RECORDING: // 音频
				uri = media.getClipImage();
				uploadType = CommonEnum.UploadDataEnum.RECORD;
				break;
			case Media.TEXT_TO_IMAGE: //番外
				uri = media.getClipImage();
				uploadType = CommonEnum.UploadDataEnum.IMAGE;
				break;
			case Media.MASK_IMAGE:
				// Only button type 2 has something to upload; other mask images keep path and
				// uploadType null.
				if (media.getButtonType() == 2){
					uri = media.getSvg();
					uploadType = CommonEnum.UploadDataEnum.IMAGE;
				}
				break;
		}
		this.path = uri;
	}

	    /**
     * 判断url是否缺少http://开头
     *
     * @param url 媒体url
     */
    private boolean lostHttp(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("images.example/")) {
            return true;
        }
        return false;
    }

	/**
	 * 添加到本地仓库并且判段是否要替换作品的媒体文件
	 */
	private void updateMeida(Callback callback){
		new AsyncTask<Void, Void, Page>() {
			@Override
			public Page doInBackground(Void... params) {
				// Runs off the main thread; a null page means the local save failed and is
				// reported as stage <3>.
				return WorkDataManager.getInstance().saveMedia(media);
			}

			@Override
			public void onPostExecute(Page page) {

				if (page != null) {
					//若为编辑页最后一个Media 修改后在远端替换
					if (media.isLastModify()){
						updateRemoteMedia(page,callback);
					}
					else{
						callback.onSuccess(media);
					}
				}
				else {
					Log.i("======", "3: ");
					Log.i("======", "pageId: "+media.getPageId());
					callback.onFailure(media, null, "workId:" + media.getWorkId() + ", pageId:"+media.getPageId() + ", <3>本地media更新失败");
				}
			}
		}.execute();
	}

	/**
	 * 修改远端数据 并发布
	 */
	private void updateRemoteMedia(Page localPage,final Callback callback){
		EditWorkLogic editWorkLogic = new EditWorkLogic();
		//更新上传远端的页
		editWorkLogic.updatePage3(media.getWorkId(), localPage, new UpdatePageListener() {
			@Override
			public void onSuccess() {
				//重新发布作品
				editWorkLogic.publishWork2(media.getWorkId(), new UpdatePageListener() {
					@Override
					public void onSuccess() {
						callback.onSuccess(media);
					}

					@Override
					public void onFailure() {
						Log.i("======", "5: ");
						callback.onFailure(media, null,"workId:" + media.getWorkId() + ", pageId:"+media.getPageId() + ", <5>publish错误");
					}
				});

			}

			@Override
			public void onFailure() {
				Log.i("======", "4: ");
				callback.onFailure(media, null, "workId:" + media.getWorkId() + ", pageId:"+media.getPageId() + ", <4>put错误");
			}
		});
	}

	/**
	 * 上传裁剪的图
	 */
	private void uploadClipImage(final Callback callback){
		// Three cases skip the clip upload and only save: an image with no clip whose original is
		// already remote takes the original as uri, a null clip is saved as is, and a clip already
		// on the server is kept.
		final String clipImagePath = media.getClipImage();


		//裁剪图为空 且媒体类型为图片 且原图为http开头 则证明原图无裁剪
        if (TextUtils.isEmpty(clipImagePath) && media.getCategory() == Media.IMAGE&& Format.isHttpUrl(media.getOriginalImage())){
        	Log.i("======", "原图路径："+ media.getOriginalImage());
        	media.setUri(media.getOriginalImage());
			updateMeida(callback);
			return;
       }
		//裁剪图也为null 直接添加到本地
		if (clipImagePath == null) {
			//若为编辑页最后一个Media 则添加到本地后向服务器传参
			updateMeida(callback);
			return;
		}
		//裁剪图已经上传 则直接添加到本地
		if (clipImagePath != null && clipImagePath.startsWith("http")) {
			//若为编辑页最后一个Media 则添加到本地后向服务器传参
			updateMeida(callback);
			return;
		}

		CyWorkUpload.upLoadMedia(media,clipImagePath, uploadType, new CyUpload.UploadProgressSingle() {
			@Override
			public void error(@NotNull Pair<String, Integer> pair) {
				// Stage <2> failure reports the clip path that could not be sent.
				callback.onFailure(media, clipImagePath, "workId:" + media.getWorkId() + ", pageId:"+media.getPageId() + ", <2>上传失败，" + pair.getFirst());
			}

			@Override
			public void progress(float percent) {

			}

			@Override
			public void success(@Nullable UploadRes res) {
				String url = res.getUrl();
				// Clearing the clip field marks it as sent; the returned url becomes the media's
				// uri.
				media.setClipImage(null);
				media.setUri(url);
				//若为编辑页最后一个Media 则添加到本地后向服务器传参
				updateMeida(callback);

			}
		});
	}

	@Override
	public void execute(final Callback callback) {

		if(uploadType == null || path == null ){
			updateMeida(callback);
			return;
		}

		//判断http 开头 图片 没有裁剪
		if ((Format.isHttpUrl(path) || lostHttp(path)) && media.getCategory() == Media.IMAGE) {
			if (lostHttp(path)) { //图片缺http开头 添加
				path = "http://" + path;
				media.setOriginalImage(path);
				media.setUri(path);
			}

			//图片未进行裁剪
			if (!media.isMulitChild()) {
				uploadClipImage(callback);
			}
			else{
				// Multi-child images skip the clip and take the remote path directly as uri.
				media.setClipImage(null);
				media.setUri(path);
				//若为编辑页最后一个Media 则添加到本地后向服务器传参
				updateMeida(callback);
			}
		} else { //上传原图
			// Sends the local original or other file; only the first result entry is used, and its
			// local path shadows the path field.
			CyWorkUpload.upLoadMedia(media, path, uploadType, new CyUpload.UploadProgress() {
				@Override
				public void error(@NotNull Pair<String, Integer> pair) {
					Log.i("======", "1: "+ path + "  "+pair.getFirst());
					callback.onFailure(media, path, "workId:" + media.getWorkId() + ", pageId:"+media.getPageId() +", <1>上传失败，" + pair.getFirst());
					media.setModify(true);
				}

				@Override
				public void progress(float percent) {

				}

				@Override
				public void success(@NotNull List<? extends UploadRes> resList) {
					String url = resList.get(0).getUrl();
					String path = resList.get(0).getLocalPath();
					Log.i("======", "原图上传成功：" + url);
					// For example, a local single photo a.jpg stores its url as original and goes
					// on to the clip upload, a.gif skips the clip and takes the url as uri, and
					// mask images store it as their svg.
					if (media.getCategory() == Media.IMAGE && !media.isMulitChild()&&!path.endsWith(".gif")){
						media.setOriginalImage(url);
						uploadClipImage(callback);
					}else if(media.getCategory() == Media.MASK_IMAGE){
						media.setSvg(url);
						uploadClipImage(callback);
					}
					else {
						media.setClipImage(null);
						media.setUri(url);
						//若为编辑页最后一个Media 则添加到本地后向服务器传参
						updateMeida(callback);
					}
				}
			});
		}
	}

}

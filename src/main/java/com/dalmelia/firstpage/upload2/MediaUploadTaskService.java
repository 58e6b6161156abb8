/*
 * Runs queued media uploads one at a time. executeNext takes the head of the shared persistent
 * UploadTaskQueue and runs it with this service as its Callback. The task stays at the head until
 * onSuccess or notifyFailEvent removes it, then the next one starts, and the service stops itself
 * once the queue is empty. A failed media that is the last edit of its page first has that page
 * pushed and the work republished, then is counted and posted.
 */
package com.dalmelia.firstpage.upload2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.edit.logic.EditWorkLogic;
import com.dalmelia.firstpage.modules.edit.logic.UpdatePageListener;
import com.talrevia.data.utils.log.domain.LogUtil;
import com.dalmelia.firstpage.upload2.bean.UploadErrorCount;
import com.dalmelia.firstpage.upload2.tasks.Callback;
import com.dalmelia.firstpage.upload2.tasks.MediaUploadTask;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MediaUploadTaskService extends Service implements Callback {

	private UploadTaskQueue queue;
	/**
	 * True while a task is executing, so a repeated start command cannot launch a second upload
	 * before the current one reports back.
	 */
	private boolean running;
	/**
	 * Only ever incremented, so each posted count is the running total for this service object.
	 */
	private int mErrorCount;

	public MediaUploadTaskService(){
		queue = UploadTaskQueue.getInstance();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		executeNext();
		// START_STICKY lets the system recreate the service after it is killed; since peek leaves
		// the head task in the persisted queue, the unfinished task runs again then.
		return Service.START_STICKY;
	}


	private void executeNext() {
		if (running) {
			Log.i("======","有人在上传");
			return;
		}
		// peek, not remove: the task is dropped only after it reports a result.
		MediaUploadTask task = queue.peek();
		if (task != null) {
			Log.i("======","Service start!");
			running = true;
			task.execute(this);
		} else {
			Log.i("======", "Service stopping!");
			stopSelf();
		}
	}

	@Override
	public void onSuccess(Media media) {
		running = false;
		if (queue.size()!=0)
			queue.remove();
		executeNext();

	}

	private void notifyFailEvent(String path, String errorMessage,Media media) {
		running = false;
		if (queue.size()!=0)
			queue.remove();
		executeNext();
		//番外不计入失败
		if (media.getCategory() == Media.TEXT_TO_IMAGE){
			return;
		}
		media.setModify(true);
		++mErrorCount;
		// Goes out on the greenrobot EventBus, while queue size changes go through Otto; it
		// carries the cumulative count and the failed media's page id.
		EventBus.getDefault().post(new UploadErrorCount(mErrorCount,media.PageId));

		String noticeMessage = "media更新失败：" + path + errorMessage;
		LogUtil.e(noticeMessage);

	}

	/**
	 * Looks up the failed media's page in the work's local publish info, pushes it with
	 * updatePage3, then republishes with publishWork2; every outcome, including missing info or
	 * page, ends in notifyFailEvent, so the task is removed only after these remote calls finish.
	 */
	private void updateRemoteMedia(Media media ,String path, String errorMessage) {
		//取出作品的本地发布信息
		EditWorkLogic editWorkLogic = new EditWorkLogic();

		WorkPublishInfo localWorkPublishInfo = editWorkLogic.getLocalWorkPublishInfo(media.getWorkId());
		if (localWorkPublishInfo == null){
			notifyFailEvent(path,errorMessage,media);
			return;
		}
		//取出页
		List<Page> pages = localWorkPublishInfo.getPages();
		Page needUpdatePage = null;
		for (Page page : pages) {
			if (page.getID() == media.getPageId()){
				needUpdatePage = page;
				break;
			}
		}
		//若无页返回失败
		if (needUpdatePage == null){
			notifyFailEvent(path,errorMessage,media);
			return;
		}
		//更新上传远端的页
		editWorkLogic.updatePage3(media.getWorkId(), needUpdatePage, new UpdatePageListener() {
			@Override
			public void onSuccess() {
				//重新发布作品
				editWorkLogic.publishWork2(media.getWorkId(), new UpdatePageListener() {
					@Override
					public void onSuccess() {
						notifyFailEvent(path,errorMessage,media);
					}

					@Override
					public void onFailure() {
						notifyFailEvent(path,errorMessage,media);
					}
				});

			}

			@Override
			public void onFailure() {
				notifyFailEvent(path,errorMessage,media);
			}
		});

	}

	@Override
	public void onFailure(Media media, String path, String errorMessage) {
		// running stays set until notifyFailEvent removes the failed task, so a start command
		// during the remote page update cannot run it again.
		Log.i("======", "失败");
		//如果是最后操作 才需要更新远端media
		if (media.isLastModify()) {
			updateRemoteMedia(media,path,errorMessage);
		} else {
			//否则通知失败并移除任务
			notifyFailEvent(path,errorMessage,media);
		}
	}

	public int getErrorCount(){
		return this.mErrorCount;
	}

}

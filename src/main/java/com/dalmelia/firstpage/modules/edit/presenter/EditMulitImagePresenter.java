/*
 * Edits the multi-image (grid) media of one page of a stored work. setIds loads the work from
 * WorkDataManager, keeps the page with the given ID and the multi-image media on it.
 * getImageMedias and addChildMedia then read and append to that media's child list, and save
 * writes the modified page back. setIds must succeed first: until it does, mPage and
 * mulitImageMedia are null and save or addChildMedia would throw a NullPointerException.
 */
package com.dalmelia.firstpage.modules.edit.presenter;

import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.domain.WorkPublishInfo;
import com.dalmelia.firstpage.modules.edit.contract.EditMulitImageContract;
import com.dalmelia.firstpage.modules.edit.logic.WorkDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc   编辑组合图业务
 */

public class EditMulitImagePresenter implements EditMulitImageContract.Presenter {
	private EditMulitImageContract.View mView;

	private Page mPage;
	private Media mulitImageMedia;
	private int workId;

	public EditMulitImagePresenter(EditMulitImageContract.View view) {
        mView = view;
	}

	@Override
	public ArrayList<Media> getImageMedias() {
		// The cast assumes getMediaItems returns an ArrayList. The result is the media's own list,
		// so children added by addChildMedia appear in it.
		return mulitImageMedia != null ? (ArrayList<Media>)mulitImageMedia.getMediaItems() : null;
	}

	@Override
	public void setIds(int workId, int pageId) {
		this.workId = workId;

		WorkPublishInfo workPublishInfo = WorkDataManager.getInstance().getWorkFromDB(this.workId);
		if (workPublishInfo != null) {
			List<Page> pagelist = workPublishInfo.getPages();
			// If no page matches pageId, mPage keeps its earlier value. If a page holds several
			// multi-image media, the last one in its list is kept.
			for (Page page : pagelist) {
				if (page.getID() == pageId) {
					mPage = page;
					//从当前页中获取组合图媒体
                    for (Media media : mPage.getMedias()) {
                    	if (media.getCategory() == Media.MULTI_IMAGE) {
                    		mulitImageMedia = media;
						}
					}
				}

			}
		}
	}

	/**
	 * 获取媒体ID最大值
	 * @param medias
	 * @return
	 */
	private int getMediaListMaxId(List<Media> medias) {
		// A null list counts as ID 0, so the first child added gets ID 1.
		if (medias == null) {
			return 0;
		}
		int maxId = 0;
		for (Media media : medias) {
			if (media.getID() > maxId) {
				maxId = media.getID();
			}
		}
		return maxId;
	}

	@Override
	public void save() {
		//设置页面对象已经修改
		mPage.setIsModify(true);
		//设置媒体对象已经修改
		mulitImageMedia.setModify(true);

		//保存页面布局
		WorkDataManager.getInstance().savePage(workId, mPage);
	}

	@Override
	public void addChildMedia(String imgUrl) {
		// The new child is an image flagged as a multi-image child and takes the container's width
		// and height. Its ID is one more than the largest child ID, so children with IDs 1 and 3
		// give ID 4.
		Media media = new Media();
		media.setCategory(Media.IMAGE);
		media.setMulitChild(true);
		media.setOriginalImage(imgUrl);
		media.setLocalImage(imgUrl);
		media.setPageId(mPage.getID());
		media.setW(mulitImageMedia.getW());
		media.setH(mulitImageMedia.getH());

		//设置媒体对象ID
		media.setID(getMediaListMaxId(mulitImageMedia.getMediaItems()) + 1);
		//设置媒体对象已经修改
		media.setModify(true);
		// Only added in memory; nothing is persisted until save() marks the page and media
		// modified and calls savePage.
		mulitImageMedia.getMediaItems().add(media);
	}

}

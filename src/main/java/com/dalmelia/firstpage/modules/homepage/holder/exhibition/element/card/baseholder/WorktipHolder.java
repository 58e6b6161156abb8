/*
 * Renders a compact work preview showing the first thumbnail, the title and the author's nickname,
 * and the whole view is clickable. refreshView reads the author and thumbnail list from data,
 * creates an ItemCardAssistant, then loads the image and text. A tap anywhere on the view hands
 * the work data to that assistant to browse it.
 */
package com.dalmelia.firstpage.modules.homepage.holder.exhibition.element.card.baseholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.NormalWorkInfo;
import com.dalmelia.firstpage.modules.homepage.domain.net.basegeneral.workinfo.User;
import com.dalmelia.firstpage.modules.homepage.holder.HomepageBaseHolder;
import com.dalmelia.firstpage.modules.homepage.presenter.exhibition.assistant.ItemCardAssistant;

import java.util.List;

public class WorktipHolder extends HomepageBaseHolder<NormalWorkInfo> implements View.OnClickListener {
	// UI:
	private ImageView mIvWorkThumb;
	private TextView mTvWorkTittle;
	private TextView mTvWorkAuthor;

	// Data:
	private User mUserInfo;
	private List<String> mImgsList;

	// Logic:
	private ItemCardAssistant mCardLogic;

	public WorktipHolder(Context context) {
		super(context);
		initWhenConstruct();
	}

	private void initCardLogic() {
		if (data != null) {
			mCardLogic = new ItemCardAssistant(context);
		}
	}

	/**
	 * Only the first thumbnail is shown. With three URLs, index 0 is loaded, and a null or empty
	 * list leaves the image view unchanged.
	 */
	private void loadImageInfo() {
		if (mIvWorkThumb != null && mImgsList != null && mImgsList
				.size() != 0) {
			ImageLoader.loadImage(context, mImgsList
					.get(0), mIvWorkThumb);
		}
	}

	private void loadTextInfo() {
		if (data != null) {
			String tittle = data.getTitle();
			// A null or empty title or author name leaves the previous text in place.
			if (tittle == null || tittle.isEmpty()) {

			} else {
				mTvWorkTittle.setText(tittle);
			}
		}

		if (mUserInfo != null) {
			String author = mUserInfo.getNickname();
			if (author == null || author.isEmpty()) {

			} else {
				mTvWorkAuthor.setText(author);
			}
		}
	}

	//
	// Public methods:
	//
	@Override
	public View initView() {
		View view = LayoutInflater.from(context).inflate(
				R.layout.x2_holder_firstpage_card_worktip
				, null);

		mIvWorkThumb = (ImageView) view.findViewById(R.id
				.iv_work_thumb);
		mTvWorkTittle = (TextView) view.findViewById(R.id
				.tv_work_tittle);
		mTvWorkAuthor = (TextView) view.findViewById(R.id
				.tv_work_author);

		// The listener sits on the root view, so a tap on any child without its own listener opens
		// the work.
		view.setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		mCardLogic.browseWork(data);
	}

	@Override
	public void refreshView() {
		// The user and thumbnails must be parsed, and the assistant created, before the loaders
		// run and before onClick can use mCardLogic.
		parseData();
		initCardLogic();
		loadImageInfo();
		loadTextInfo();
	}

	private void parseData() {
		if (data != null) {
			// Here the author is always used, whereas the header holders prefer the participator
			// and then the forwarder.
			mUserInfo = data.getAuthor();
			mImgsList = data.getThumbnails();
		}
	}
}

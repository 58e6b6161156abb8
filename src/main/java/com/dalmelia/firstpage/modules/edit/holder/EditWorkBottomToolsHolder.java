/*
 * Shows the editor's bottom strip: a preview button and a horizontally scrolling row of edit
 * tools, each a 60dp square cell. init takes the tool list from an EditToolsPresenter, and
 * refreshView replaces it with a filtered copy and redraws. The inner adapter reads the holder's
 * data field directly, so whatever list data holds is what the row shows. A tapped tool is routed
 * by its type to the shared editWorkPresenter, which opens a menu or adds media to the current
 * page, or else another activity is started for a result that the host activity receives.
 */
package com.dalmelia.firstpage.modules.edit.holder;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.activity.OpenFragmentActivity;
import com.dalmelia.firstpage.config.CommonEnum.EditMenuEnum;
import com.dalmelia.firstpage.config.CommonEnum.EditResultEnum;
import com.dalmelia.firstpage.config.CommonEnum.InputTypeEnum;
import com.dalmelia.firstpage.config.CommonEnum.MediaEnum;
import com.dalmelia.firstpage.domain.Page;
import com.dalmelia.firstpage.modules.edit.activity.EditToolsManageActivity;
import com.dalmelia.firstpage.modules.edit.domain.EditTool;
import com.dalmelia.firstpage.modules.edit.holder.tools.EditToolHolder;
import com.dalmelia.firstpage.modules.edit.presenter.EditToolsPresenter;
import com.dalmelia.firstpage.modules.layout.activity.MoreLayoutActivity;
import com.dalmelia.firstpage.social.fragment.FragmentFactory;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.view.message.MessageManager;

import java.util.ArrayList;
import java.util.List;

public class EditWorkBottomToolsHolder extends EditWorkBaseHolder<ArrayList<EditTool>> implements
		View.OnClickListener, EditToolHolder.OnItemClickListener
{
	/**
	 * Source of the full tool list and of the filtering done on refresh.
	 */
	private EditToolsPresenter mPresenter;
	private RecyclerView toolsContainer;
	/**
	 * Created in initEditTools, so it stays null until initView has run.
	 */
	private ToolsAdapter mAdaapter;

	@Override
	public void init()
	{
		mPresenter = new EditToolsPresenter();
		// The tool list comes from the presenter at init. Later refreshes filter a fresh copy of
		// the full list from the presenter.
		data = mPresenter.getEditTools();
	}

	@Override
	public View initView()
	{

		view = inflateView(R.layout.holder_edit_bottom_tools);
		// Only the preview image gets this holder as its click listener, so onClick does not check
		// which view was tapped.
		view.findViewById(R.id.holder_edit_work_preview_iv)
				.setOnClickListener(this);
		initEditTools();
		return view;
	}

	private void initEditTools()
	{

		toolsContainer = (RecyclerView) view.findViewById(R.id.rv_edit_tools);
		LinearLayoutManager layoutManager = new LinearLayoutManager(
				mHostActivity, LinearLayoutManager.HORIZONTAL, false);
		toolsContainer.setLayoutManager(layoutManager);

		mAdaapter = new ToolsAdapter();
		mAdaapter.setOnItemClickListener(this);
		toolsContainer.setAdapter(mAdaapter);

	}

	@Override
	public void refreshView()
	{
		// Hands removeUncheckedTools a new ArrayList copy of the full list rather than the list
		// getEditTools returned, and keeps its result as the rows to show.
		data = mPresenter.removeUncheckedTools(new ArrayList<EditTool>(
				mPresenter.getEditTools()));

		// refreshView can run before initView has built the adapter; then only data changes, and
		// the adapter reads it once it is attached.
		if (mAdaapter != null)
			mAdaapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v)
	{
		editWorkPresenter.preview(false);
	}

	@Override
	public void onItemClick(View view, int postion)
	{
		// No tool acts when there is no list or when the current index equals the page count, for
		// example index 5 with 5 pages.
		if (data == null
				|| (editWorkPresenter.getCurrentIndex() == editWorkPresenter
						.getPageSize()))
			return;

		// postion is the adapter position of the tapped cell, so it indexes the same data list the
		// adapter bound.
		switch (data.get(postion).getType())
		{
			case TEMPLATE:
				editWorkPresenter.openMenu(EditMenuEnum.SWITCH_TEMPLATE);
				break;

			case PAGE:
				// Adding a page needs the publish info, because the layout ID of each existing
				// page is read from it below.
				if (editWorkPresenter.getWorkPublishInfo() == null)
					return;

				if (editWorkPresenter.getPageEditPresenter().isCanAddPage())
				{
					// Sized to the page count; one layout ID is added per existing page in page
					// order, and the list goes to the layout chooser with the NEW_PAGE result
					// type.
					List<Integer> layoutIDs = new ArrayList<>(
							editWorkPresenter.getPageSize());

					for (Page page : editWorkPresenter.getWorkPublishInfo()
							.getPages())
						layoutIDs.add(page.getLayoutID());

					MoreLayoutActivity.open(mHostActivity,
							EditResultEnum.NEW_PAGE.getType(), layoutIDs);
				}
				break;

			case TEXT:
				MediaEnum mediaEnum = MediaEnum.TEXT_TO_IMAGE;

				// Text and stickers are checked against the per-page limit of their MediaEnum
				// first; when that limit is reached, a message built from the limit and the media
				// name is shown instead.
				if (!editWorkPresenter.getMediaEditPresenter().canAdd(
						mediaEnum))
					MessageManager.showMessage(editWorkPresenter.getContext(),
							"每页只能添加" + mediaEnum.getLimit() + "个"
									+ mediaEnum.getName() + "!");
				else
					editWorkPresenter.showInputPage(InputTypeEnum.TEXT_TO_IMAGE,
							new Runnable()
							{
								@Override
								public void run()
								{
									// The text media is added only inside this Runnable handed to
									// showInputPage, not directly when the tool is tapped.
									editWorkPresenter.getMediaEditPresenter()
											.addMediaUpdatePage(
													MediaEnum.TEXT_TO_IMAGE);
								}
							}, true);
				break;

			case WEATHER:
				// Weather, wipe, click, shake and record tools add their media type at once, with
				// no limit check in this holder.
				editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(
						MediaEnum.WEATHERSCREEN);
				break;

			case PASTER:
				MediaEnum paster = MediaEnum.PASTER;
				if (editWorkPresenter.getMediaEditPresenter().canAdd(paster))
				{
					Intent intent = new Intent(mHostActivity,
							OpenFragmentActivity.class);
					// The fragment host is told which fragment to show through the fragment_index
					// extra; the PASTER type is passed both as the resultCode extra and as the
					// request code.
					intent.putExtra("fragment_index",
							FragmentFactory.FragmentIndexEnum.select_paster
									.getIndex());
					intent.putExtra("resultCode", EditResultEnum.PASTER.getType());
					mHostActivity.startActivityForResult(intent,
							EditResultEnum.PASTER.getType());
				}
				else
					MessageManager.showMessage(editWorkPresenter.getContext(),
							"每页只能添加" + paster.getLimit() + "个"
									+ paster.getName() + "!");
				break;

			case WIPE:
				editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(
						MediaEnum.MASK_IMAGE);
				break;

			case CLICK:
				editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(
						MediaEnum.BUTTON);
				break;

			case SHAKE:
				editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(
						MediaEnum.SHAKE);
				break;

			case RECORD:
				editWorkPresenter.getMediaEditPresenter().addMediaUpdatePage(
						MediaEnum.RECORDING);
				break;

			case BACKGROUND:
				editWorkPresenter.openMenu(EditMenuEnum.BACKGROUND);
				break;

			case MORE:
				Intent intent = new Intent(mHostActivity,
						EditToolsManageActivity.class);
				// The tool management screen is started with request code 18, so its result comes
				// back through the host activity's onActivityResult.
				mHostActivity.startActivityForResult(intent, 18);
				break;
		}
	}

	/**
	 * Raw adapter over the outer holder's data field; it keeps no list of its own, so a change to
	 * data shows after notifyDataSetChanged.
	 */
	class ToolsAdapter extends RecyclerView.Adapter
	{
		private EditToolHolder.OnItemClickListener onItemClickListener;

		public void setOnItemClickListener(EditToolHolder.OnItemClickListener onItemClickListener)
		{
			this.onItemClickListener = onItemClickListener;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
				int viewType)
		{

			// Inflated with a null parent, so layout params from the item XML root are dropped;
			// the explicit 60dp square params set next take their place.
			View itemView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.holder_edit_tool, null);

			ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
					UIUtils.dip2px(60), UIUtils.dip2px(60));
			itemView.setLayoutParams(lp);

			// Each view holder gets the listener stored before setAdapter, which initEditTools
			// sets to this outer holder.
			return new EditToolHolder(itemView, onItemClickListener);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder,
				int position)
		{
			if (data != null)
			{
				EditToolHolder itemViewHolder = (EditToolHolder) holder;

				// Name and icon resource both come from the EditTool at the same position in data.
				itemViewHolder.tvName.setText(data.get(position).getName());
				itemViewHolder.ivIcon.setImageResource(data.get(position)
						.getResourcesId());
			}
		}

		@Override
		public int getItemCount()
		{
			return data != null ? data.size() : 0;
		}
	}
}

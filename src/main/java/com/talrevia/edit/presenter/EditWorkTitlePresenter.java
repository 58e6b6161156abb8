/*
 * Supplies a title-editing screen with preset title suggestions and handles its two buttons. The
 * constructor parses a fixed JSON table of suggestions into groups. initData shows any title
 * passed in the launching Intent plus the first group. Each refresh click animates the suggestion
 * layout out, swaps in the next group in a cycle, and animates it back. A flag shared by the click
 * handler and the animation callbacks blocks a second refresh until the current one finishes, and
 * initData must run first because it creates the list that refresh refills.
 */
package com.talrevia.edit.presenter;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import app.util2.ScreenUtils;
import com.talrevia.data.config.ServerUrlData;
import com.talrevia.edit.R;
import com.talrevia.edit.bean.TitlelistBean;
import com.talrevia.edit.contract.EditWorkTitleContract;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class EditWorkTitlePresenter implements EditWorkTitleContract.Presenter {

    private EditWorkTitleContract.View mView;
    /**
     * Holds four inner arrays of nine entries each; every entry has a title and musicId, and some
     * also carry subTitle and cover. Cover links are stored with a fixed host prefix that the
     * constructor replaces before parsing.
     */
    private final String titleJson ="[[{\"title\":\"心动的开始\",\"subTitle\":\"用尽一生的好运遇见你\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/c0d5f980c484b21e712ecdbec125d114.jpg\",\"musicId\":1},{\"title\":\"余生请多指教\",\"subTitle\":\"致我最爱的X先生\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/fb93f9833143ffa2665a191ddb7672c2.jpg\",\"musicId\":1},{\"title\":\"确幸遇见你\",\"subTitle\":\"只是爱上你，就已怦然欢喜\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/9b911ed8d89d0b307b9039a3f132d5c9.jpg\",\"musicId\":1},{\"title\":\"在北京的日子\",\"subTitle\":\"遇见你是我最美丽的意外\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/0cc2f751ce49577e93a29d9cdef93f22.jpg\",\"musicId\":29},{\"title\":\"心所向·在路上\",\"subTitle\":\"把自己送给最爱的你\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/98b75cb85206f7c87fa1585e4f190ec8.jpg\",\"musicId\":29},{\"title\":\"游恋人食间\",\"musicId\":29},{\"title\":\"自在童心\",\"subTitle\":\"致那些值得留住的记忆\",\"musicId\":21},{\"title\":\"我1岁啦\",\"subTitle\":\"Fall in love with u\",\"musicId\":21},{\"title\":\"宝宝的100天\",\"musicId\":21}],[{\"title\":\"你好，X先生\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/c5e6708ba9ad5c8ea5a33ee4b469fb49.jpg\",\"musicId\":2},{\"title\":\"那件小事叫幸福\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/9ae04f53381cac40ff87f198e57e140d.jpg\",\"musicId\":2},{\"title\":\"与子偕老\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/b099aab23ca6b2b79e494b28a201a0ac.jpg\",\"musicId\":2},{\"title\":\"旅行的意义\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/4ccf6c9858526b7057ff8fad179e78f4.jpg\",\"musicId\":31},{\"title\":\"遇见\",\"musicId\":31},{\"title\":\"慢时光の新西兰自驾游\",\"musicId\":31},{\"title\":\"我们陪你慢慢长大\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/93b8ecfd7bd4c4f2be564d0c85addf76.jpg\",\"musicId\":30},{\"title\":\"成长日记\",\"musicId\":30},{\"title\":\"谢谢你的诞生\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/ccea085aa723eb373ea13688dd501f47.jpg\",\"musicId\":30}],[{\"title\":\"爱の周年记\",\"musicId\":48},{\"title\":\"怦然心动\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/c82b5bb968364d467b1431c317e35cfa.jpg\",\"musicId\":48},{\"title\":\"一周年快乐\",\"musicId\":48},{\"title\":\"那年夏天去看海\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/a2f8526e8e7be8d5e5841e0e6520a7df.jpg\",\"musicId\":28},{\"title\":\"以梦为马\",\"musicId\":28},{\"title\":\"香港迪士尼游记\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/6a9e749c7dcf9678c8c374330b24668d.jpg\",\"musicId\":28},{\"title\":\"时光如诗\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/2094c805ad7e70c14e2dab69bf0c59fe.jpg\",\"musicId\":21},{\"title\":\"你是我的欢喜\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/105d08882588beac7eb0e7da89e1bdee.jpg\",\"musicId\":21},{\"title\":\"人生苦短·但我甜吖\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/537d90ed13502c3bf12de5b95d30a67e.jpg\",\"musicId\":21}],[{\"title\":\"小幸运\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/005479c777eda46227eb4de371e5e5fa.jpg\",\"musicId\":4},{\"title\":\"你是我的欢喜\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/105d08882588beac7eb0e7da89e1bdee.jpg\",\"musicId\":4},{\"title\":\"最好的我们\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/73880256fb6e4b78e92e2122314f75ff.jpg\",\"musicId\":4},{\"title\":\"轻快人生·随遇而安\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/dac5c334429ff2c78adf315db999dd31.jpg\",\"musicId\":17},{\"title\":\"一万英尺的高空\",\"subTitle\":\"愿你被世界温柔对待\",\"cover\":\"http://static.photoalbum.example/app/tansuo/assets/image/40d16d09262fedf722708100c2f39d43.jpg\",\"musicId\":17},{\"title\":\"远方\",\"musicId\":17},{\"title\":\"亲亲我的宝贝\",\"musicId\":37},{\"title\":\"致·青春\",\"musicId\":37},{\"title\":\"时光不染·回忆不淡\",\"musicId\":37}]]";
    /**
     * Holds one list of suggestions per inner JSON array, in the same order; its size is the
     * number of groups that refresh cycles through.
     */
    private List<List<TitlelistBean>> titles;
    /**
     * This one list instance is handed to the view; refresh clears and refills it instead of
     * building a new list, so the view always receives the same object.
     */
    private List<TitlelistBean> mDatas;
    /**
     * Index of the next group to load; it is advanced only after a group has been copied into
     * mDatas.
     */
    private int titleIndex = 0;
    /**
     * Stays false from the start of a refresh animation until its second half ends, so taps in
     * between are ignored.
     */
    private boolean isRefresh = true;

    private final Intent mData;

    public EditWorkTitlePresenter(EditWorkTitleContract.View view , Intent intent) {
        mView = view;
        mData = intent;
        titles = new ArrayList<>();
        // Every occurrence of the host prefix is replaced with the value ServerUrlData.point
        // returns for it, so covers load from whatever host that call yields.
        JSONArray jsonArray = JSON.parseArray(titleJson.replace("http://static.photoalbum.example/",
                ServerUrlData.point("http://static.photoalbum.example/")));
        for (int i = 0;i<jsonArray.size();i++){
            // Each inner array is serialized back to text and parsed again to get a typed list of
            // TitlelistBean.
            titles.add(JSON.parseArray(jsonArray.getJSONArray(i).toJSONString(), TitlelistBean.class));
        }

    }

    @Override
    public void initData() {
        // The title is shown only when the extra is present, and the cursor is then placed at the
        // end of the text.
        if (mData.getStringExtra("title")!=null){
            mView.setWorkTitle(mData.getStringExtra("title"));
            mView.moveIndexEnd();
        }
        mDatas = new ArrayList<>();
        // Loads group 0 and leaves titleIndex at 1, so the first refresh shows group 1.
        mDatas.addAll(titles.get(titleIndex++));
        mView.setTitleListData(mDatas);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.neweditwork_title_refresh_iv) {
            if (!isRefresh) return;
            isRefresh = false;
            // wrap around to the first group after the last one was shown
            if (titleIndex == titles.size()) titleIndex = 0;
            final TagFlowLayout recyclerView = mView.getRecyclerView();
            AnimatorSet animatorSet = new AnimatorSet();
            Collection<Animator> animators = new ArrayList<>();
            // In the first half, over 300 ms, the layout turns half a turn while shrinking to zero
            // scale, so the data swap below happens while nothing is visible.
            animators.add(ObjectAnimator.ofFloat(recyclerView, "rotation", 0, 180));
            animators.add(ObjectAnimator.ofFloat(recyclerView, "scaleX", 1, 0));
            animators.add(ObjectAnimator.ofFloat(recyclerView, "scaleY", 1, 0));
            animatorSet.playTogether(animators);
            animatorSet.setDuration(300);
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The list is refilled only after the first half ends, when the layout's scale
                    // has reached 0.
                    mDatas.clear();
                    // With four groups, the first three refreshes find titleIndex at 1, 2 and 3.
                    // On the fourth it is 4, which equals the size, so the check above resets it
                    // to 0 and group 0 shows again.
                    mDatas.addAll(titles.get(titleIndex++));
                    mView.setTitleListData(mDatas);


                    AnimatorSet animatorSet = new AnimatorSet();
                    Collection<Animator> animatorsx = new ArrayList<>();
                    // The second half mirrors the first, turning back from 180 to 0 degrees and
                    // growing to full size over another 300 ms, so one refresh takes about 600 ms
                    // in total.
                    animatorsx.add(ObjectAnimator.ofFloat(recyclerView, "rotation", 180, 0));
                    animatorsx.add(ObjectAnimator.ofFloat(recyclerView, "scaleX", 0, 1));
                    animatorsx.add(ObjectAnimator.ofFloat(recyclerView, "scaleY", 0, 1));

                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Only the end of the second half reopens refresh; the end of the
                            // first half leaves the flag false.
                            isRefresh = true;
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {

                        }
                    });
                    animatorSet.playTogether(animatorsx);
                    animatorSet.setDuration(300);
                    animatorSet.start();


                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.start();
        } else if (id == R.id.base_dtv_more) {
            // The view supplies the title currently chosen or typed on the screen.
            String seleteTitle = mView.getSeleteTitle();
            // When the text is null or empty, a toast is shown and the screen stays put; otherwise
            // the title is passed to the view to open the editor.
            if (!TextUtils.isEmpty(seleteTitle))
                mView.goToEditActivity(seleteTitle);
            else ScreenUtils.showToast("请输入标题");
        }
    }

}

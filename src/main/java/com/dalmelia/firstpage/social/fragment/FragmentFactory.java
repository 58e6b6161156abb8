/*
 * Maps integer screen indexes to fragment instances under three policies. createFragment first
 * asks readNotCacheFragment, which builds a fresh fragment for a fixed set of indexes and never
 * caches it. Otherwise it looks in mFragmentCache, and finally readSoftCacheFragment returns an
 * entry from mSoftFragmentCache or builds a new one, which is then stored there. get only reads
 * the two caches and never builds anything. FragmentIndexEnum and the int constants supply the
 * index values these lookups compare against.
 */
package com.dalmelia.firstpage.social.fragment;

import com.dalmelia.firstpage.modules.edit.fragment.SelectPageFragment;
import com.dalmelia.firstpage.modules.edit.fragment.SelectPasterFragment;
import com.dalmelia.firstpage.modules.edit.fragment.SelectWorkFragment;
import com.dalmelia.firstpage.modules.settings.fragment.SettingsAboutFragment;
import com.dalmelia.firstpage.modules.settings.fragment.SettingsBBSFragment;
import com.dalmelia.firstpage.modules.settings.fragment.SettingsPasswordFragment;
import com.dalmelia.firstpage.social.fragment.impl.ClipImageFragment;
import com.dalmelia.firstpage.social.fragment.impl.MakePosterFragment;
import com.dalmelia.firstpage.social.fragment.impl.ReportFragment;
import com.dalmelia.firstpage.social.fragment.impl.SelectTopicFragment;
import com.dalmelia.firstpage.social.fragment.impl.ShareQRCodeFragment;
import com.dalmelia.firstpage.social.fragment.impl.VisibilityFragment;
import com.dalmelia.firstpage.social.fragment.impl.WhoInteractionWorkFragment;
import com.dalmelia.firstpage.util.SoftMap;

import java.util.HashMap;
import java.util.Map;

public class FragmentFactory {
    /**
     * Pairs each screen with an index, a tag and a Chinese title. Indexes do not follow
     * declaration order, for example settings_THANKS is 48 while settings_password is 36, so look
     * up by index rather than by ordinal.
     */
    public enum FragmentIndexEnum {
        tab_my_first_page(0, "tabMyFirstPage", "我的作品页签标识"),
        tab_home(1, "tabHome", "首页"),
        tab_hot(2, "tabHot", "热门"),
        tab_me(3, "tabMe", "我"),
        message(4, "message", "消息"),
        fans(11, "fans", "粉丝"),
        settings_about(22, "settings_about", "关于我们"),
        @Deprecated settings_feedback(23, "settings_feedback", "意见反馈"),
        settings_BBS(24, "settings_bbs", "常见问题"),
        settings_THANKS(48, "settings_thanks", "感谢"),
        settings_password(36, "settings_password", "修改密码"),
        visibility(33, "visibility", "谁可以看"),
        login(31, "login", "登录"),
        select_image(5, "select_image", "选择图片"),
        edit_work(7, "edit_work", "编辑初页"),
        edit_userinfo(14, "edit_userinfo", "修改资料"),
        select_theme(6, "select_theme", "选择主题"),
        preview_work(8, "preview_work", "预览初页作品"),
        crop_image(35, "crop_image", "图片裁剪"),
        show_qrcode(37, "show_qrcode", "二维码"),
        report(25, "report", "举报"),
        select_topic(26, "select_topic", "话题"),
        quick_create_work_template(52, "quick_create_work_template", "快速发布版式列表"),
        user_center(55, "user_center", "个人中心"),
        drag_page(59, "drag_page", "排序页面"),
        edit_multi_media(60, "edit_multi_media", "编辑多图"),
        template(61, "template", "版式列表"),
        albums(63, "albums", "精选合辑"),
        system_message(64, "system_message", "系统通知"),
        select_work(65, "select_work", "选择跳转到的作品"),
        select_page(66, "select_page", "选择跳转到的页面"),
        quick_template_cate(67, "quick_template_cate", "快速发布版式一个分类列表"),
        select_paster(68, "select_paster", "选择贴纸"),
        add_friend(69, "add_friend", "添加好友"),
        me_follow(71, "me_follow", "我的关注"),
        interaction_work_detail(72, "interaction_work_detail", "接龙参与人"),
        me_favorite(73, "me_favorite", "我的收藏"),
        who_interaction(74, "who_interaction", "谁可以做"),
        hot_miao_list(75, "hot_miao_list", "热Miao榜"),
        make_poster(76, "make_poster", "生成作品海报"),

        me_draft(85, "me_draft", "草稿箱"),
        me_forward(86, "me_forward", "我的转发"),
        me_interaction(87, "me_interaction", "我的参与"),

        firstpage_exhibition(88, "firstpage_exhibition", "初页首页展示列表"),
        firstpage_usercenter(89, "firstpage_usercenter", "初页首页个人中心"),
        firstpage_discoverys_resc(90, "firstpage_discoverys_resc", "发现推荐"),
        firstpage_discoverys_norm(91, "firstpage_discoverys_norm", "发现通用"),

        bind_phone(92, "bind_phone", "手机号认证"),
        validate_code(93, "validate_code", "验证手机号"),

        homepage(94, "homepage", "主页"),
        belnelix_flow(95, "belnelix_flow", "初页流");

        private int index;
        private String tag;
        private String title;

        FragmentIndexEnum(int index, String tag, String title) {
            this.index = index;
            this.tag = tag;
            this.title = title;
        }

        /**
         * Scans in declaration order and returns the first constant whose current index equals the
         * argument, or null when none does; getFragmentIndexEnum(36) returns settings_password.
         */
        public static FragmentIndexEnum getFragmentIndexEnum(int index) {
            for (FragmentIndexEnum fie : FragmentIndexEnum.values()) {
                if (fie.getIndex() == index) {
                    return fie;
                }
            }
            return null;
        }

        public int getIndex() {
            return index;
        }

        /**
         * The setters change the single shared enum constant for the whole process, so a new index
         * also changes what getFragmentIndexEnum and readNotCacheFragment match.
         */
        public void setIndex(int index) {
            this.index = index;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * These values repeat indexes from the enum, for example ABOUT is 22 like settings_about;
     * BASE_WRITE_BG at 10 has no enum entry.
     */
    public static final int SELECT_IMAGE = 5;
    public static final int BASE_WRITE_BG = 10;
    public static final int SELECT_THEME = 6;
    public static final int EDIT_WORK = 7;
    public static final int PREVIEW_WORK = 8;
    public static final int FEEDBACK = 23;
    public static final int ABOUT = 22;
    public static final int THANKS = 48;

    public static final int LOGIN = 31;
    public static final int VISIBILITY = 33;
    public static final int BBS = 24;
    public static final int PASSWORD = 36;
    public static final int SHOW_QRCODE = 37;
    public static final int CROP_IMAGE = 35;
    public static final int REPORT = 25;
    public static final int SELECT_TOPIC = 26;

    /**
     * Holds fragments that createFragment returns as shared instances; the only put into it stores
     * back an entry just read from it.
     */
    private static Map<Integer, BaseFragment> mFragmentCache = null;
    /**
     * Holds fragments built by readSoftCacheFragment, keyed by index, so repeated createFragment
     * calls for one index get the same instance while the entry remains.
     */
    private static Map<Integer, BaseFragment> mSoftFragmentCache = null;

    static {
        mFragmentCache = new HashMap<Integer, BaseFragment>(5);
        mSoftFragmentCache = new SoftMap<Integer, BaseFragment>();
    }

    /**
     * Empties only this map; mSoftFragmentCache keeps its entries.
     */
    public static void clearFragmentCache() {
        if (mFragmentCache != null)
            mFragmentCache.clear();
    }

    public static void clearSoftFragmentCache() {
        if (mSoftFragmentCache != null) {
            mSoftFragmentCache.clear();
        }
    }


    /**
     * Trace for index 22: readNotCacheFragment returns null and mFragmentCache has no entry.
     * readSoftCacheFragment then builds a SettingsAboutFragment, which is put in
     * mSoftFragmentCache, so a second call returns that same object. For index 24 a new
     * SettingsBBSFragment comes back on every call and nothing is cached. An index no reader knows
     * returns null, and that null is also put into mSoftFragmentCache.
     */
    public static BaseFragment createFragment(int index) {
        BaseFragment baseFragment = readNotCacheFragment(index);
        if (baseFragment == null) {
            baseFragment = readCacheFragment(index);
            if (baseFragment != null) {
                // Stores back the value just read, leaving the map unchanged.
                mFragmentCache.put(index, baseFragment);
            } else {
                baseFragment = readSoftCacheFragment(index);
                mSoftFragmentCache.put(index, baseFragment);
            }
        }
        return baseFragment;
    }

    /**
     * Checks the strong cache before the other one and never creates a fragment. Indexes served by
     * readNotCacheFragment, such as 24, give null here, as does any index not yet passed to
     * createFragment.
     */
    public static BaseFragment get(int index) {
        if (mFragmentCache.containsKey(index)) {
            return mFragmentCache.get(index);
        } else if (mSoftFragmentCache.containsKey(index)) {
            return mSoftFragmentCache.get(index);
        }
        return null;
    }

    private static BaseFragment readCacheFragment(int index) {
        // A key mapped to null counts as absent, so the caller moves on to readSoftCacheFragment.
        if (mFragmentCache.containsKey(index) && mFragmentCache.get(index) != null) {
            return mFragmentCache.get(index);
        }
        return null;
    }

    /**
     * Indexes matched here bypass both caches, so each call gets a distinct instance; some are
     * compared with static constants and others with the enum's current getIndex() value.
     */
    private static BaseFragment readNotCacheFragment(int index) {
        //注意:这里返回的fragment是一个新地址
        if (index == BBS) {
            return new SettingsBBSFragment();
        } else if (index == VISIBILITY) {
            return new VisibilityFragment();
        } else if (index == FragmentIndexEnum.who_interaction.getIndex()) {
            return new WhoInteractionWorkFragment();
        } else if (index == SHOW_QRCODE) {
            return new ShareQRCodeFragment();
        } else if (index == REPORT) {
            return new ReportFragment();
        } else if (index == SELECT_TOPIC) {
            return new SelectTopicFragment();
        } else if (index == CROP_IMAGE) {
            return new ClipImageFragment();
        } else if (index == FragmentIndexEnum.select_work.getIndex()) {
            return new SelectWorkFragment();
        } else if (index == FragmentIndexEnum.select_page.getIndex()) {
            return new SelectPageFragment();
        } else if (index == FragmentIndexEnum.make_poster.getIndex()) {
            return new MakePosterFragment();
        } else if (index == FragmentIndexEnum.select_paster.getIndex()) {
            return new SelectPasterFragment();
        }
        return null;
    }

    private static BaseFragment readSoftCacheFragment(int index) {
        // A cached non-null entry wins; otherwise only ABOUT and PASSWORD produce a new fragment,
        // and every other index yields null.
        if (mSoftFragmentCache.containsKey(index) && mSoftFragmentCache.get(index) != null) {
            return mSoftFragmentCache.get(index);
        }
        if (index == ABOUT) {
            return new SettingsAboutFragment();
        } else if (index == PASSWORD) {
            return new SettingsPasswordFragment();
        }
        return null;
    }
}

/*
 * Backs the profile editing screen. Setters from the UI fill an in-memory MyPersonalInfo that
 * starts as a copy of the cached user record, and doSaveEditUserInfo validates it and sends it to
 * the server. A save either posts the profile directly or first uploads a new head photo and then
 * posts the profile with the returned URL; comparing against mMyPhotoOriPath decides which. After
 * a successful save the cached records in HPUserInfoRepository are updated, and after a failure
 * the buffer is reloaded from them. Results, the chosen location and the loaded interest labels
 * reach the screen through OnUpdateCacheListener, which must be set before uploadAddress or
 * fullLables run.
 */
package com.dalmelia.firstpage.modules.homepage.presenter.mycenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.dalmelia.firstpage.R;
import com.dalmelia.firstpage.base.domain.BaseDomain;
import com.dalmelia.firstpage.base.domain.common.UserSocial;
import com.dalmelia.firstpage.base.domain.simple8.BaseBooleanResult;
import com.dalmelia.firstpage.base.presenter.CommonBasePresenter;
import com.dalmelia.firstpage.base.repository.common.CommonSocialRepository;
import com.dalmelia.firstpage.config.GalleryRequestCode;
import com.dalmelia.firstpage.modules.homepage.domain.ChinaAddress;
import com.dalmelia.firstpage.modules.homepage.domain.net.Province;
import com.dalmelia.firstpage.modules.homepage.logic.PlacePickLogic;
import com.dalmelia.firstpage.modules.homepage.repository.HPUserInfoRepository;
import com.dalmelia.firstpage.modules.settings.domain.Interest;
import com.dalmelia.firstpage.modules.settings.repository.LablesRepository;
import com.dalmelia.firstpage.social.domain.user.BirthAndLocation;
import com.dalmelia.firstpage.social.domain.user.Location;
import com.dalmelia.firstpage.social.domain.user.MyPersonalInfo;
import com.dalmelia.firstpage.social.domain.user.UserInfo;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.talrevia.data.utils.Format;
import com.dalmelia.firstpage.util.UIUtils;
import com.dalmelia.firstpage.v4.upload.CyWorkUpload;
import com.dalmelia.firstpage.view.message.MessageManager;
import com.upyun.library.CyUpload;
import com.upyun.library.bean.UploadRes;

import com.yalantis.ucrop.UCrop;
import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import kotlin.Pair;

import java.io.File;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds one editing session for one screen. The context passed in must be an Activity, because it
 * is used for dialogs, the gallery and cropping.
 */
public class HPUserEditorPresenter extends CommonBasePresenter {


    private HPUserInfoRepository mUserRepository;
    public OnUpdateCacheListener mOnUpdateCacheListener;// edit 页面监听器
    private InputFilter emojiFilter;    // EditText 表情过滤器
    /**
     * Edit buffer. Every setter writes here, and nothing reaches the server or the cache until a
     * save succeeds.
     */
    private MyPersonalInfo mMyPersonalData;    // 我的个人信息的 Bean
    /**
     * Head photo value last known to be stored remotely. It is set from the cache on load and
     * after each successful save, and a mismatch with the buffer's photo triggers an upload.
     */
    private String mMyPhotoOriPath;    // 用于比较是否上传了新的图片
    private Activity mActivity;
    private PlacePickLogic mPlacePickLogic;

    public HPUserEditorPresenter(Context context) {
        super(context);
        // Throws ClassCastException when the context is not an Activity.
        mActivity = (Activity) context;
        mUserRepository = new HPUserInfoRepository();
        mMyPersonalData = new MyPersonalInfo();
        mPlacePickLogic = new PlacePickLogic(context);
        initEmojiFilter();
        // Runs last because it reads mUserRepository and writes into mMyPersonalData, both created
        // above.
        initMySelfInfo();
    }

    public ChinaAddress getAllAddress() {
        return mPlacePickLogic.getData();
    }

    public String[] getCitys() {
        return mPlacePickLogic.getCitys();
    }


    public String[] getProvinces() {
        return mPlacePickLogic.getProvinces();
    }

    public void initAssetsAddress() {
        mPlacePickLogic.initAddressData();
    }

    private void autoUpdateChange() {
        // Uploads unless the original path is non-empty and equal to the current photo. For
        // example, an unchanged original URL goes straight to saveInfoToNet, while an empty
        // original or a freshly cropped local file path goes through the upload first.
        if (null != mMyPersonalData && !TextUtils.isEmpty(mMyPhotoOriPath)
                && mMyPhotoOriPath.equals(mMyPersonalData.getHeadPhoto())) {
            saveInfoToNet();
        } else {
            saveInfoToNetWithPhoto();
        }
    }

    public UserSocial getMyselfInfo() {
        return mUserRepository.getBasicUserInfo();
    }

    public MyPersonalInfo getMyselfBaseInfo() {
        return mMyPersonalData;
    }

    private void initEmojiFilter() {
        emojiFilter = new InputFilter() {
            public Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]|[ -/]|[:-@]|[~!\uff20@#\\$%\\^&\\*\\(\\)\\+=\\|\\\\\\}\\]\\{\\[:;<,\\.>\\?/\"\uff01\u00b7\uffe5\u2026\u2014\uff08\uff09\uff5c\uff1a\u300a\uff0c\u3002\u300b\uff1f\u201c\u201d\u3008\u3009\uff3b\uff3d\uff5b\uff5d\u2018\u2019\u3014\u3015\u3010\u3011\u3018\u3019\u300c\u300d\u300e\u300f\uff62\uff63\ufe35\ufe36\u2190\u2191\u2192\u2193\u2194\u2195\u2196\u2197\u2198\u2199\u219a\u219b\u219d\u219e\u219f\u21a0\u21a1\u21a2\u21a3\u21a4\u21a5\u21a7\u21a9\u21aa\u21ab\u21ac\u21ad\u21ae\u21af\u21b0\u21b1\u21b2\u21b3\u21b5\u21b6\u21b7\u21b8\u21b9\u21ba\u21bb\u21bc\u21bd\u21be\u21bf\u21c0\u21c1\u21c2\u21c3\u21c4\u21c5\u21c6\u21c7\u21c8\u21c9\u21ca\u21cb\u21cc\u21cd\u21ce\u21cf\u21d0\u21d1\u21d2\u21d3\u21d4\u21d5\u21d6\u21d7\u21d8\u21d9\u00d7\u00f7\u00b1\u2260\u223c\u2248\u2261\u2264\u2266\u226a\u226e\u2265\u2267\u226b\u226f\u2295\u2297\u2030\u2200\u2202\u2203\u2205\u2206\u2207\u2208\u2209\u220b\u220c\u220f\u2211\u221a\u221d\u221e\u221f\u2220\u2227\u2228\u2223\u2225\u2229\u222a\u222b\u222c\u222d\u222e\u222f\u2230\u2234\u2235\u2236\u2237\u2282\u2283\u2284\u2285\u2286\u2287\u00a7\u00b0\u203b\u2103\u2234\u2230\u222f\u222c\u222b\u222d\u222f\u2230\u2285\u2284\u2283\u2282\u2237\u2236\u2235\u2287\u222a\u2229\u2229\u00a7\u00b0\u203b\u2103\u222e\u222b\u2225\u2223\u2228\u2227\u2220\u221f\u221e\u221d\u221a\u2211\u2205\u2206\u2207\u2208\u2209\u220b\u220c\u220f\u2203\u2202\u2200\u2030\u2297\u2295\u226f\u226b\u2267\u2265\u226e\u226a\u2266\u2264\u00f7\u00b1\u2260\u223c\u2248\u2261\u00d7\u21da\u21dc\u21db\u21dd\u21de\u21df\u21e0\u21e1\u21e2\u21e3\u21e4\u21e5\u21e6\u21e7\u21e8\u21e9\ufe37\ufe38\ufe39\ufe3a\ufe3b\ufe3c\ufe3d\ufe3e\ufe3f\ufe40\ufe41\ufe42\ufe43\ufe44\u25cb\u25c6\u25c7\u25cf\u25a1\u25a0\u00ae\u00a9\u00a2\u00a3\u20ac\uff0f\uff5e\uff1b\u3001]|[\\[-`]|[\\{-\u008f]",
                    Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

            // Returning an empty string discards the whole inserted span, so pasting text with a
            // single matching character inserts nothing. Returning null keeps the input unchanged,
            // as InputFilter defines.
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                Matcher matcher = emoji.matcher(source);
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };
    }

    /**
     * Copies the cached profile into the edit buffer and resets the photo baseline. When no basic
     * info is cached, nothing is copied, mMyPhotoOriPath stays null, and the next save takes the
     * upload path.
     */
    private void initMySelfInfo() {
        if (mUserRepository != null && mUserRepository.getBasicUserInfo() != null) {
            UserSocial userSocial = mUserRepository.getBasicUserInfo();
            BirthAndLocation birthAndLocation = mUserRepository.getBirthAndLocation();
            mMyPersonalData.setNickname(userSocial.getNickname());
            // Sex is held as text, so 1 becomes "1". It is parsed back with Integer.valueOf after
            // a successful save.
            mMyPersonalData.setSex(userSocial.getSex() + "");
            mMyPersonalData.setIntroduction(userSocial.getIntroduction());
            mMyPersonalData.setHeadPhoto(userSocial.getHeadPhoto());
            mMyPersonalData.setBirthAndLocation(birthAndLocation);
            mMyPhotoOriPath = userSocial.getHeadPhoto();
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing its message, so the user sees
     * only one problem per attempt.
     */
    private boolean checkInfoCorrectity() {
        if (mMyPersonalData == null) {
            MessageManager.showMessage(mActivity, "加载用户信息错误,请重新打开编辑界面");
            return false;
        }
        String nickname = mMyPersonalData.getNickname();
        String introduction = mMyPersonalData.getIntroduction();
        if (nickname == null || TextUtils.isEmpty(nickname)) {
            MessageManager.showMessage(mActivity, "昵称不能全为空");
            return false;
        }
        // A nickname of only spaces trims to an empty string, which also matches, so it is
        // rejected with the all-digits message. "123" is rejected; "a123" passes.
        if (nickname.trim().matches("[\\d]*")) {
            MessageManager.showMessage(mActivity, "昵称不能全为数字");
            return false;
        }
        // The length is counted untrimmed, in UTF-16 code units.
        if (nickname.length() > 20) {
            MessageManager.showMessage(mActivity, "昵称最多20个字");
            return false;
        }
        // A null introduction is allowed.
        if (introduction != null && introduction.length() > 50) {
            MessageManager.showMessage(mActivity, "简介不能超过 50 字符");
            return false;
        }
        return true;
    }

    public void uploadAddress(int optionsPosition, int optionsPosition2) {
        // Both positions index the picker lists directly, so an out-of-range index throws from
        // List.get.
        Province province = getAllAddress().getData().get(optionsPosition);
        String p = province.getP();
        String city = province.getC().get(optionsPosition2);

        if (null == mMyPersonalData.getBirthAndLocation()) {
            mMyPersonalData.setBirthAndLocation(new BirthAndLocation());
        }
        mMyPersonalData.getBirthAndLocation().setLocation(new Location(p, city));
        // Example: province P at index 0 with its second city C (index 1) gives Location(P, C) and
        // the address "P C".
        mMyPersonalData.getBirthAndLocation().setAddress(p + " " + city);
        // The listener is dereferenced without a null check, so setOnUpdateCacheListener must have
        // been called first.
        mOnUpdateCacheListener.refreshLocation(p + " " + city);
    }

    @SuppressLint("StaticFieldLeak")
    private void saveInfoToNet() {
        // Posts the edit buffer on a background thread. On the UI thread, a null result only
        // closes the progress dialog and skips both the cache update and the listener callback.
        new AsyncTask<Integer, Void, BaseBooleanResult>() {


            @Override
            public BaseBooleanResult doInBackground(Integer... params) {
                MessageManager.showProgressDialog(mActivity, "保存用户信息...");
                CommonSocialRepository commonSocialRepository = new CommonSocialRepository();
                return commonSocialRepository.changeUserProfile(mMyPersonalData);
            }

            @Override
            public void onPostExecute(BaseBooleanResult result) {
                MessageManager.closeProgressDialog();
                if (result == null) {
                    return;
                }
                checkNetsErrorStates(result);
                // On failure this reloads the buffer from the cache before onDataChange(false),
                // discarding the unsaved edits.
                updateMyPersonalInfo(result.isSuccess());
                if (mOnUpdateCacheListener != null) {
                    mOnUpdateCacheListener.onDataChange(result.isSuccess());
                }
            }

            private void updateMyPersonalInfo(boolean success) {
                if (success) {
                    // Moving the baseline to the saved photo makes the next save skip the upload
                    // unless the photo changes again.
                    mMyPhotoOriPath = mMyPersonalData.getHeadPhoto();
                    UserSocial userSocial = mUserRepository.getBasicUserInfo();
                    UserInfo userInfo = mUserRepository.getUserInfo();
                    if (null != userSocial) {
                        userSocial.setNickname(mMyPersonalData.getNickname());
                        userSocial.setHeadPhoto(mMyPersonalData.getHeadPhoto());
                        userSocial.setIntroduction(mMyPersonalData.getIntroduction() == null ?
                                "" : mMyPersonalData.getIntroduction());
                        // Integer.valueOf throws NumberFormatException if setSex was given
                        // non-numeric text.
                        userSocial.setSex(Integer.valueOf(mMyPersonalData.getSex()));
                        mUserRepository.saveBirthdayAndLocation(mMyPersonalData.getBirthAndLocation());
                        mUserRepository.saveBasicUserInfo(userSocial);
                        if (null != userInfo) {
                            // The full user record embeds the basic one, so it is re-saved to keep
                            // both cached copies in step.
                            userInfo.setBelnelixUser(userSocial);
                            mUserRepository.saveUserInfo(userInfo);
                        }
                    }
                } else {
                    initMySelfInfo();
                }
            }

            /**
             * 检查网络错误
             * @param result
             */
            private void checkNetsErrorStates(BaseDomain result) {
                // Successful codes produce no message.
                if (result.checkCodeSuccess()) {
                    return;
                }
                int resultCode = result.getCode();
                switch (resultCode) {
                    case 1005:
                        String tip_1005 = null;
                        String message = null;
                        try {
                            message = result.getMessage();
                            // Looks for a space followed by a timestamp in y/M/d H:m:s form inside
                            // the server message.
                            Pattern pattern = Pattern.compile("\\s\\d+/\\d+/\\d+\\s\\d+:\\d+:\\d+");//匹配字符串
                            Matcher matcher = pattern.matcher(message);
                            if (matcher.find()) {
                                tip_1005 = matcher.group();
                            }
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());
                            simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
                            Calendar calendar = Calendar.getInstance();
                            // If no timestamp is found, tip_1005 is null and parse throws
                            // NullPointerException. That and ParseException are both caught, so
                            // the dialog below still appears.
                            calendar.setTime(simpleDateFormat.parse(tip_1005));
                            //add one week
                            calendar.add(Calendar.DAY_OF_MONTH, 7);
                            // The time is read as GMT and formatted in the device time zone.
                            simpleDateFormat.setTimeZone(TimeZone.getDefault());
                            String nextNickNameChangeDate = simpleDateFormat.format(calendar.getTime());
                        } catch (ParseException | NullPointerException e) {
                            e.printStackTrace();
                        }
                        // The dialog text is fixed and does not include the parsed time.
                        MessageManager.showDialog(mActivity, 0, "修改失败", "昵称一周只能修改一次，开通会员解除限制，要慎重哟~", null, false, null);
                        break;
                    case 1004:
                        // The nickname is taken by another account; the message quotes the
                        // buffer's nickname.
                        MessageManager.showDialog(mActivity, 0, "修改失败", "对不起，『" + mMyPersonalData.getNickname() + "』已被他人使用，请换个昵称再试！", null, false, null);
                        break;
                    default:
                        MessageManager.showMessage(mActivity, "修改失败,请重试!");
                        break;
                }
            }
        }.execute();
    }

    /**
     * Uploads the buffer's head photo path first. The returned URL replaces it, and then the
     * profile is posted.
     */
    private void saveInfoToNetWithPhoto() {
        MessageManager.showProgressDialog(mActivity, "保存用户信息...");
        CyWorkUpload.upLoadUserPhoto(mMyPersonalData.getHeadPhoto(), new CyUpload.UploadProgressSingle() {
            @Override
            public void success(@Nullable UploadRes uploadRes) {
                if (uploadRes == null) {
                    // A null upload result is routed into the failure path below.
                    error(new Pair<>("上传失败", 0));
                    return;
                }
                MessageManager.closeProgressDialog();
                setPhoto(uploadRes.getUrl());
                // The upload dialog is closed above, and saveInfoToNet then opens its own.
                saveInfoToNet();
            }

            @Override
            public void error(@NotNull Pair<String, Integer> errorBundle) {
                MessageManager.closeProgressDialog();
                UIUtils.showToastSafe("头像上传失败");
                // On failure the photo reverts to the original value and the other fields are
                // still saved, so text edits are not lost to an upload error.
                setPhoto(mMyPhotoOriPath);
                saveInfoToNet();
            }
        });
    }

    /**
     * Handles both the gallery pick and the crop result. Both use the same fixed file, so each
     * crop overwrites the previous one.
     */
    public void dealPhotoResult(int requestCode, Intent data) {
        if (data == null) return;
        String savePath = FilePathUtils.getUserEditPath();
        File saveFile = new File(savePath, "user_head_img.jpg");
        if (requestCode == GalleryRequestCode.SET_USER_HEAD) {
            List<PhotoEntry> items = com.example.jiaojiejia.googlephoto.bean.GalleryBuilder.getPhotoEntries(data);
            // Only the first picked entry is used; an empty list makes get(0) throw.
            final PhotoEntry mediaItem = items.get(0);
            // A dimension of 0 or less counts as unknown and passes. For example, 800x300 is
            // rejected, while 600x600 and 0x0 pass.
            if (mediaItem == null || (mediaItem.getWidth() > 0 && mediaItem.getWidth() < 512) ||
                    (mediaItem.getHeight() > 0 && mediaItem.getHeight() < 512)) {
                UIUtils.showToastSafe("该图片清晰度不足");
                return;
            }
            File sourceFile = new File(mediaItem.getPath());
            UCrop crop = UCrop.of(Uri.fromFile(sourceFile), Uri.fromFile(saveFile));
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            options.setAllowedGestures(1, 2, 3);
            options.setToolbarTitle(mActivity.getString(R.string.crop_head));
            options.setStatusBarColor(UIUtils.getResources().getColor(R.color.timeline_dark_bg));
            options.setToolbarColor(UIUtils.getResources().getColor(R.color.timeline_bg));
            options.setToolbarWidgetColor(UIUtils.getResources().getColor(R.color.black_text_1));
            // The square crop, capped at 512x512, matches the minimum accepted above. The finished
            // crop is expected back through the else branch below.
            crop.withAspectRatio(1, 1).withMaxResultSize(512, 512).withOptions(options).start(mActivity);

        } else {
            // Any request code other than 10011 with non-null data is treated as a finished crop,
            // and the fixed save file becomes the head photo.
            setPhoto(saveFile.getAbsolutePath());
        }

    }

    public void gotoSelectPhoto() {
        // Launches the gallery with SET_USER_HEAD, the code dealPhotoResult checks before it
        // starts cropping.
        com.example.jiaojiejia.googlephoto.bean.GalleryBuilder.from(mActivity).requestCode(GalleryRequestCode.SET_USER_HEAD).start();
    }

    public void doSaveEditUserInfo() {
        // Nothing is sent when validation fails; the validator has already shown the reason.
        if (!checkInfoCorrectity()) return;
        autoUpdateChange();
    }


    public void setSex(String sex) {
        mMyPersonalData.setSex(sex);
    }

    public void setName(String name) {
        mMyPersonalData.setNickname(name);
    }

    public void setPhoto(String photoPath) {
        mMyPersonalData.setHeadPhoto(photoPath);
    }

    public void setBirthday(String birthday) {
        // Creates BirthAndLocation on first use, as uploadAddress does, so birthday and location
        // can be set in either order.
        if (null == mMyPersonalData.getBirthAndLocation()) {
            mMyPersonalData.setBirthAndLocation(new BirthAndLocation());
        }
        mMyPersonalData.getBirthAndLocation().setBirth(birthday);

    }

    public void setIntro(String intro) {
        mMyPersonalData.setIntroduction(intro);
    }

    /**
     * 设置修改个人信息时 EditText 信息变化监听器
     *
     * @param onUpdateCacheListener
     */
    public void setOnUpdateCacheListener(OnUpdateCacheListener onUpdateCacheListener) {
        // 设置 EditText 信息变化监听
        if (onUpdateCacheListener != null) {
            // A null argument keeps the previous listener instead of clearing it.
            mOnUpdateCacheListener = onUpdateCacheListener;
        }
    }


    /**
     * Loads interest labels from the local store and falls back to the network when Format.isEmpty
     * reports the local list empty.
     */
    public void fullLables() {
        final LablesRepository mRepository = new LablesRepository();
        new AsyncTask<Void, Void, List<Interest>>() {


            @Override
            public List<Interest> doInBackground(Void... params) {
                List<Interest> loacalSelected = mRepository.getInterestsFromLoacl();
                if (Format.isEmpty(loacalSelected)) {
                    loacalSelected = mRepository.getSelectedInterestByNet();
                }
                return loacalSelected;

            }

            @Override
            public void onPostExecute(List<Interest> interests) {
                super.onPostExecute(interests);
                // Empty results do not notify the listener; otherwise it is used without a null
                // check.
                if (!Format.isEmpty(interests)) {
                    mOnUpdateCacheListener.refreshLables(interests);
                }
            }
        }.execute();

    }

    public InputFilter getInputFilter() {
        return emojiFilter;
    }


    /**
     * Measures the bottom system bar as the real display height minus the app's usable height, for
     * example 2340 − 2210 = 130 pixels.
     */
    @Override
    public int getVirtualBarHeigh() {
        int vh = 0;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        try {
            @SuppressWarnings("rawtypes")
            Class c = Class.forName("android.view.Display");
            @SuppressWarnings("unchecked")
            Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
            method.invoke(display, dm);
            vh = dm.heightPixels - windowManager.getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return vh;
    }


    /**
     * Callbacks to the editing screen: refreshLocation receives "province city", onDataChange
     * receives whether the save succeeded, and refreshLables receives a non-empty list.
     */
    public interface OnUpdateCacheListener {
        public void refreshLocation(String address);

        public void onDataChange(Boolean isMy);

        public void refreshLables(List<Interest> labels);
    }
}

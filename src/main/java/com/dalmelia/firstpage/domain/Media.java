/*
 * Holds one layer of a page, such as a text, image, button, code or sticker, as a mutable bean
 * whose public fields can also be reached through getters and setters. The int constants are type
 * codes, and dealValue compares Category against MULTI_IMAGE; the string constants are matched
 * against FontType. Fields marked @Expose are the ones a Gson instance that honors that annotation
 * writes and reads, and Uri has its fastjson key fixed. equals compares nearly every field, while
 * hashCode hashes a text that dealValue builds from a subset of them. clone copies the bean and
 * recursively clones child items.
 */
package com.dalmelia.firstpage.domain;

import com.alibaba.fastjson.annotation.JSONField;
import com.talrevia.data.utils.Format;

import com.google.gson.annotations.Expose;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 媒体：图文、音视频
 */

public class Media implements Serializable,Cloneable{
	/**
	 * Fixed so that Java serialization keeps accepting stored instances after compatible field
	 * changes; changing this number makes previously serialized Media objects fail to deserialize.
	 */
	private static final long serialVersionUID = -8634774995812715933L;
	
	  /**
     * 图文内容类型
     * 类型，
     * 多行文本 MultiLine
     * 单行文本 SingleLine
     * 音频 Recording
     */
    public static final int MUTI_LINE_TEXT = 56;
    /**
     * These codes are only compared for equality in this class, never ordered or combined, so each
     * must stay distinct from every other code used in the same field; dealValue relies on
     * MULTI_IMAGE being 8 to decide whether child items go into the hash text.
     */
    public static final int SINGLE_LINE_TEXT = 1;
    public static final int MULTI_IMAGE = 8;
    public static final int IMAGE = 2;
    public static final int TEXT_TO_IMAGE = 7;
    public static final int MASK_IMAGE = 9;
    public static final int RECORDING = 4;
    public static final int CHAIN = 6;
    public static final int BUTTON = 12;
    public static final int VIDEO = 20;
    public static final int BACKGROUND = 57;
    public static final int INSIDE_CONTENT = 250;


    /**
     * 背景扩图 标记，这个标记是区分万能模板和普通模板的需要，万能模板扩图后要在handleBackgroundMemeda 把当前扩图后的背景贴到图片层面
     * */
    public static final int BACKGROUND_CUSTOM = 21;


    /**
     * 多行文本：是否全屏了
     * */
    public static final int MUTI_BACKGROUND_FLAG = 60;
    /**
     * 文本转图文上一个文本上的img
     *
     */
    public static final int MUTI_LINE_TEXT_TO_IMAGE = 58;
    /** 二维码 */
    public static final int QR_CODE = 17;
    /** 条形码 */
    public static final int BAR_CODE = 18;
    /** 定位信息 */
    public static final int LOCATION = 3;
    /** 天气信息 */
    public static final int WEATHERSCREEN = 16;
    /** 时间信息 */
    public static final int TIMESTAMP = 15;
    /** 贴纸 */
    public static final int PASTER = 14;
    /** 动画 */
    public static final int SHAKE = 13;

    /**
     * Matched against FontType by isTitle, isSubTitle and isBloodTitle; the match is exact and
     * case-sensitive, so a FontType of "title" counts as none of them.
     */
    public static final String TITLE = "Title";
    public static final String SUB_TITLE = "SubTitle";
    public static final String BLOOD_TITLE = "BloodTitle";

/**
     * 按钮类型
     * 跳内页
     * 电子工作
     * 链接
     * 地图
     * 电话
     */
    public static final int BUTTON_TYPE_PAGE = 1;
    /**
     * The values run 1 to 5 with PHONE at 4 and MAP at 5, even though the list above names map
     * before phone; code that stores or tests ButtonType must use these constants, not the order
     * of that list.
     */
    public static final int BUTTON_TYPE_WORK = 2;
    public static final int BUTTON_TYPE_LINK = 3;
    public static final int BUTTON_TYPE_PHONE = 4;
    public static final int BUTTON_TYPE_MAP = 5;

    /** 是否是自定义的文字，还是geijng固定的普通文字 */
    @Expose
    public boolean Customable;
    /**
     * Height of the layer box, used alongside W, X and Y; all four are compared in equals with
     * Float.compare and appended to the hash text.
     */
    @Expose
    public float H = 0;
    @Expose
    public boolean HasBackground = false; //是否有背景
    @Expose
    public boolean HasBorder = false; //是否有边框
    @Expose
    public int BorderWidth = 0; //边框粗细
    @Expose
    public int BorderRadius = 0; //边框圆角
    @Expose
    public int BackgroundWidth = 0;
    @Expose
    public int BackgroundHeight = 0;
    @Expose
    public int BackgroundBorder = 0;
    @Expose
    public String BorderColor;
    //类型，是单行多行还是背景
    @Expose
    public String TextType;
    @JSONField(name = "Uri")
    @Expose
    public String Uri = "";
    @Expose
    public String OriginalImage;

    /**
     * Compared in equals and written first into the hash text; for MULTI_IMAGE parents, each
     * child's ID is also appended there.
     */
    @Expose
    public int ID = 0; // 数据ID
    /**
     * Starts at 2, so a new instance already carries a content type; equals compares it and
     * dealValue includes it.
     */
    @Expose
    public int Type = 2; // 内容类型 ContentType
    @Expose
    public int Category = 0; // 图文分类,MediaCategory
    @Expose
    public String Color = ""; // 文字颜色
    @Expose
    public int FontDirection = 0; // 文字方向:0...横向 1...纵向
    @Expose
    public int FontStyle = 0; // 文字类型:0...无 1...粗体 2...斜体 4...加下划线
    //皮影
    @Expose
    public int LayoutId;
    @Expose
    public int Shape;
    @Expose
    public float W = 0;
    @Expose
    public float X = 0;
    @Expose
    public float Y = 0;
    @Expose
    public String Text = "";
    @Expose
    public float R = 0; // 文字旋转角度
    @Expose
    public int Size = 0; // 文字尺寸
    @Expose
    public String FontFamily = ""; // 字体
    //海报上字体类型：title或sub-title
    private String FontType;

    @Expose public int LineHeight = 0; // 行高
    @Expose public int MaxLength = 0;  //允许的最大字符数
    private String LocalImage;
    @Expose public boolean ShadowEnabled = false;  //是否有阴影效果
    /**
     * Compared in equals but left out of the hash text, so two layers that differ only in group
     * share a hash while staying unequal.
     */
    @Expose public int MediaGroup;  //媒体分组ID，能用同一个ID就是一组
    @Expose public int TextAlignment; //文本对齐方式
    @Expose public int LetterSpace; //字间距
    @Expose public boolean SpecialMask;  //是否是特殊蒙版（首尾都是透明，中间背景色），需要缩放至铺满图片时，只能适应高。
    @Expose public String BackgroundColor = ""; // 背景色
    @Expose public String Svg;
    /**
     * Like Tag and Svg, compared in equals but not hashed, so differing Guids alone never change
     * hashCode.
     */
    @Expose public String Guid;
    @Expose public String Tag;

    @Expose public String Animation = ""; // 动画
    @Expose public String ActionLink = ""; // 操作链接
    /**
     * Starts at -1 until setMediaIndex assigns a position; equals compares it, so two otherwise
     * identical layers at different indexes are unequal.
     */
    private int mediaIndex = -1;
    //是否进行背景背景的缩放
    private boolean drawImage = true;

    /**是否被裁剪*/
    @Expose
    private boolean isClip = false;

    /**是都是多图组合*/
    @Expose
    private boolean isMulitChild = false;
    /**文本是否发现了改变样式操作*/
    @Expose
    private boolean chanageTextFlag = false;
    /**文本是否做过修改操作*/
    @Expose
    private boolean modifyTextFlag = false;

    @Expose public int ButtonType;
    @Expose public String EffectType;

    @Expose
    public String Filter;
    @Expose
    public String Camera;
    @Expose
    public String FilterName;

    /**是否能显示，切换模板时，匹配到不一样的数据，不显示*/
    @Expose
    private boolean Show = true;

    /**
     * Private and not exposed, yet part of equals, so the same content on different pages compares
     * unequal.
     */
    private int currentPageIndex;

    /**最初切换模板数据时，数据是裁剪的*/
    private boolean switchTemplateClip = true;

    @Expose
    public String Data = "";
    /**当前的文字图文是新添加的，在这种情况下，做过修改且有内容，要默认显示，等待用户操作，点击外部也不消失*/
    private boolean isNewCreateText;

    /**只存储了mask数据，和1x1的空白色块，最后获取所有数据时，进行过滤*/
    private boolean isSaveOnlyMask;
    /**裁剪的图片*/
    @Expose
    private String ClipImage;

    /**
     * 当前图片的大小--方便模板切换时判断是大图还是小图使用
     *
     * */
    public int[] imgSize;

    /**图片加载出错*/
    @Expose
    private boolean imageError = false;
    /**
     * Both error flags take part in equals; a Media that only differs in a failed load state is
     * therefore not equal to its loaded twin.
     */
    @Expose
    private boolean updateError = false;

    /**
     * Compared in equals and appended to the hash text.
     */
    @Expose
    private int SerialNum;

    /**
     * 用来标识当前的media在model层面是新加的还是被修改的
     */
    @Expose
    private boolean isModify = false;

    /**
     * 处理模板切换过程中，异步加载图片完成后与下个回调的顺序问题
     */
    @Expose
    private boolean isMatrixByBitmap = false;

    /**
     * ThemeId is hashed and compared; PageId on the next line is compared only.
     */
    @Expose public int ThemeId;
    @Expose public int PageId;

    /**
     * info显示
     */
    private int locationType = 1;
    /**
     * Among the methods here, only setLatitude and setLongitude write these two fields, and both
     * drop NaN, so each field holds 0 or its last non-NaN value; equals compares them with
     * Double.compare.
     */
    private double Latitude = 0;
    private double Longitude = 0;
    private float mOrientation = 0;

    @Expose
    public float Alpha;

    @Expose
    public float CenterX;
    @Expose
    public float CenterY;

    /**
     * ImagePinch and ImageScale both go into equals and the hash text, so changing either one
     * changes hashCode.
     */
    @Expose
    public float ImagePinch; // 图片饱和度
    @Expose
    public float ImageScale; // 图片亮度

    /**
     * dealValue hashes this array only when it has exactly six entries; equals compares its
     * contents with Arrays.equals, where two null arrays match.
     */
    @Expose
    private float[] Transform; // 图片仿射变换矩阵

    /**
     * Child layers of a group. clone copies each entry recursively, equals compares the entries in
     * order through List.equals, and dealValue hashes their IDs and clip images only for
     * MULTI_IMAGE parents.
     */
    @Expose
    public List<Media> MediaItems;

    /**
     * Private and not exposed, yet compared in equals like deleteFlag, isSpine and isLastModify
     * below.
     */
    private boolean unqualified;

    /**当前为皮影图，此字段只在皮影后台使用*/
    private boolean isSpine;

    /**是否已被删除（轻触删除在用），此字段只在皮影后台使用*/
    private boolean deleteFlag;

    /**是否是最后一次修改，此字段在图文模式下修改过后下次修改boolean值为false，
     * 之后依依次递减，从后向前减，此字段只在皮影后台使用*/
    private boolean isLastModify;

    private int workId;

    public String Medias = "";

    /**
     * Builds the text that hashCode hashes, as a fixed sequence of label:value pairs in which null
     * references appear as "null". Every field read here is also compared by equals, and children
     * are compared through List.equals on Media, so two equal objects always produce the same text
     * and hash. Fields such as Filter, Camera, Guid or Latitude are left out, which only means
     * unequal objects may share a hash.
     */
    private String dealValue() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("media:ID:");
        buffer.append(ID);
        buffer.append(",Category:");
        buffer.append(Category);
        buffer.append(",Color:");
        buffer.append(Color);
        buffer.append(",FontDirection:");
        buffer.append(FontDirection);
        buffer.append(",FilterName:");
        buffer.append(FilterName);
        buffer.append(",ButtonType:");
        buffer.append(ButtonType);
        buffer.append(",Uri:");
        buffer.append(Uri);
        buffer.append(",OriginalImage:");
        buffer.append(OriginalImage);
        buffer.append(",H:");
        buffer.append(H);
        buffer.append(",W:");
        buffer.append(W);
        buffer.append(",X:");
        buffer.append(X);
        buffer.append(",Y:");
        buffer.append(Y);
        buffer.append(",R:");
        buffer.append(R);
        buffer.append(",SerialNum:");
        buffer.append(SerialNum);
        buffer.append(",EffectType:");
        buffer.append(EffectType);
        buffer.append(",Type:");
        buffer.append(Type);
        buffer.append(",ThemeId:");
        buffer.append(ThemeId);
        buffer.append(",Text:");
        buffer.append(Text);
        buffer.append(",Size:");
        buffer.append(Size);
        buffer.append(",FontFamily:");
        buffer.append(FontFamily);
        buffer.append(",Animation:");
        buffer.append(Animation);
        buffer.append(",ActionLink:");
        buffer.append(ActionLink);
        buffer.append(",LayoutId:");
        buffer.append(LayoutId);
        buffer.append(",Data:");
        buffer.append(Data);
        buffer.append(",isClip:");
        buffer.append(isClip);
        buffer.append(",clipImage:");
        buffer.append(ClipImage);
        buffer.append(",Customable:");
        buffer.append(Customable);
        buffer.append(",LineHeight:");
        buffer.append(LineHeight);
        buffer.append(",isModify:");
        buffer.append(isModify);
        buffer.append(",ImageScale:");
        buffer.append(ImageScale);
        buffer.append(",ImagePinch:");
        buffer.append(ImagePinch);
        buffer.append(",CenterX:");
        buffer.append(CenterX);
        buffer.append(",CenterY:");
        buffer.append(CenterY);
        buffer.append(",isMatrixByBitmap:");
        buffer.append(isMatrixByBitmap);
        buffer.append(",TextAlignment:");
        buffer.append(TextAlignment);
        // Transform is added only when it has exactly six values; a null array or one of any other
        // length adds nothing, so a four-element Transform hashes the same as a null one.
        if (Transform != null && Transform.length == 6) {
            for (int i = 0; i < 6; i++) {
                buffer.append(",Transform_");
                buffer.append(i);
                buffer.append(":");
                buffer.append(Transform[i]);
            }
        }

        // Child data is added only for MULTI_IMAGE (8) layers whose list Format.isEmpty does not
        // report as empty. Null children are skipped, and each remaining child appends its ID and
        // clip image with no label or separator, so ID 12 with clip "a" and ID 1 with clip "2a"
        // both add "12a".
        if (getCategory() == Media.MULTI_IMAGE
                && !Format.isEmpty(getMediaItems())) {
            for (Media mediaEntity : getMediaItems()) {
                if (mediaEntity != null) {
                    buffer.append(mediaEntity.getID());
                    buffer.append(mediaEntity.getClipImage());
                }
            }
        }

        return buffer.toString();
    }

    /**
     * The hash is recomputed from the current field values on every call, so it changes whenever a
     * hashed field changes; keep a Media unmodified while it is a HashMap key or HashSet element,
     * or lookups will miss it.
     */
    @Override
    public int hashCode() {
        return dealValue().hashCode();
    }

    /**
     * Compares primitives first, then strings, lists and arrays, and returns false at the first
     * difference. Float and double fields use Float.compare and Double.compare, which treat NaN as
     * equal to NaN but 0.0 as different from -0.0. Reference fields use a null-safe check in which
     * two nulls match and null never equals "".
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        // getClass is used instead of instanceof, so an instance of any subclass never equals a
        // plain Media, which keeps the relation symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Media media = (Media) o;

        if (BackgroundBorder != media.BackgroundBorder) {
            return false;
        }

        if (BackgroundHeight != media.BackgroundHeight) {
            return false;
        }

        if (BackgroundWidth != media.BackgroundWidth) {
            return false;
        }

        if (Category != media.Category) {
            return false;
        }

        if (FontDirection != media.FontDirection) {
            return false;
        }
        if (FontStyle != media.FontStyle) {
            return false;
        }
        // Float.compare compares exact values with no tolerance, so a width of 100.0 and one of
        // 100.00001 make the layers unequal.
        if (Float.compare(media.H, H) != 0) {
            return false;
        }
        if (HasBackground != media.HasBackground) {
            return false;
        }
        if (HasBorder != media.HasBorder) {
            return false;
        }
        if (BorderWidth != media.BorderWidth) {
            return false;
        }
        if (BorderRadius != media.BorderRadius) {
            return false;
        }
        if (ID != media.ID) {
            return false;
        }
        if (LineHeight != media.LineHeight) {
            return false;
        }
        if (MaxLength != media.MaxLength) {
            return false;
        }
        if (ShadowEnabled != media.ShadowEnabled) {
            return false;
        }
        if (Type != media.Type) {
            return false;
        }
        if (Float.compare(media.W, W) != 0) {
            return false;
        }
        if (Float.compare(media.X, X) != 0) {
            return false;
        }
        if (Float.compare(media.Y, Y) != 0) {
            return false;
        }
        if (Float.compare(media.R, R) != 0) {
            return false;
        }
        if (Size != media.Size) {
            return false;
        }
        if (MediaGroup != media.MediaGroup) {
            return false;
        }
        if (SpecialMask != media.SpecialMask) {
            return false;
        }
        // Private layout and state flags count too, including drawImage, isClip and the text flags
        // below; a copy whose flags were toggled is no longer equal to its source.
        if (mediaIndex != media.mediaIndex) {
            return false;
        }
        if (drawImage != media.drawImage) {
            return false;
        }
        if (isClip != media.isClip) {
            return false;
        }
        if (ThemeId != media.ThemeId) {
            return false;
        }
        if (PageId != media.PageId) {
            return false;
        }
        if (LayoutId != media.LayoutId) {
            return false;
        }
        if (Shape != media.Shape) {
            return false;
        }
        if (Float.compare(media.Alpha, Alpha) != 0) {
            return false;
        }
        if (TextAlignment != media.TextAlignment) {
            return false;
        }
        if (LetterSpace != media.LetterSpace) {
            return false;
        }
        if (isMulitChild != media.isMulitChild) {
            return false;
        }
        if (chanageTextFlag != media.chanageTextFlag) {
            return false;
        }
        if (modifyTextFlag != media.modifyTextFlag) {
            return false;
        }
        if (Float.compare(media.CenterX, CenterX) != 0) {
            return false;
        }
        if (Float.compare(media.CenterY, CenterY) != 0) {
            return false;
        }
        if (Float.compare(media.ImageScale, ImageScale) != 0) {
            return false;
        }
        if (Float.compare(media.ImagePinch, ImagePinch) != 0) {
            return false;
        }
        if (currentPageIndex != media.currentPageIndex) {
            return false;
        }
        if (Customable != media.Customable) {
            return false;
        }
        if (Show != media.Show) {
            return false;
        }
        if (switchTemplateClip != media.switchTemplateClip) {
            return false;
        }
        if (isNewCreateText != media.isNewCreateText) {
            return false;
        }
        if (ButtonType != media.ButtonType) {
            return false;
        }
        if (isSaveOnlyMask != media.isSaveOnlyMask) {
            return false;
        }
        if (imageError != media.imageError) {
            return false;
        }
        if (updateError != media.updateError) {
            return false;
        }
        if (SerialNum != media.SerialNum) {
            return false;
        }
        if (isModify != media.isModify) {
            return false;
        }
        if (isMatrixByBitmap != media.isMatrixByBitmap) {
            return false;
        }
        if (locationType != media.locationType) {
            return false;
        }
        if (Double.compare(media.Latitude, Latitude) != 0) {
            return false;
        }
        if (Double.compare(media.Longitude, Longitude) != 0) {
            return false;
        }
        if (Float.compare(media.mOrientation, mOrientation) != 0) {
            return false;
        }
        if (isSpine != media.isSpine) {
            return false;
        }
        if (unqualified != media.unqualified) {
            return false;
        }
        if (deleteFlag != media.deleteFlag) {
            return false;
        }
        if (isLastModify != media.isLastModify) {
            return false;
        }
        if (workId != media.workId) {
            return false;
        }
        // From here the string fields are compared; an empty Color "" and a null Color are
        // different.
        if (Color != null ? !Color.equals(media.Color) : media.Color != null) {
            return false;
        }
        if (FontType != null ? !FontType.equals(media.FontType) : media.FontType != null) {
            return false;
        }
        if (Guid != null ? !Guid.equals(media.Guid) : media.Guid != null) {
            return false;
        }
        if (Uri != null ? !Uri.equals(media.Uri) : media.Uri != null) {
            return false;
        }
        if (Text != null ? !Text.equals(media.Text) : media.Text != null) {
            return false;
        }
        if (FontFamily != null ? !FontFamily.equals(media.FontFamily) : media.FontFamily != null) {
            return false;
        }
        if (BackgroundColor != null ? !BackgroundColor.equals(media.BackgroundColor) : media.BackgroundColor != null) {
            return false;
        }
        if (Animation != null ? !Animation.equals(media.Animation) : media.Animation != null) {
            return false;
        }
        if (ActionLink != null ? !ActionLink.equals(media.ActionLink) : media.ActionLink != null) {
            return false;
        }
        if (Medias != null ? !Medias.equals(media.Medias) : media.Medias != null) {
            return false;
        }
        // List.equals checks size and then each child in order with Media.equals, recursing into
        // nested groups; an empty list differs from null, and the same children in another order
        // differ.
        if (MediaItems != null ? !MediaItems.equals(media.MediaItems) : media.MediaItems != null) {
            return false;
        }
        if (Tag != null ? !Tag.equals(media.Tag) : media.Tag != null) {
            return false;
        }
        // Compares the image size arrays by content, so two separate arrays holding the same
        // numbers match.
        if (!Arrays.equals(imgSize, media.imgSize)) {
            return false;
        }
        if (OriginalImage != null ? !OriginalImage.equals(media.OriginalImage) : media.OriginalImage != null) {
            return false;
        }
        if (LocalImage != null ? !LocalImage.equals(media.LocalImage) : media.LocalImage != null) {
            return false;
        }
        if (TextType != null ? !TextType.equals(media.TextType) : media.TextType != null) {
            return false;
        }
        if (BorderColor != null ? !BorderColor.equals(media.BorderColor) : media.BorderColor != null) {
            return false;
        }
        if (Svg != null ? !Svg.equals(media.Svg) : media.Svg != null) {
            return false;
        }
        if (FilterName != null ? !FilterName.equals(media.FilterName) : media.FilterName != null) {
            return false;
        }
        if (ClipImage != null ? !ClipImage.equals(media.ClipImage) : media.ClipImage != null) {
            return false;
        }
        if (Filter != null ? !Filter.equals(media.Filter) : media.Filter != null) {
            return false;
        }
        if (Camera != null ? !Camera.equals(media.Camera) : media.Camera != null) {
            return false;
        }
        if (EffectType != null ? !EffectType.equals(media.EffectType) : media.EffectType != null) {
            return false;
        }
        if (Data != null ? !Data.equals(media.Data) : media.Data != null) {
            return false;
        }
        // Transform is compared last, by content; two six-element arrays with the same values are
        // equal even when they are different objects.
        return Arrays.equals(Transform, media.Transform);
    }

    /**
     * The accessors from here on read or write fields directly with no checks; the exceptions are
     * setLatitude and setLongitude, which skip NaN, and the three FontType tests near the end.
     */
    public boolean isHasBackground() {
        return HasBackground;
    }

    public void setHasBackground(boolean hasBackground) {
        HasBackground = hasBackground;
    }

    public boolean isHasBorder() {
        return HasBorder;
    }

    public void setHasBorder(boolean hasBorder) {
        HasBorder = hasBorder;
    }

    public int getBackgroundWidth() {
        return BackgroundWidth;
    }

    public void setBackgroundWidth(int backgroundWidth) {
        BackgroundWidth = backgroundWidth;
    }

    public int getBackgroundHeight() {
        return BackgroundHeight;
    }

    public void setBackgroundHeight(int backgroundHeight) {
        BackgroundHeight = backgroundHeight;
    }

    public int getBackgroundBorder() {
        return BackgroundBorder;
    }

    public void setBackgroundBorder(int backgroundBorder) {
        BackgroundBorder = backgroundBorder;
    }

    public String getTextType() {
        return TextType;
    }

    public void setTextType(String textType) {
        TextType = textType;
    }

    public String getUri() {
        return Uri;
    }

    public void setUri(String uri) {
        Uri = uri;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getType() {
        return Type;
    }

    public void setType(int type) {
        Type = type;
    }

    public int getCategory() {
        return Category;
    }

    public void setCategory(int category) {
        this.Category = category;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        this.Color = color;
    }

    public int getFontDirection() {
        return FontDirection;
    }

    public void setFontDirection(int fontDirection) {
        this.FontDirection = fontDirection;
    }

    public int getFontStyle() {
        return FontStyle;
    }

    public void setFontStyle(int fontStyle) {
        this.FontStyle = fontStyle;
    }

    public int getLineHeight() {
        return LineHeight;
    }

    public void setLineHeight(int lineHeight) {
        this.LineHeight = lineHeight;
    }

    public int getMaxLength() {
        return MaxLength;
    }

    public void setMaxLength(int maxLength) {
        this.MaxLength = maxLength;
    }

    public void setShadowEnabled(boolean shadowEnabled) {
        this.ShadowEnabled = shadowEnabled;
    }

    public boolean isShadowEnabled() {

        return ShadowEnabled;
    }

    public int getMediaGroup() {
        return MediaGroup;
    }

    public void setMediaGroup(int mediaGroup) {
        this.MediaGroup = mediaGroup;
    }

    public int getTextAlignment() {
        return TextAlignment;
    }

    public void setTextAlignment(int textAlignment) {
        TextAlignment = textAlignment;
    }

    public boolean isSpecialMask() {
        return SpecialMask;
    }

    public void setSpecialMask(boolean specialMask) {
        SpecialMask = specialMask;
    }

    public float getW() {
        return W;
    }

    public void setW(float w) {
        this.W = w;
    }

    public float getH() {
        return H;
    }

    public void setH(float h) {
        this.H = h;
    }

    public float getX() {
        return X;
    }

    public void setX(float x) {
        this.X = x;
    }

    public float getY() {
        return Y;
    }

    public void setY(float y) {
        this.Y = y;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        this.Text = text;
    }

    public String getBorderColor() {
        return BorderColor;
    }

    public void setBorderColor(String borderColor) {
        BorderColor = borderColor;
    }

    public int getBorderWidth() {
        return BorderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        BorderWidth = borderWidth;
    }

    public int getBorderRadius() {
        return BorderRadius;
    }

    public void setBorderRadius(int borderRadius) {
        BorderRadius = borderRadius;
    }

    public float getR() {
        return R;
    }

    public void setR(float r) {
        this.R = r;
    }

    public int getSize() {
        return Size;
    }

    public void setSize(int size) {
        this.Size = size;
    }

    public String getFontFamily() {
        return FontFamily;
    }

    public void setFontFamily(String fontFamily) {
        this.FontFamily = fontFamily;
    }

    public String getBackgroundColor() {
        return BackgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.BackgroundColor = backgroundColor;
    }

    public String getAnimation() {
        return Animation;
    }

    public void setAnimation(String animation) {
        this.Animation = animation;
    }

    public String getActionLink() {
        return ActionLink;
    }

    public void setActionLink(String actionLink) {
        this.ActionLink = actionLink;
    }

    public int getLetterSpace() {
        return LetterSpace;
    }

    public void setLetterSpace(int letterSpace) {
        LetterSpace = letterSpace;
    }

    public String getOriginalImage() {
        return OriginalImage;
    }

    public void setOriginalImage(String originalImage) {
        OriginalImage = originalImage;
    }

    public boolean isDrawImage() {
        return drawImage;
    }

    public void setDrawImage(boolean drawImage) {
        this.drawImage = drawImage;
    }

    public boolean isClip() {
        return isClip;
    }

    public void setClip(boolean clip) {
        isClip = clip;
    }

    /**
     * Returns the live list, not a copy, so adding, removing or changing children through it
     * changes equals and, for MULTI_IMAGE layers, hashCode.
     */
    public List<Media> getMediaItems() {
        return MediaItems;
    }

    public void setMediaItems(List<Media> mediaItems) {
        this.MediaItems = mediaItems;
    }

    public String getMedias() {
        return Medias;
    }

    public void setMedias(String medias) {
        Medias = medias;
    }

    public int getThemeId() {
        return ThemeId;
    }

    public void setThemeId(int themeId) {
        this.ThemeId = themeId;
    }

    public int getPageId() {
        return PageId;
    }

    public void setPageId(int pageId) {
        this.PageId = pageId;
    }

    public int getLayoutId() {
        return LayoutId;
    }

    public void setLayoutId(int layoutId) {
        this.LayoutId = layoutId;
    }

    public int getShape() {
        return Shape;
    }

    public void setShape(int shape) {
        Shape = shape;
    }

    public float getAlpha() {
        return Alpha;
    }

    public void setAlpha(float alpha) {
        Alpha = alpha;
    }

    /**
     * Returns the array itself, so writing into it changes this layer's equality and hash without
     * calling setTransform.
     */
    public float[] getTransform() {
        return Transform;
    }

    public void setTransform(float[] transform) {
        Transform = transform;
    }

    public float getCenterX() {
        return CenterX;
    }

    public void setCenterX(float centerX) {
        CenterX = centerX;
    }

    public float getCenterY() {
        return CenterY;
    }

    public void setCenterY(float centerY) {
        CenterY = centerY;
    }

    public float getImageScale() {
        return ImageScale;
    }

    public void setImageScale(float imageScale) {
        ImageScale = imageScale;
    }

    public float getImagePinch() {
        return ImagePinch;
    }

    public void setImagePinch(float imagePinch) {
        ImagePinch = imagePinch;
    }

    public void setData(String data) {
        Data = data;
    }

    public String getData() {
        return Data;
    }

    public boolean isCustomable() {
        return Customable;
    }

    public void setCustomable(boolean customable) {
        Customable = customable;
    }

    public boolean isMulitChild() {
        return isMulitChild;
    }

    public void setMulitChild(boolean mulitChild) {
        isMulitChild = mulitChild;
    }

    public boolean isChanageTextFlag() {
        return chanageTextFlag;
    }

    public void setChanageTextFlag(boolean chanageTextFlag) {
        this.chanageTextFlag = chanageTextFlag;
    }

    public boolean isModifyTextFlag() {
        return modifyTextFlag;
    }

    public void setModifyTextFlag(boolean accessTextFlag) {
        this.modifyTextFlag = accessTextFlag;
    }

    public int getButtonType() {
        return ButtonType;
    }

    public void setButtonType(int buttonType) {
        ButtonType = buttonType;
    }

    public String getEffectType() {
        return EffectType;
    }

    public void setEffectType(String effectType) {
        EffectType = effectType;
    }

    /**
     * Show starts as true, so a new layer is visible until it is set to false.
     */
    public boolean isShow() {
        return Show;
    }

    public void setShow(boolean show) {
        Show = show;
    }

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    public boolean isSwitchTemplateClip() {
        return switchTemplateClip;
    }

    public void setSwitchTemplateClip(boolean switchTemplateClip) {
        this.switchTemplateClip = switchTemplateClip;
    }

    public boolean isNewCreateText() {
        return isNewCreateText;
    }

    public void setIsNewCreateText(boolean newCreateText) {
        isNewCreateText = newCreateText;
    }

    public String getClipImage() {
        return ClipImage;
    }

    public void setClipImage(String clipImage) {
        ClipImage = clipImage;
    }

    public int getMediaIndex() {
        return mediaIndex;
    }

    public void setMediaIndex(int mediaIndex) {
        this.mediaIndex = mediaIndex;
    }

    public void setIsSaveOnlyMask(boolean isSaveOnlyMask) {
        this.isSaveOnlyMask = isSaveOnlyMask;
    }

    public boolean isSaveOnlyMask() {
        return isSaveOnlyMask;
    }

    public String getSvg() {
        return Svg;
    }

    public void setSvg(String svg) {
        Svg = svg;
    }

    public String getFilterName() {
        return FilterName;
    }

    public void setFilterName(String filterName) {
        FilterName = filterName;
    }

    public String getLocalImage() {
        return LocalImage;
    }

    public void setLocalImage(String localImage) {
        LocalImage = localImage;
    }

    public boolean isImageError() {
        return imageError;
    }

    public void setImageError(boolean imageError) {
        this.imageError = imageError;
    }


    public int getSerialNum() {
        return SerialNum;
    }

    public void setSerialNum(int serialNum) {
        this.SerialNum = serialNum;
    }

    public String getFilter() {
        return Filter;
    }

    public void setFilter(String filter) {
        Filter = filter;
    }

    public String getCamera() {
        return Camera;
    }

    public void setCamera(String camera) {
        Camera = camera;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    public boolean isUpdateError() {
        return updateError;
    }

    public void setUpdateError(boolean updateError) {
        this.updateError = updateError;
    }

    public boolean isMatrixByBitmap() {
        return isMatrixByBitmap;
    }

    public void setMatrixByBitmap(boolean matrixByBitmap) {
        isMatrixByBitmap = matrixByBitmap;
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public double getLatitude() {
        return Latitude;
    }

    /**
     * NaN is ignored rather than stored, so the field keeps its previous value (0 on a new
     * instance); infinities are not NaN and are stored.
     */
    public void setLatitude(double latitude) {
        if (!Double.isNaN(latitude)) {
            Latitude = latitude;
        }
    }

    public double getLongitude() {
        return Longitude;
    }

    /**
     * Same rule as setLatitude: a NaN longitude leaves the current value in place.
     */
    public void setLongitude(double longitude) {
        if (!Double.isNaN(longitude)) {
            Longitude = longitude;
        }
    }

    public float getOrientation() {
        return mOrientation;
    }

    public void setOrientation(float orientation) {
        mOrientation = orientation;
    }

    /**
     * Returns the stored array, so callers share it with this object and with any clone made from
     * it.
     */
    public int[] getImgSize() {

        return imgSize;
    }

    public void setImgSize(int[] imgSize) {
        this.imgSize = imgSize;
    }

    public String getGuid() {
        return Guid;
    }

    public void setGuid(String guid) {
        Guid = guid;
    }

    public String getTag() {
        return Tag;
    }

    public void setTag(String tag) {
        Tag = tag;
    }

    /**
     * The constant is the receiver of equals, so a null FontType gives false instead of throwing;
     * the same holds for isBloodTitle and isTitle.
     */
    public boolean isSubTitle() {
        return SUB_TITLE.equals(FontType);
    }

    public boolean isBloodTitle() {
        return BLOOD_TITLE.equals(FontType);
    }

    public boolean isTitle() {
        return TITLE.equals(FontType);
    }

    public void setUnqualified(boolean unqualified) {
        this.unqualified = unqualified;
    }

    public boolean isUnqualified() {
        return unqualified;
    }

    public boolean isSpine() {
        return isSpine;
    }

    public void setSpine(boolean spine) {
        isSpine = spine;
    }

    public boolean isDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(boolean deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public boolean isLastModify() {
        return isLastModify;
    }

    public void setLastModify(boolean lastModify) {
        isLastModify = lastModify;
    }

    public int getWorkId() {
        return workId;
    }

    public void setWorkId(int workId) {
        this.workId = workId;
    }

    /**
     * Lists a fixed subset of fields for logging. Transform, child items, Guid, Tag and the
     * position and page fields are left out, so two Media with the same string may still be
     * unequal.
     */
    @Override
    public String toString() {
        return "Media [BackgroundBorder=" + BackgroundBorder + ", BackgroundHeight=" + BackgroundHeight + ", BackgroundWidth=" + BackgroundWidth + ", Category=" + Category + ", Color=" + Color + ", OriginalImage=" + OriginalImage + ", FilterName=" + FilterName + ", FontDirection=" + FontDirection + ", H=" + H + ", HasBackground=" + HasBackground + ", HasBorder=" + HasBorder + ", BorderWidth=" + BorderWidth + ", BorderRadius=" + BorderRadius + ", ID=" + ID + ", LineHeight=" + LineHeight + ", MaxLength=" + MaxLength + ", ShadowEnabled=" + ShadowEnabled + ", Type=" + Type + ", Uri=" + Uri + ", W=" + W + ", X=" + X + ", Y=" + Y + ", Text=" + Text + ", R=" + R + ", Size=" + Size + ", FontFamily=" + FontFamily + ", BackgroundColor=" + BackgroundColor + ", Animation=" + Animation + ", ActionLink=" + ActionLink + ", TextType=" + TextType + ", LayoutId=" + LayoutId + ", Alpha=" + Alpha + ", Data=" + Data + ", clipImage=" + ClipImage + ", isClip=" + isClip + ", isModify=" + isModify + ", TextAlignment=" + TextAlignment + ", LetterSpace=" + LetterSpace + "]";

    }

    /**
     * Object.clone copies every field, so arrays such as Transform and imgSize are shared between
     * the copy and the original; only MediaItems gets a fresh ArrayList of recursively cloned
     * children.
     */
    @Override
    public Media clone() {

        Media media = null;
        try {

            media = (Media) super.clone();
            // A null or empty MediaItems is not replaced, so the clone shares an empty list with
            // the original; every entry in a non-empty list must be non-null, because each entry
            // is cloned.
            if (MediaItems != null && MediaItems.size() > 0) {
                ArrayList<Media> itemList = new ArrayList<>();
                for (Media item : MediaItems) {
                    // Each child's clone runs this same method, so nested groups are copied to any
                    // depth.
                    itemList.add(item.clone());
                }
                media.setMediaItems(itemList);
            }
        } catch (CloneNotSupportedException e) {
            // Media implements Cloneable, so Object.clone does not throw here; if it ever did, the
            // method would return null.
            e.printStackTrace();
        }

        return media;
    }
}

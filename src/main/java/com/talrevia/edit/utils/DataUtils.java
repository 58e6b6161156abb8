package com.talrevia.edit.utils;

import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.talrevia.base.utils.Base64;
import com.talrevia.base.utils.EmptyUtils;
import com.talrevia.data.DataManager;
import com.talrevia.data.layout.LayoutData;
import com.talrevia.data.layout.LayoutImage;
import com.talrevia.data.layout.Transform;
import com.talrevia.data.workbean.ExifBean;
import com.talrevia.data.workbean.Image;
import com.talrevia.data.workbean.Work;
import com.talrevia.edit.bean.JsDataBean;
import com.talrevia.edit.bean.webreturn.Music;

import com.example.jiaojiejia.googlephoto.bean.PhotoEntry;

import java.util.ArrayList;
import java.util.List;

public class DataUtils
{

    /**
     * Base64-decodes the layout data, parses it into a LayoutData, then rebuilds payload.picture
     * by hand from the raw JSON. Each entry is typed by the first field present: src, then
     * picture, then color.
     */
    public static LayoutData encodeLyoutData(String data)
    {
        data = Base64.decode(data);//Base64解码
        LayoutData layoutData = JSON.parseObject(data, LayoutData.class);
        List<LayoutImage> imageBeanList = new ArrayList<>();

        // The same decoded text is parsed a second time as a raw tree so that per-entry fields can
        // be read one by one.
        JSONObject jsonObject = JSON.parseObject(data);
        JSONObject payloadObject = jsonObject.getJSONObject("payload");
        JSONArray pictureArray = payloadObject.getJSONArray("picture");
        imageBeanList.clear();
        for (int i = 0; i < pictureArray.size(); i++)
        {
            LayoutImage image = new LayoutImage();

            JSONObject object = pictureArray.getJSONObject(i);

            // getInteger returns a boxed value, so unboxing it into an int throws if an entry has
            // no id.
            int id = object.getInteger("id");
            List<Integer> size = object.getObject("size", List.class);
            List<Integer> position = object.getObject("position", List.class);

            image.setId(id);
            image.setPosition(position);
            image.setSize(size);

            JSON transformObject = (JSON) object.getJSONObject("transform");
            String src = object.getString("src");
            JSON picture = (JSON) object.getJSONObject("picture");
            JSON date = (JSON) object.getJSONObject("border");
            String color = object.getString("color");
            String mask = object.getString("mask");

            if (!isEmpty(transformObject))
            {
                Transform transform = JSON.parseObject(transformObject.toJSONString(), Transform.class);
                image.setTransform(transform);
            }

            if (!isEmpty(date))
            {
                LayoutImage.BorderBean borderBean = JSON.parseObject(date.toJSONString(), LayoutImage.BorderBean.class);
                image.setBorder(borderBean);
            }

            // src takes priority, so an entry with both src and picture becomes ADORNMENT and its
            // picture is ignored.
            if (!isEmpty(src))
            {
                image.setType(LayoutImage.Type.ADORNMENT);
                image.setSrc(src);
            }
            else if (!isEmpty(picture))
            {
                image.setType(LayoutImage.Type.IMAGE);

                LayoutImage layoutImage = JSON.parseObject(picture.toJSONString(), LayoutImage.class);
                image.setPicture(layoutImage);
                // The mask comes from the nested picture object, not from the outer mask read
                // above, which is never applied.
                String maskSub = object.getJSONObject("picture").getString("mask");
                image.setMask(maskSub);
            }
            else if (!isEmpty(color))
            {
                image.setType(LayoutImage.Type.COLOR);
                image.setColor(color);
            }
            // Entries that match none of the three cases are still added, with only id, size,
            // position and any transform or border set.
            imageBeanList.add(image);
        }
        // This replaces the picture list from the first parse with the hand-built one.
        layoutData.getPayload().setPicture(imageBeanList);
        return layoutData;
    }

    /**
     * Builds an Image whose id is the given position. Width and height go to size, the two
     * coordinates to coords, and the date is copied unchanged.
     */
    public static Image getImage(PhotoEntry mediaItem, int position)
    {
        Image image = new Image();
        image.setId(position);
        double[] coords = new double[2];
        int[] size = new int[2];
        size[0] = mediaItem.getWidth();
        size[1] = mediaItem.getHeight();

        coords[0] = mediaItem.getLongitude();
        coords[1] = mediaItem.getLatitude();

        ExifBean bean = new ExifBean();
        bean.setSize(size);
        bean.setCoords(coords);
        bean.setDate(mediaItem.getTime());

        // The local file path is prefixed with a localhost URL.
        image.setPath("http://localhost/file://" + mediaItem.getPath());
        image.setExif(bean);

        return image;
    }

    public static boolean isEmpty(Object object)
    {
        return EmptyUtils.isEmpty(object);
    }

    public static String toJsData(Work work)
    {

        return toJsData(work, true);
    }

    /**
     * Same as toJsData(work), but adds an "index" field. The string is decoded, edited as JSON and
     * then re-encoded.
     */
    public static String toJsData(Work work, String index)
    {
        JSONObject target = JSON.parseObject(Base64.decode(toJsData(work, true)));
        target.put("index", index);
        return Base64.encode(target.toJSONString());
    }

    /**
     * Builds the Base64-encoded JSON sent to the page script: the pages, a cover with the cover
     * image, layout and title, and the music audio.
     */
    @NonNull
    public static String toJsData(Work work, boolean musicPlay)
    {
        JsDataBean bean = new JsDataBean();

        bean.setPages(work.getPages());

        JsDataBean.CoverBean cover = new JsDataBean.CoverBean();
        cover.setCover(work.getCover().getCover());
        cover.setLayout(work.getLayout());
        // When the layout is null this sets it to null again, so the result is the same either
        // way.
        if (work.getLayout() == null)
        {
            cover.setLayout(work.getLayout());
        }
        cover.setTitle(work.getCover().getTitle());

        String json = DataManager.getInstance().getMusicListData();

        List<Music> musicList = JSON.parseArray(json, Music.class);
        // Every music detail is checked. If several ids match work.getMusic(), the last match
        // wins. If none match, no music is set.
        for (Music music : musicList)
        {
            for (Music.DetailsBean detail : music.getDetails())
            {
                // This is == on what the getters return; if both are boxed Integers it compares
                // references, not values.
                if (work.getMusic() == detail.getId())
                {
                    bean.setMusic(detail.getAudio());
                }
            }
        }
        bean.setCover(cover);
        return Base64.encode(FastJsonUtils.formatJsData(bean, musicPlay));
    }

    /**
     * Makes one Image per item, in list order. Unlike the single-item version, no id is set here.
     */
    public static List<Image> getImage(List<PhotoEntry> accountActionList)
    {
        List<Image> imageList = new ArrayList<>();
        for (PhotoEntry accountAction : accountActionList)
        {
            Image image = new Image();

            double[] coords = new double[2];
            int[] size = new int[2];
            size[0] = accountAction.getWidth();
            size[1] = accountAction.getHeight();

            coords[0] = accountAction.getLongitude();
            coords[1] = accountAction.getLatitude();

            ExifBean bean = new ExifBean();
            bean.setSize(size);
            bean.setCoords(coords);
            bean.setDate(accountAction.getTime());

            image.setPath("http://localhost/file://" + accountAction.getPath());
            image.setExif(bean);

            imageList.add(image);
        }
        return imageList;
    }
}

/*
 * Displays an image, optionally clipped to a mask bitmap, over a translucent placeholder fill and
 * an optional red dashed border. setImageDrawable pulls a Bitmap out of whatever drawable the
 * loader delivers, and onDraw paints that bitmap itself inside an offscreen layer. When a mask is
 * set, the mask goes into the layer first and the image is composited with SRC_IN, so only pixels
 * where the mask is opaque remain. showImage picks a source (argument, then media URI, then
 * original image, then a default path) and loads it into this view. setMedia must come before
 * showImage with an empty url or before zoomInUpdate, since both read media.
 */
package com.dalmelia.firstpage.modules.edit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.util.AttributeSet;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SquaringDrawable;
import com.dalmelia.firstpage.domain.Media;
import com.dalmelia.firstpage.glide.ImageLoader;
import com.dalmelia.firstpage.modules.edit.presenter.EditMediaPresenter;
import com.dalmelia.firstpage.social.adapter.holder.impl.edit.media.listener.ZoomInEditImageListener;
import com.dalmelia.firstpage.util.FilePathUtils;
import com.dalmelia.firstpage.util.UIUtils;

/**
 * 可带蒙版显示的图片视图，未加载图片时显示占位背景
 */
public class ScaleImageView extends AppCompatImageView implements ZoomInEditImageListener
{
	private boolean mShowDashedLine; // 是否画虚线边框
	/**
	 * Fill color painted by showLoadingTip while no drawable has been set.
	 */
	private int mLoadingBgColor;

	/**
	 * Bitmap actually drawn by onDraw, taken from the drawable in setImageDrawable; while null
	 * only the placeholder and border appear.
	 */
	private Bitmap srcBitmap;

	private Matrix matrix = new Matrix();
	/**
	 * SRC_IN mode, put on imagePaint only once a mask is set, so the image keeps just the pixels
	 * where the mask already drew.
	 */
	private PorterDuffXfermode xfermode;
	private Rect rectImg;
	/**
	 * Destination for the mask: width and height come only from the four-argument constructor, and
	 * the whole mask is stretched to that size.
	 */
	private Rect rectMask;

	private Paint paint;
	private Paint maskPaint;
	private Paint imagePaint;
	private Context context;
	private Bitmap mask;

	private int width, height;
	private float mBorderWidth = UIUtils.dip2px(2);
	/**
	 * mBorderWidth is the dash and gap length; mBorderWidthShow is the stroke width of the dashed
	 * border.
	 */
	private float mBorderWidthShow = UIUtils.dip2px(1);

	/**
	 * 编辑页中元素的数据实体
	 */
	private Media media;

	public ScaleImageView(Context context)
	{
		super(context);
		this.context = context;
		init();
	}

	/**
	 * Stores the size later used as the mask's destination rectangle.
	 */
	public ScaleImageView(Context context, int width, int height, EditMediaPresenter presenter)
	{
		super(context);
		this.context = context;
		this.width = width;
		this.height = height;

		init();
	}

	public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		this.context = context;
		init();
	}

	public ScaleImageView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
		init();
	}

	/**
	 * Filtering is off on both bitmap paints, so scaled bitmaps are not smoothed; maskPaint uses
	 * SRC_OVER to lay the mask into the empty layer.
	 */
	private void init()
	{
		maskPaint = new Paint();
		imagePaint = new Paint();
		maskPaint.setFilterBitmap(false);
		imagePaint.setFilterBitmap(false);
		xfermode = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
		maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));

		paint = new Paint();
		paint.setAntiAlias(true);

		mLoadingBgColor = Color.parseColor("#80C5C2BC");
	}

	/**
	 * Only drops references so the bitmaps can be collected; nothing is recycled here.
	 */
	public void clearMemory()
	{
		if (imagePaint != null)
		{
			imagePaint = null;
		}

		if (maskPaint != null)
		{
			maskPaint = null;
		}

		if (mask != null)
		{
			mask = null;
		}

		if (srcBitmap != null)
		{
			srcBitmap = null;
		}
	}

	public Media getMedia()
	{
		return media;
	}

	@Override
	public void onDraw(Canvas canvas)
	{
		// Placeholder and border are painted before the layer, so the image is composited on top
		// of them.
		showLoadingTip(canvas);

		if (srcBitmap != null && !srcBitmap.isRecycled())
		{
			// The offscreen layer makes SRC_IN act only against the mask, not against the
			// placeholder or background already on the canvas.
			canvas.saveLayer(0, 0, getWidth(), getHeight(), null, Canvas.ALL_SAVE_FLAG);

			//有蒙版
			if (mask != null)
			{
				canvas.drawBitmap(mask, rectMask, rectImg, maskPaint);
				canvas.drawBitmap(srcBitmap, matrix, imagePaint);
			}
			else //无蒙版
			{
				float[] values = new float[9];
				matrix.getValues(values);

				canvas.drawBitmap(srcBitmap, matrix, imagePaint);
			}

			// Composites the masked layer back onto the view's canvas.
			canvas.restore();
		}
	}

	@Override
	public void setImageDrawable(Drawable drawable)
	{
		// Calling super first makes getDrawable non-null, which stops the placeholder fill.
		super.setImageDrawable(drawable);
		if (drawable instanceof BitmapDrawable)
		{
			srcBitmap = ((BitmapDrawable) drawable).getBitmap();
		}
		else if (drawable instanceof GlideBitmapDrawable)
		{
			srcBitmap = ((GlideBitmapDrawable) drawable).getBitmap();
		}
		else if (drawable instanceof GifDrawable)
		{
			// Only the first frame of a GIF is kept, so it shows as a still image.
			srcBitmap = ((GifDrawable) drawable).getFirstFrame();
		}
		else if (drawable instanceof SquaringDrawable)
		{
			SquaringDrawable squaringDrawable = (SquaringDrawable) drawable;
			// The drawable is rasterized into a new bitmap at its intrinsic size: RGB_565 when it
			// reports OPAQUE, otherwise ARGB_8888. Other drawable types leave srcBitmap unchanged.
			srcBitmap = Bitmap.createBitmap(squaringDrawable.getIntrinsicWidth(), squaringDrawable.getIntrinsicHeight(),
					squaringDrawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
			((SquaringDrawable) drawable).setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			((SquaringDrawable) drawable).draw(new Canvas(srcBitmap));
		}
	}

	public void setMask(Bitmap mask)
	{
		// A null mask is ignored and any earlier mask stays in use.
		if (mask != null)
		{
			this.mask = mask;
			this.rectMask = new Rect(0, 0, mask.getWidth(), mask.getHeight());
			this.rectImg = new Rect(0, 0, width, height);
			imagePaint.setXfermode(xfermode);

			invalidate();
		}
	}

	/**
	 * 设置编辑页中元素的数据实体
	 *
	 * @param media 图片数据实体
	 */
	public void setMedia(Media media)
	{
		this.media = media;
	}

	public void setShowDashedLine(boolean showDashedLine)
	{
		this.mShowDashedLine = showDashedLine;
	}

	/**
	 * Example: url null, media URI empty, original image empty, so the default image path is
	 * loaded; a non-empty url always wins.
	 */
	public void showImage(String url)
	{
		String imagePath;
		if (TextUtils.isEmpty(url))
		{
			url = "";
		}
		if (TextUtils.isEmpty(url))
		{
			if (!TextUtils.isEmpty(media.getUri()))
			{
				url = media.getUri();
			}
			else
			{
				url = media.getOriginalImage();
			}
		}

		imagePath = TextUtils.isEmpty(url) ? FilePathUtils.getDefaultImagePath() : url;
		ImageLoader.loadImageWithoutPlaceholder(context, imagePath, this);
	}

	public void showLoadingTip(@NonNull Canvas canvas)
	{
		Drawable drawable = getDrawable();


		float width = this.getWidth();
		float height = this.getHeight();

		// 没图
		if (null == drawable)
		{
			// 填充 淡灰色 背景
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(mLoadingBgColor);
			canvas.drawRect(0, 0, width, height, paint);
		}

		if (mShowDashedLine)
		{
			// 画 红色虚线 边框
			paint.setColor(Color.RED);
			paint.setStyle(Paint.Style.STROKE);
			// Equal on and off lengths with a phase of 1 give an even dashed outline.
			PathEffect pathEffect = new DashPathEffect(new float[]{mBorderWidth, mBorderWidth, mBorderWidth, mBorderWidth}, 1);
			paint.setPathEffect(pathEffect);
			paint.setStrokeWidth(mBorderWidthShow);
			canvas.drawRect(0, 0, width, height, paint);
		}
	}

	@Override
	public void zoomInUpdate(boolean isZoom)
	{
		// false does nothing; true marks the media as clipped and reloads its original image.
		if (isZoom)
		{
			//显示原图
			media.setClip(true);

			showImage(media.getOriginalImage());
		}
	}
}

/*
 * Paints the source bitmap into a new bitmap of the same size through a clamped bitmap shader, so
 * only an anti-aliased rounded rectangle of the image shows.
 */
package com.talvonex.oil.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/** A Glide transformation that rounds an image's corners by radius dp. */
public class RoundedCornerTransform extends BitmapTransformation {
    private final float radius;

    public RoundedCornerTransform(Context context, int radius) {
        super(context);
        // The radius arrives in dp and is kept in pixels: at density 2.0, a radius of 8 becomes 16
        // px.
        this.radius = context.getResources().getDisplayMetrics().density * radius;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        // ARGB_8888 keeps an alpha channel, so the corners outside the rounded rectangle stay
        // transparent.
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public String getId() {
        // The id carries the pixel radius, so Glide's cache keeps results of different radii
        // apart.
        return "RoundedCornerTransform" + radius;
    }
}

package com.talvonex.oil.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** A button that fills with the download's progress and shows its percent. */
public class ButtonProgressBar extends TextView {
    private final Paint paint = new Paint();
    private CharSequence idleText;
    private int progress;

    public ButtonProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // White at 0x66 alpha, about 40% opaque, so the text drawn over the fill stays readable.
        paint.setColor(0x66FFFFFF);
        // The layout's text is kept so stopLoader can bring it back after the percent text.
        idleText = getText();
    }

    public void setProgress(int progress) {
        // Meant to be 0 to 100. The value is not clamped, so the fill follows whatever is passed.
        this.progress = progress;
        setText(progress + "%");
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    /** Ends the loading look: the bar empties and the button reads as before. */
    public void stopLoader() {
        progress = 0;
        setText(idleText);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Fill width is width * progress / 100, e.g. 40 on a 300 px button fills 120 px. It is
        // drawn before super so the text lies on top.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
        super.onDraw(canvas);
    }
}

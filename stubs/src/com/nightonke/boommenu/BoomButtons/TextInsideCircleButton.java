// Stand-in for the BoomMenu library's TextInsideCircleButton (not served here): a circle of the
// builder's colour with its image and text inside.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

public class TextInsideCircleButton extends BoomButton
{
    /**
     * Image and text stack as plain children; the library places them by its builder's image and
     * text rectangles.
     */
    private TextInsideCircleButton(Context context, Builder builder)
    {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(builder.normalColor);
        setBackground(circle);
        ImageView image = new ImageView(context);
        image.setImageResource(builder.normalImageRes);
        image.setPadding(builder.imagePadding.left, builder.imagePadding.top, builder.imagePadding.right, builder.imagePadding.bottom);
        addView(image);
        TextView text = new TextView(context);
        text.setText(builder.normalText);
        text.setTextColor(Color.WHITE);
        addView(text);
    }

    public static class Builder
    {
        private OnBMClickListener listener;
        private String normalText;
        private int normalColor;
        private Rect imagePadding = new Rect();
        private int normalImageRes;

        public Builder listener(OnBMClickListener listener)
        {
            this.listener = listener;
            return this;
        }

        public Builder normalText(String normalText)
        {
            this.normalText = normalText;
            return this;
        }

        public Builder normalColor(int normalColor)
        {
            this.normalColor = normalColor;
            return this;
        }

        public Builder imagePadding(Rect imagePadding)
        {
            this.imagePadding = imagePadding;
            return this;
        }

        public Builder normalImageRes(int normalImageRes)
        {
            this.normalImageRes = normalImageRes;
            return this;
        }

        public OnBMClickListener getListener()
        {
            return listener;
        }

        public TextInsideCircleButton build(Context context)
        {
            return new TextInsideCircleButton(context, this);
        }
    }
}

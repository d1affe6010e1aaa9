// Stand-in for the BoomMenu library's BoomMenuButton (not served here): a round button (the child of id
// "button"); a tap shows one boom button per added builder over a dimmed background in the same
// window, a tap on one reports it and hides them, a tap on the background hides them. The hamburger,
// dots and place settings draw nothing here: the boom buttons stand in one centred row.
package com.nightonke.boommenu;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.TextInsideCircleButton;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;
import java.util.List;

public class BoomMenuButton extends FrameLayout
{
    private final View button;
    private final int size;
    private final List<TextInsideCircleButton.Builder> builders = new ArrayList<>();
    private OnBoomListener onBoomListener;
    private FrameLayout background;
    private int normalColor;
    private int highlightedColor;

    public BoomMenuButton(Context context)
    {
        super(context);
        size = getResources().getDimensionPixelSize(R.dimen.default_bmb_text_inside_circle_width);
        button = new FrameLayout(context);
        button.setId(R.id.button);
        button.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                boom();
            }
        });
        addView(button, new LayoutParams(size, size));
    }

    public void setNormalColor(int normalColor)
    {
        this.normalColor = normalColor;
        paintButton();
    }

    public void setHighlightedColor(int highlightedColor)
    {
        this.highlightedColor = highlightedColor;
        paintButton();
    }

    private void paintButton()
    {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, circle(highlightedColor));
        states.addState(new int[]{}, circle(normalColor));
        button.setBackground(states);
    }

    private static GradientDrawable circle(int color)
    {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        return circle;
    }

    public void setButtonEnum(ButtonEnum buttonEnum)
    {
    }

    public void setHamHeight(int hamHeight)
    {
    }

    public void setHamWidth(int hamWidth)
    {
    }

    public void setDotRadius(int dotRadius)
    {
    }

    public void setButtonPlaceEnum(ButtonPlaceEnum buttonPlaceEnum)
    {
    }

    public void setPiecePlaceEnum(PiecePlaceEnum piecePlaceEnum)
    {
    }

    public void addBuilder(TextInsideCircleButton.Builder builder)
    {
        builders.add(builder);
    }

    public void setOnBoomListener(OnBoomListener onBoomListener)
    {
        this.onBoomListener = onBoomListener;
    }

    private void boom()
    {
        // This and each later listener call assume a listener was set; with none they throw
        // NullPointerException, while the library skips a missing listener.
        onBoomListener.onBoomWillShow();
        background = new FrameLayout(getContext());
        background.setBackgroundColor(0x66000000);
        background.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBoomListener.onBackgroundClick();
                reboom();
            }
        });
        LinearLayout row = new LinearLayout(getContext());
        for (int i = 0; i < builders.size(); i++)
        {
            final int index = i;
            final TextInsideCircleButton.Builder builder = builders.get(i);
            final TextInsideCircleButton boomButton = builder.build(getContext());
            boomButton.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // A builder without a listener throws NullPointerException here; the library
                    // checks for a null listener before calling it.
                    builder.getListener().onBoomButtonClick(index);
                    onBoomListener.onClicked(index, boomButton);
                    reboom();
                }
            });
            row.addView(boomButton, new LinearLayout.LayoutParams(size * 3 / 2, size * 3 / 2));
        }
        // The dim layer is added to this button's own parent, so it covers only that parent's
        // bounds, while the library lays it over the whole window.
        background.addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ((ViewGroup) getParent()).addView(background, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Did-show follows will-show at once because nothing animates; the library reports it only
        // when its show animation ends, and hiding works the same way.
        onBoomListener.onBoomDidShow();
    }

    private void reboom()
    {
        onBoomListener.onBoomWillHide();
        ((ViewGroup) background.getParent()).removeView(background);
        onBoomListener.onBoomDidHide();
    }
}

// Stand-in for the design library's Snackbar (not served here): a text bar at the bottom of the
// screen's content frame, hidden again after its duration.
package android.support.design.widget;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snackbar
{
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    private final FrameLayout parent;
    private final TextView view;
    private final int duration;
    private final Runnable hide = new Runnable()
    {
        @Override
        public void run()
        {
            parent.removeView(view);
        }
    };

    private Snackbar(FrameLayout parent, CharSequence text, int duration)
    {
        this.parent = parent;
        this.duration = duration;
        view = new TextView(parent.getContext());
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(Color.DKGRAY);
        view.setPadding(48, 42, 48, 42);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public static Snackbar make(View view, CharSequence text, int duration)
    {
        FrameLayout parent = null;
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
        {
            if (v instanceof FrameLayout) parent = (FrameLayout) v;
            if (v.getId() == android.R.id.content) break;
        }
        // With no FrameLayout found, parent stays null and show throws NullPointerException; the
        // library's make throws IllegalArgumentException instead.
        return new Snackbar(parent, text, duration);
    }

    public View getView()
    {
        return view;
    }

    public Snackbar setText(CharSequence text)
    {
        view.setText(text);
        return this;
    }

    public void show()
    {
        parent.removeCallbacks(hide);
        if (view.getParent() == null) parent.addView(view);
        // Only LENGTH_LONG gets 2750 ms and every other duration hides after 1500 ms; with no
        // shared queue, several bars can show at once, unlike the library.
        parent.postDelayed(hide, duration == LENGTH_LONG ? 2750 : 1500);
    }
}

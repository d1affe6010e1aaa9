// Stand-in for the design library's NavigationView (not served here): its header layout and menu come
// from the app:headerLayout and app:menu attributes; each menu item is a row that reports its selection
// and shows whether it is checked.
package android.support.design.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import com.blue.kingfollowers.R;

public class NavigationView extends LinearLayout
{
    public interface OnNavigationItemSelectedListener
    {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final View header;
    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        // A view without app:headerLayout asks to inflate resource id 0 and throws here; the
        // library simply shows no header.
        header = inflate(context, a.getResourceId(R.styleable.NavigationView_headerLayout, 0), null);
        addView(header);
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(a.getResourceId(R.styleable.NavigationView_menu, 0), menu);
        a.recycle();
        for (int i = 0; i < menu.size(); i++)
        {
            final MenuItem item = menu.getItem(i);
            CheckedTextView row = new CheckedTextView(context);
            row.setText(item.getTitle());
            row.setPadding(48, 36, 48, 36);
            row.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View view)
                {
                    // The listener's return value is ignored and the tapped item is never checked
                    // here; the library checks a checkable item when the listener returns true.
                    if (listener != null) listener.onNavigationItemSelected(item);
                    showChecked();
                }
            });
            addView(row);
        }
    }

    public View getHeaderView(int index)
    {
        // The index is ignored and the single header comes back; the library returns the header at
        // that index.
        return header;
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener)
    {
        this.listener = listener;
    }

    public void setCheckedItem(int id)
    {
        MenuItem item = menu.findItem(id);
        if (item != null) item.setChecked(true);
        showChecked();
    }

    private void showChecked()
    {
        for (int i = 0; i < menu.size(); i++)
        {
            CheckedTextView row = (CheckedTextView) getChildAt(i + 1);
            row.setChecked(menu.getItem(i).isChecked());
            row.setBackgroundColor(row.isChecked() ? 0x330096D1 : 0);
        }
    }
}

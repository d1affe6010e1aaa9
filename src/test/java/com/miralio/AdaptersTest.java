/*
 * Binds two adapters to a RecyclerView in a bare activity and checks the rows they make. It then
 * drives each widget of the profile form and checks that the change reaches its element. Rows
 * follow the element list, so each row is found by its list index.
 */
package com.miralio;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.blue.kingfollowers.R;
import com.miralio.adapters.InAppPurchaseAdapter;
import com.miralio.adapters.UserUpdateAdapter;
import com.miralio.helpers.LocalizationHelper;
import com.miralio.models.InAppPurchaseProduct;
import com.miralio.models.response.UserProfileElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The adapters no screen of the app uses yet, each in a list of the test's own activity. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {

    private final Activity activity = Robolectric.setupActivity(Activity.class);

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity, null);
        activity.setContentView(list);
        list.setAdapter(adapter);
        // Running the main looper lets the list lay out, so its rows exist before getChildAt is
        // called.
        shadowOf(getMainLooper()).idle();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void inAppPurchaseListShowsOneRowPerProduct() {
        RecyclerView list = show(new InAppPurchaseAdapter(activity, Arrays.asList(
                new InAppPurchaseProduct("Pro", "All features", "$9.99"),
                new InAppPurchaseProduct("Eco", "The basics", "$2.99"))));
        assertEquals(2, list.getChildCount());
        // The second row must show the second product, which ties row position to list position.
        assertEquals("Eco", text(list.getChildAt(1), R.id.product_title));
        assertEquals("The basics", text(list.getChildAt(1), R.id.product_description));
        assertEquals("$2.99", text(list.getChildAt(1), R.id.product_price));
    }

    @Test
    public void profileFormShowsEachElementAndTakesItsInput() {
        // Eleven kinds, one row each in this order, so later indices map back here: 7 is phone and
        // 10 is text.
        String[] subTypes = {"textArea", "check", "selection", "starRating", "date", "time", "label", "phone", "email", "address", "text"};
        List<UserProfileElement> elements = new ArrayList<>();
        for (String subType : subTypes) {
            // Every element carries the options Small and Large, which the selection row lists;
            // only the label starts with a value.
            elements.add(new UserProfileElement(subType, subType + " title", subType.equals("label") ? "Gold member" : null,
                    new ArrayList<>(Arrays.asList("Small", "Large"))));
        }
        elements.add(new UserProfileElement("submit", "Save", null, null));
        elements.add(new UserProfileElement("website", "Website", null, null));
        RecyclerView list = show(new UserUpdateAdapter(activity, elements, new LocalizationHelper(), 0xff387bc1));
        for (int i = 0; i < subTypes.length; i++) {
            assertEquals(subTypes[i] + " title", text(list.getChildAt(i), R.id.form_title));
        }
        // Row 11 is the submit element, right after the eleven kinds, and it shows its title as
        // the button text.
        assertEquals("Save", text(list.getChildAt(11), R.id.form_submit));
        // A kind the form does not know is shown as a plain text row.
        assertEquals("Website", text(list.getChildAt(12), R.id.form_title));

        // Rows 0, 7, 8, 9 and 10 are text area, phone, email, address and text. These are plain
        // inputs whose watcher writes each edit into the element at once.
        for (int i : new int[]{0, 7, 8, 9, 10}) {
            ((EditText) list.getChildAt(i).findViewById(R.id.form_input)).setText("typed " + i);
            assertEquals("typed " + i, elements.get(i).getValue());
        }
        // One click checks the box, because the element started with a null value, which reads as
        // unchecked.
        list.getChildAt(1).findViewById(R.id.form_check).performClick();
        assertEquals("true", elements.get(1).getValue());
        ((Spinner) list.getChildAt(2).findViewById(R.id.form_selection)).setSelection(1);
        // The spinner reports a selection through posted work, so the looper must run before the
        // value changes.
        shadowOf(getMainLooper()).idle();
        assertEquals("Large", elements.get(2).getValue());
        ((RatingBar) list.getChildAt(3).findViewById(R.id.form_rating)).setRating(4);
        // setRating fires the listener without a user touch, and 4 is stored as "4".
        assertEquals("4", elements.get(3).getValue());

        list.getChildAt(4).findViewById(R.id.form_input).performClick();
        DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Month 11 is December, since DatePicker and GregorianCalendar both count months from
        // zero.
        datePicker.updateDate(2026, 11, 24);
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The expectation uses the default locale, so it holds only while the LocalizationHelper's
        // locale is the same.
        assertEquals(DateFormat.getDateInstance(DateFormat.MEDIUM).format(new GregorianCalendar(2026, 11, 24).getTime()), elements.get(4).getValue());
        assertEquals(elements.get(4).getValue(), text(list.getChildAt(4), R.id.form_input));
        list.getChildAt(5).findViewById(R.id.form_input).performClick();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        // The time picker is confirmed at its seeded current time, so the text varies by run. The
        // test only requires that element and input agree and that the value is set.
        assertEquals(text(list.getChildAt(5), R.id.form_input), elements.get(5).getValue());
        assertNotNull(elements.get(5).getValue());

        TextView label = (TextView) list.getChildAt(6).findViewById(R.id.form_label);
        assertEquals("Gold member", label.getText().toString());
        // The colour given to the adapter must be the label's text colour.
        assertEquals(0xff387bc1, label.getCurrentTextColor());
    }
}

/*
 * Drives HomeActivity's pickers and checks, for each one, both the label home shows and the
 * Diamond it parcels into the intent for DiamondResultActivity. Dialogs show through the paused
 * main looper, so the helpers idle it after each tap, and a started intent is only recorded, never
 * launched. The last test checks how the PSTextView font attribute picks a typeface.
 */
package com.zaldara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.zaldara.model.Diamond;
import com.zaldara.widget.PSFont;
import com.zaldara.widget.PSTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private HomeActivity home;

    @Before
    public void openHome() {
        // setup() runs the full start, so views and listeners are ready in every test.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void shapeDialogMarksCurrentShapeAndPicksAnother() {
        AlertDialog dialog = tap(R.id.shape);
        // The dialog marks the current shape by selected state, and Round is the default.
        assertTrue(dialog.findViewById(R.id.shape_round).isSelected());
        assertFalse(dialog.findViewById(R.id.shape_heart).isSelected());

        // Picking a shape closes the dialog by itself, without a button press.
        dialog.findViewById(R.id.shape_heart).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Heart", text(R.id.shape_value));
        // Heart is labelled Heart but sent as the code HS, as Round is sent as BR.
        assertEquals("HS", diamondSent().getShape().getValue());

        // the dialog opens on the new shape; its one button closes it with no change
        dialog = tap(R.id.shape);
        assertTrue(dialog.findViewById(R.id.shape_heart).isSelected());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Heart", text(R.id.shape_value));
    }

    @Test
    public void caratDialogSetsCaratAndSizeRange() {
        AlertDialog dialog = tap(R.id.carat);
        NumberPicker whole = dialog.findViewById(R.id.numberPicker);
        NumberPicker hundredths = dialog.findViewById(R.id.numberPicker2);
        NumberPicker deviation = dialog.findViewById(R.id.numberPicker3);
        // Three pickers: whole carats, 1 by default and up to 25; hundredths 0 to 99 shown as
        // text; and a plus deviation in hundredths.
        assertEquals(1, whole.getValue());
        assertEquals(25, whole.getMaxValue());
        assertEquals(0, hundredths.getValue());
        assertEquals("99", hundredths.getDisplayedValues()[99]);
        assertEquals(0, deviation.getValue());

        whole.setValue(2);
        hundredths.setValue(5);
        deviation.setValue(2);
        // With 2, 5 and 2 the label reads 2.05 + 0.02 and the range is 2.05 to 2.07, with the
        // deviation added only to the upper end.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("2.05 + 0.02", text(R.id.carat_value));
        Diamond diamond = diamondSent();
        // A tolerance is needed because 2.05 + 0.02 in doubles need not equal 2.07 exactly.
        assertEquals(2.05, diamond.getSizeGTE(), 1e-9);
        assertEquals(2.07, diamond.getSizeLTE(), 1e-9);

        // reopened, the dialog starts from the chosen values
        dialog = tap(R.id.carat);
        assertEquals(2, ((NumberPicker) dialog.findViewById(R.id.numberPicker)).getValue());
        assertEquals(5, ((NumberPicker) dialog.findViewById(R.id.numberPicker2)).getValue());
        assertEquals(2, ((NumberPicker) dialog.findViewById(R.id.numberPicker3)).getValue());
    }

    @Test
    public void listsSetColorClarityAndLab() {
        // Position 0 is the first entry of each list, D for colour and FL for clarity, and
        // position 1 of the lab list is AGS.
        pick(R.id.color, 0);
        assertEquals("D", text(R.id.color_value));
        pick(R.id.clarity, 0);
        assertEquals("FL", text(R.id.clarity_value));
        pick(R.id.lab, 1);
        assertEquals("AGS", text(R.id.lab_value));

        Diamond diamond = diamondSent();
        assertEquals("D", diamond.getColor());
        assertEquals("FL", diamond.getClarity());
        // A clarity choice sends a grade range rather than one grade: FL gives 1 to 3, as VS2
        // gives 16 to 18.
        assertEquals(1, diamond.getClarityGTE());
        assertEquals(3, diamond.getClarityLTE());
        assertEquals("AGS", diamond.getLab());
    }

    @Test
    public void backClosesAnOpenListBeforeLeaving() {
        home.findViewById(R.id.clarity).performClick();
        ListPopupWindow list = latestList();
        assertTrue(list.isShowing());

        // The first back press only closes the open list, and the second finishes.
        home.onBackPressed();
        assertFalse(list.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void bannerOpensItsSite() {
        // The banner may show any of three images, so the expected site is looked up by the
        // drawable resource it was created from.
        Map<Integer, String> sites = Map.of(
                R.drawable.ps_diamond_search, "http://www.gemsite.example/diamond-search-results",
                R.drawable.ps_help, "http://www.gemsite.example/",
                R.drawable.ps_js, "http://www.gemsite.example/jewelry/search");
        ImageView banner = home.findViewById(R.id.adView);
        String site = sites.get(shadowOf(banner.getDrawable()).getCreatedFromResId());
        assertNotNull(site);

        banner.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(site, opened.getDataString());
    }

    @Test
    public void getPricesSendsTheDefaultDiamond() {
        Diamond diamond = diamondSent();
        assertEquals("BR", diamond.getShape().getValue());
        // Tolerance 0: with no deviation both ends must be exactly 1.0.
        assertEquals(1.0, diamond.getSizeGTE(), 0);
        assertEquals(1.0, diamond.getSizeLTE(), 0);
        assertEquals("G", diamond.getColor());
        assertEquals("VS2", diamond.getClarity());
        assertEquals(16, diamond.getClarityGTE());
        assertEquals(18, diamond.getClarityLTE());
        assertEquals("GIA", diamond.getLab());
    }

    @Test
    @Config(qualifiers = "fa")
    public void sizeRangeHoldsUnderALocaleWithOtherDigits() {
        Diamond diamond = diamondSent();
        assertEquals(1.0, diamond.getSizeGTE(), 0);
        assertEquals(1.0, diamond.getSizeLTE(), 0);
    }

    @Test
    public void fontAttributeSetsTypefaceAndStyle() {
        assertTrue(home.findViewById(R.id.shape_value) instanceof PSTextView);
        // The layout sets shape_value's font to LIGHT_SANS.
        assertEquals(PSFont.LIGHT_SANS.getTypeface(home), ((TextView) home.findViewById(R.id.shape_value)).getTypeface());

        PSTextView bold = new PSTextView(home, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.font, "CONDENSED_SANS")
                .addAttribute(android.R.attr.textStyle, "bold")
                .build());
        // textStyle bold is applied on top of the attribute's typeface, as Typeface.create with
        // BOLD.
        assertEquals(Typeface.create(PSFont.CONDENSED_SANS.getTypeface(home), Typeface.BOLD), bold.getTypeface());
        assertEquals(Typeface.BOLD, bold.getTypeface().getStyle());

        try {
            // Names must match a PSFont constant exactly, case included; the lowercase name is
            // refused with an IllegalArgumentException that names it.
            new PSTextView(home, Robolectric.buildAttributeSet().addAttribute(R.attr.font, "light_sans").build());
            throw new AssertionError("an unknown font name was taken");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("light_sans"));
        }
    }

    private AlertDialog tap(int id) {
        home.findViewById(id).performClick();
        // Dialogs show through the main looper, so it is idled before the latest dialog is read.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return (AlertDialog) dialog;
    }

    private void pick(int id, int position) {
        home.findViewById(id).performClick();
        ListPopupWindow list = latestList();
        // No view, and the position passed as both position and id, as a tap on that row.
        list.getListView().performItemClick(null, position, position);
        // A pick also closes the popup.
        assertFalse(list.isShowing());
    }

    private static ListPopupWindow latestList() {
        // The application shadow records the latest ListPopupWindow shown.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow();
    }

    /** Taps Get prices and returns the diamond that the result screen is started with. */
    private Diamond diamondSent() {
        home.findViewById(R.id.get_prices).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // Checks that the intent targets the result screen before its parcel is read.
        assertEquals(DiamondResultActivity.class.getName(), started.getComponent().getClassName());
        return started.getParcelableExtra(DiamondResultActivity.EXTRA_DIAMOND);
    }

    private String text(int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs every task posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

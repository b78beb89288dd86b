/*
 * Runs the search screen where a user picks a diamond's shape, carat, color, clarity and lab,
 * keeps the choices in one Diamond, and starts DiamondResultActivity with it. onCreate injects the
 * views, builds three ListPopupWindow dropdowns, fills the default selections and shows a randomly
 * chosen banner. Shape and carat are chosen through dialog fragments that call back
 * onShapeSelected and onCaratSet. Color, clarity and lab are chosen through the popups' item
 * listeners. Each handler updates both the shown label and mDiamond, so mDiamond tracks what the
 * screen shows when getPrices sends it on.
 */
package com.zaldara;

import android.app.ActionBar;
import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.zaldara.dialog.PSCaratDialog;
import com.zaldara.dialog.PSShapeDialog;
import com.zaldara.model.Diamond;
import com.zaldara.model.Shape;
import com.zaldara.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class HomeActivity extends Activity implements PSCaratDialog.OnCaratSetListener, PSShapeDialog.OnShapeSelectedListener {

    /**
     * Upper limits handed to the carat dialog for its two number pickers.
     */
    public final static int CARAT_BEFORE_COMA_MAX = 25;
    public final static int CARAT_AFTER_COMA_MAX = 99;
    /**
     * Dropdown positions index these lists directly, so the order here is the order shown and the
     * index a listener receives maps back to the same string.
     */
    private static List<String> mColors = Arrays.asList("D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "Z");
    /**
     * Deviation options for the carat dialog; onCaratSet prefixes each with 0 so it parses as a
     * double, e.g. ".03" becomes "0.03" and then 0.03, while "0" becomes "00" and then 0.0.
     */
    private static String[] mCaratDeviation = {"0", ".01", ".02", ".03", ".04", ".05"};
    /**
     * Ordered from FL to I3; getClarityGTE and getClarityLTE turn a clarity's position here into a
     * numeric range, so reordering changes every range stored in a Diamond.
     */
    private static List<String> mClarities = Arrays.asList("FL", "IF", "VVS1", "VVS2", "VS1", "VS2", "SI1", "SI2", "SI3", "I1", "I2", "I3");
    /**
     * Filled once in the static block; a shape's position here is the tag the shape dialog reports
     * and the value kept in mSelectedShape.
     */
    private static List<Shape> mShapes = new LinkedList<Shape>();

    @InjectView(R.id.shape)
    public View mShapeLayout;
    @InjectView(R.id.color)
    public View mColorLayout;
    @InjectView(R.id.carat)
    public View mCaratLayout;
    @InjectView(R.id.clarity)
    public View mClarityLayout;
    @InjectView(R.id.get_prices)
    public View mGetPricesBtn;
    @InjectView(R.id.shape_value)
    public TextView mShapeValue;
    @InjectView(R.id.carat_value)
    public TextView mCaratValue;
    @InjectView(R.id.color_value)
    public TextView mColorValue;
    @InjectView(R.id.clarity_value)
    public TextView mClarityValue;
    @InjectView(R.id.lab_value)
    public TextView mLabValue;
    @InjectView(R.id.adView)
    public ImageView mAdLayout;

    /**
     * Holds all current selections; created in setDefaults and changed in place by every selection
     * handler.
     */
    private Diamond mDiamond;
    /**
     * Index into mCaratDeviation, kept so the carat dialog reopens on the last chosen deviation.
     */
    private int mSelectedCaratDeviationPos = 0;

    private ListPopupWindow mColorPopupWindow;


    private ListPopupWindow mClarityPopupWindow;


    private static List<String> mLabs = Arrays.asList("GIA", "AGS", "Others");


    private ListPopupWindow mLabPopupWindow;

    /**
     * Index into mShapes of the current shape, passed to the shape dialog when it opens.
     */
    private int mSelectedShape;

    static {
        mShapes.add(new Shape("BR", R.string.shape_round));
        mShapes.add(new Shape("PR", R.string.shape_princess));
        mShapes.add(new Shape("EM", R.string.shape_emerald));
        mShapes.add(new Shape("OV", R.string.shape_oval));
        mShapes.add(new Shape("MQ", R.string.shape_marquise));
        mShapes.add(new Shape("PS", R.string.shape_pear));
        mShapes.add(new Shape("AS", R.string.shape_asscher));
        mShapes.add(new Shape("CU", R.string.shape_cushion));
        mShapes.add(new Shape("OM", R.string.shape_old_miner));
        mShapes.add(new Shape("EU", R.string.shape_european));
        mShapes.add(new Shape("FL", R.string.shape_flanders));
        mShapes.add(new Shape("RA", R.string.shape_radiant));
        mShapes.add(new Shape("HS", R.string.shape_heart));
        mShapes.add(new Shape("TR", R.string.shape_trilliant));
    }

    /**
     * Maps a banner drawable to the page it opens; LinkedHashMap keeps insertion order, so the key
     * list in initAdView has a fixed order.
     */
    private static Map<Integer, String> ads = new LinkedHashMap<Integer, String>();

    static {
        ads.put(R.drawable.ps_diamond_search, "http://www.gemsite.example/diamond-search-results");
        ads.put(R.drawable.ps_help, "http://www.gemsite.example/");
        ads.put(R.drawable.ps_js, "http://www.gemsite.example/jewelry/search");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }


        // Injection has to follow setContentView and precede the init calls, because the popups
        // anchor to injected TextViews and setDefaults and initAdView write into injected views.
        ButterKnife.inject(this);

        initColors();
        initLabs();
        initClarities();
        setDefaults();
        initAdView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected view fields through the injector's reset.
        ButterKnife.reset(this);
    }

    private void initAdView() {
        // nextInt(keys.size()) gives 0 to 2 for the three entries, so each banner is equally
        // likely; an empty map would make nextInt throw.
        Random random = new Random();
        List<Integer> keys = new ArrayList<Integer>(ads.keySet());
        Integer drawable = keys.get(random.nextInt(keys.size()));
        // url is final so the click listener below can capture it.
        final String url = ads.get(drawable);
        mAdLayout.setImageResource(drawable);
        mAdLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(i);
            }
        });

    }

    private void setDefaults() {
        // Defaults are shape 0, color index 3 (G), clarity index 5 (VS2) and the first lab (GIA);
        // mSelectedShape must match the shape index used here.
        Shape shape = mShapes.get(0);
        mSelectedShape = 0;
        mShapeValue.setText(shape.getText());

        String color = mColors.get(3);
        mColorValue.setText(color);

        String clarity = mClarities.get(5);
        mClarityValue.setText(clarity);

        String lab = mLabs.get(0);
        mLabValue.setText(lab);

        // Starts at 1 carat, 0 after the point and 0.0 deviation; the clarity range is then set
        // from the default, 16 to 18 for VS2.
        mDiamond = new Diamond(shape, 1, 00, 0.00, color, lab, clarity);
        mDiamond.setClarityGTE(getClarityGTE(clarity));
        mDiamond.setClarityLTE(getClarityLTE(clarity));
        String carat = String.valueOf(mDiamond.getCaratToDisplay());
        mCaratValue.setText(carat);
    }


    private void initClarities() {

        mClarityPopupWindow = new ListPopupWindow(this);
        mClarityPopupWindow.setAdapter(new ArrayAdapter<String>(this, R.layout.layout_list_dropdown, mClarities));
        mClarityPopupWindow.setAnchorView(mClarityValue);
        // ListPopupWindow width is in pixels, so the dp value is converted for the screen density;
        // the lab popup uses 100 dp, the others 75.
        mClarityPopupWindow.setWidth((int) UIUtils.convertDpToPixel(75, this));
        // The listener fields are initialized at construction, before onCreate runs, so they are
        // already non-null here.
        mClarityPopupWindow.setOnItemClickListener(clarityItemClickListener);
    }

    private void initColors() {
        mColorPopupWindow = new ListPopupWindow(this);
        mColorPopupWindow.setAdapter(new ArrayAdapter<String>(this, R.layout.layout_list_dropdown, mColors));
        mColorPopupWindow.setAnchorView(mColorValue);
        mColorPopupWindow.setWidth((int) UIUtils.convertDpToPixel(75, this));
        mColorPopupWindow.setOnItemClickListener(colorItemClickListener);
    }

    private void initLabs() {

        mLabPopupWindow = new ListPopupWindow(this);
        mLabPopupWindow.setAdapter(new ArrayAdapter<String>(this, R.layout.layout_list_dropdown, mLabs));
        mLabPopupWindow.setAnchorView(mLabValue);
        mLabPopupWindow.setWidth((int) UIUtils.convertDpToPixel(100, this));
        mLabPopupWindow.setOnItemClickListener(labItemClickListener);
    }

    @OnClick(R.id.shape)
    public void showShapesDialog() {
        FragmentTransaction fts = getFragmentManager().beginTransaction();
        // The dialog reports the picked index back through onShapeSelected, which this activity
        // implements.
        PSShapeDialog.getInstance(mSelectedShape).show(fts, "shapeDialog");
    }

    @OnClick(R.id.lab)
    public void showLabDialog() {
        mLabPopupWindow.show();
    }

    @OnClick(R.id.color)
    public void showColorDialog() {
        mColorPopupWindow.show();
    }

    @OnClick(R.id.carat)
    public void showCaratDialog() {
        FragmentTransaction ftc = getFragmentManager().beginTransaction();
        // Passes the limits, the deviation choices and the current carat parts so the pickers
        // start at the present value; the result returns through onCaratSet.
        PSCaratDialog.getInstance(CARAT_BEFORE_COMA_MAX, CARAT_AFTER_COMA_MAX, mCaratDeviation, mDiamond.getCaratBeforeComa(), mDiamond.getCaratAfterComa(), mSelectedCaratDeviationPos).show(ftc, "caratDialog");
    }

    @OnClick(R.id.clarity)
    public void showClarityDialog() {
        mClarityPopupWindow.show();
    }

    @OnClick(R.id.get_prices)
    public void getPrices() {
        Intent intent = new Intent(this, DiamondResultActivity.class);
        intent.putExtra(DiamondResultActivity.EXTRA_DIAMOND, mDiamond);
        startActivity(intent);
    }


    @Override
    public void onShapeSelected(int tag) {
        // tag is used as an index into mShapes, so it must lie in 0 to 13 or get throws.
        mSelectedShape = tag;
        Shape shape = mShapes.get(tag);
        mShapeValue.setText(shape.getText());
        mDiamond.setShape(shape);
    }

    @Override
    public void onCaratSet(int beforeComa, int afterComa, int selectedDeviationPos) {

        mDiamond.setCaratBeforeComa(beforeComa);
        mDiamond.setCaratAfterComa(afterComa);
        // selectedDeviationPos must be a valid index into mCaratDeviation, 0 to 5.
        String caratDeviation = 0 + mCaratDeviation[selectedDeviationPos];
        mDiamond.setCaratDeviation(Double.parseDouble(caratDeviation));
        mSelectedCaratDeviationPos = selectedDeviationPos;
        String carats = mDiamond.getCaratToDisplay();
        // A zero deviation shows the carat alone; otherwise " + 0.02" is appended for position 2.
        if (mDiamond.getCaratDeviation() != 0) {
            carats += " + " + mDiamond.getCaratDeviation();
        }
        mCaratValue.setText(Html.fromHtml(carats));
    }

    @Override
    public void onBackPressed() {
        // Back first closes whichever dropdown is open, checked in the order color, clarity, lab,
        // and leaves the activity only when none is showing.
        if (mColorPopupWindow != null && mColorPopupWindow.isShowing()) {
            mColorPopupWindow.dismiss();
        } else if (mClarityPopupWindow != null && mClarityPopupWindow.isShowing()) {
            mClarityPopupWindow.dismiss();
        } else if (mLabPopupWindow != null && mLabPopupWindow.isShowing()) {
            mLabPopupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }


    /**
     * Each item listener maps the clicked position to the same list its adapter shows, updates the
     * label and mDiamond, then dismisses its popup.
     */
    private AdapterView.OnItemClickListener labItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> av, View view, int i, long l) {
            String lab = mLabs.get(i);
            mLabValue.setText(lab);
            mDiamond.setLab(lab);
            mLabPopupWindow.dismiss();

        }
    };
    private AdapterView.OnItemClickListener colorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> av, View view, int i, long l) {
            String color = mColors.get(i);
            mColorValue.setText(color);
            mDiamond.setColor(color);
            mColorPopupWindow.dismiss();
        }
    };
    private AdapterView.OnItemClickListener clarityItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> av, View view, int i, long l) {
            String clarity = mClarities.get(i);
            mClarityValue.setText(clarity);
            mDiamond.setClarity(clarity);
            // Clarity also refreshes the numeric range, e.g. picking SI1 (index 6) sets 19 to 21.
            mDiamond.setClarityGTE(getClarityGTE(clarity));
            mDiamond.setClarityLTE(getClarityLTE(clarity));
            mClarityPopupWindow.dismiss();
        }
    };


    /**
     * Each clarity covers a range of three steps; returns the lower bound of that range.
     */
    public int getClarityGTE(String clarity) {
        // indexOf returns -1 for an unknown clarity, which gives -2 here and 0 from getClarityLTE.
        int index = mClarities.indexOf(clarity);
        // Each index takes three consecutive numbers starting at 1: FL gives 1, VS2 gives 16, I3
        // gives 34.
        return 1 + (index * 3);
    }

    /**
     * Returns the upper bound of the clarity's three-step range.
     */
    public int getClarityLTE(String clarity) {
        int index = mClarities.indexOf(clarity);
        // Lower bound plus 2, so FL covers 1 to 3 and I3 covers 34 to 36.
        return 1 + (index * 3) + 2;
    }
}

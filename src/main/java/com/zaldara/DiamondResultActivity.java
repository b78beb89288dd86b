/*
 * Shows price statistics for one diamond passed in by intent. onCreate reads the Diamond extra and
 * fills the summary labels, then starts a Volley GET to the price API if the network is up. The
 * response callback parses the "data" array with Gson into mPriceResults and hands it to the
 * adapter, while the error callback shows the empty message. showEmptyList moves the progress bar,
 * list and empty text from the loading state to the result state. The share, listing and request
 * buttons build their output from the same mDiamond and mPriceResults.
 */
package com.zaldara;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zaldara.model.Diamond;
import com.zaldara.model.PriceResult;
import com.zaldara.utils.NetworkUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DiamondResultActivity extends Activity {
    /**
     * Intent extra key for the Parcelable Diamond; without it onCreate leaves the screen unfilled
     * and starts no search.
     */
    public static final String EXTRA_DIAMOND = "diamond";
    private static final String TAG = DiamondResultActivity.class.getSimpleName();
    @InjectView(R.id.bottombar)
    View mBottomBar;
    @InjectView(R.id.share)
    View mShareView;
    @InjectView(R.id.listing)
    View mListingView;
    @InjectView(R.id.request)
    View mRequestView;

    @InjectView(R.id.shape_value)
    TextView mShapeValue;

    @InjectView(R.id.carat_value)
    TextView mCaratView;
    @InjectView(R.id.color_value)
    TextView mColorValue;
    @InjectView(R.id.clarity_value)
    TextView mClarityValue;
    @InjectView(R.id.lab_value)
    TextView mLabValue;

    @InjectView(R.id.listView)
    ListView mListView;
    @InjectView(R.id.progressBar)
    ProgressBar mProgressBar;
    @InjectView(R.id.emptyView)
    TextView mStandardEmptyView;
    /**
     * Starts empty and is handed to the adapter; after a successful parse it is replaced by the
     * parsed list, which getShareBody reads.
     */
    private List<PriceResult> mPriceResults = new ArrayList<PriceResult>();
    private DiamondListAdapter mListAdapter;
    private Diamond mDiamond;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Must run after setContentView so the ids can be found in the inflated layout.
        ButterKnife.inject(this);
        mDiamond = getIntent().getParcelableExtra(EXTRA_DIAMOND);
        if (mDiamond != null) {
            mShapeValue.setText(mDiamond.getShape().getText());
            mColorValue.setText(mDiamond.getColor());
            mClarityValue.setText(mDiamond.getClarity());
            mLabValue.setText(mDiamond.getLab());
            // The deviation is appended only when it is non-zero, e.g. a deviation of 0.05 adds "
            // + 0.05" after the displayed carat.
            mCaratView.setText(mDiamond.getCaratToDisplay() + (mDiamond.getCaratDeviation() != 0.0 ? " + " + mDiamond.getCaratDeviation() : ""));

            mListAdapter = new DiamondListAdapter(this, R.layout.price_result_list_item, mPriceResults);
            mListView.setAdapter(mListAdapter);

            // Without a connection the spinner is hidden and a toast is shown, but no empty text
            // is set and no request is made.
            if (NetworkUtils.isNetworkAvailable(this)) {
                performSearch();
            } else {
                mProgressBar.setVisibility(View.GONE);
                Toast.makeText(this, getString(R.string.network_connect_error), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request callbacks touch the injected views, which ButterKnife.reset nulls just
        // after, so pending requests under the shared tag are cancelled first.
        PSApplication.getInstance().cancelPendingRequests(PSApplication.REQUEST_TAG);
        ButterKnife.reset(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The action bar's Up button simply closes this screen and returns to the caller.
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void performSearch() {
        // The list stays hidden until showEmptyList(false) fades it in after rows arrive.
        mProgressBar.setVisibility(View.VISIBLE);
        mListView.setVisibility(View.GONE);
        String url = APIUtils.getSearchURI(mDiamond.getShape().getValue()
                , mDiamond.getSizeGTE(), mDiamond.getSizeLTE(), mDiamond.getColor()
                , mDiamond.getClarityGTE(), mDiamond.getClarityLTE(), mDiamond.getLab());
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                parseResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showEmptyList(true);
                // Parse errors, such as a body that is not valid JSON, only show the empty
                // message; other failures, such as timeouts or HTTP errors, also raise a toast.
                if (!(error instanceof ParseError)) {
                    Toast.makeText(DiamondResultActivity.this, getString(R.string.diamond_result_request_error_toast), Toast.LENGTH_LONG).show();
                }
            }
        });
        PSApplication.getInstance().addToRequestQueue(jsonObjReq);
    }

    private void showEmptyList(boolean empty) {
        if (empty) {
            // On the empty path the list is left hidden, so only the message shows; both paths
            // fade the progress bar out.
            mStandardEmptyView.setText(R.string.diamond_result_list_empty);
        } else {
            mListView.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
            mListView.setVisibility(View.VISIBLE);
            mStandardEmptyView.setText("");
        }
        mProgressBar.startAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
        mProgressBar.setVisibility(View.GONE);
    }

    private void parseResponse(JSONObject response) {
        if (TextUtils.isEmpty(response.toString())) {
            showEmptyList(true);
        } else {
            try {
                // Throws JSONException when the "data" key is missing or is not an array; the
                // catch below then shows the empty message.
                JSONArray results = response.getJSONArray(APIUtils.RESULT_DATA);
                Gson gson = new Gson();
                mPriceResults = gson.fromJson(results.toString(),
                        new TypeToken<List<PriceResult>>() {
                        }.getType());
                if (mPriceResults.isEmpty()) {
                    showEmptyList(true);
                } else {
                    // The adapter gets the parsed rows through setData, and the bottom bar with
                    // share, listing and request appears only when there is at least one row.
                    mListAdapter.setData(mPriceResults);
                    mListAdapter.notifyDataSetChanged();
                    showEmptyList(false);
                    mBottomBar.setVisibility(View.VISIBLE);
                }
            } catch (JSONException ex) {
                showEmptyList(true);
            }
        }
    }

    @OnClick(R.id.share)
    public void share() {
        Intent sendIntent = new Intent();

        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getShareBody());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.share_title)));
    }

    private String getShareBody() {
        // The date is month, day and four-digit year separated by dots.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd.yyyy");
        String currentDate = dateFormat.format(new Date());
        String shape = getString(mDiamond.getShape().getText());
        StringBuilder stringBuilder = new StringBuilder();
        String lineBreak = "\n";
        // One line per row: name, count, min, average and max price, each separated by four
        // spaces, so the columns of the shared text follow that order.
        for (PriceResult pr : mPriceResults) {
            stringBuilder.append(pr.getName());
            stringBuilder.append("    ");
            stringBuilder.append(pr.getCount());
            stringBuilder.append("    ");
            stringBuilder.append(pr.getPriceMin());
            stringBuilder.append("    ");
            stringBuilder.append(pr.getPriceAvg());
            stringBuilder.append("    ");
            stringBuilder.append(pr.getPriceMax());
            stringBuilder.append(lineBreak);
        }
        String diamondResults = stringBuilder.toString();
        // share_body must take six format arguments in this order: date, shape, carat, color,
        // clarity and the result lines.
        String result = String.format(getString(R.string.share_body), currentDate, shape, mDiamond.getCaratToDisplay(), mDiamond.getColor(), mDiamond.getClarity(), diamondResults);
        return result;
    }

    @OnClick(R.id.listing)
    public void listing() {
        String url = APIUtils.getListingURI(mDiamond.getShape().getValue()
                , mDiamond.getSizeGTE(), mDiamond.getSizeLTE(), mDiamond.getColor()
                , mDiamond.getClarityGTE(), mDiamond.getClarityLTE(), mDiamond.getLab());
        // ACTION_VIEW lets the system pick an app to show the listing page.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }

    @OnClick(R.id.request)
    public void request() {
        String url = APIUtils.getRequestURI(mDiamond.getShape().getValue()
                , mDiamond.getSizeGTE(), mDiamond.getSizeLTE(), mDiamond.getColor()
                , mDiamond.getClarityGTE(), mDiamond.getClarityLTE(), mDiamond.getLab());
        // Uses the same filters as the search, but opens the quote request page.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(i);
    }
}

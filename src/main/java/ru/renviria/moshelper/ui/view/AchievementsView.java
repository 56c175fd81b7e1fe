/*
 * Shows a three-column grid of achievements fetched from the network, with loading and error
 * overlays placed in the layout's statesContainer. Construction inflates the layout, wires the
 * adapter and immediately calls reload. reload shows the loading view and sends an
 * AchievementsRequest. Its callback either parses each element of the JSON array into a Reward and
 * hands the list to the adapter, or shows the error view, whose retry button hides that view and
 * calls reload again. Reward.fromJson maps one JSON object onto plain public fields.
 */
package ru.renviria.moshelper.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

import ru.renviria.moshelper.R;
import ru.renviria.moshelper.databinding.ViewAchievementsBinding;
import ru.renviria.moshelper.ui.adapter.AchievementsAdapter;
import ru.telralor.pakpm.data.network.AchievementsRequest;
import ru.telralor.pakpm.data.network.base.BaseRequest;
import ru.telralor.pakpm.shared.ui.views.states.LoadingErrorStateView;
import ru.telralor.pakpm.shared.ui.views.states.LoadingStateView;

public class AchievementsView extends FrameLayout {

    /**
     * One list is reused across reloads: it is cleared and refilled on every successful response,
     * then passed to the adapter again.
     */
    private final List<Reward> mItems = new LinkedList<>();
    private final ViewAchievementsBinding mBinding;
    private final AchievementsAdapter mAdapter;
    /**
     * Field initializers run after the FrameLayout super constructor has returned, so getContext()
     * already gives the real context here.
     */
    private final LoadingStateView mLoadingStateView = new LoadingStateView(getContext());
    private final LoadingErrorStateView mLoadingErrorStateView = new LoadingErrorStateView(getContext());

    public AchievementsView(Context context) {
        this(context, null, 0);
    }

    public AchievementsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AchievementsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_achievements, this, true);

        mAdapter = new AchievementsAdapter();

        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        mLoadingStateView.setLoadingText(R.string.loading_dialog_text_achievements);
        // Retry hides the error view first, so only the loading view shown by reload covers the
        // states container while the new request is in flight.
        mLoadingErrorStateView.setOnRetryClickListener(view -> {
            mLoadingErrorStateView.hide();
            reload();
        });

        reload();
    }

    public void reload() {
        mLoadingStateView.show(mBinding.statesContainer, true);

        new AchievementsRequest().addCallback(new BaseRequest.UiCallback() {

            @Override
            public void onError(BaseRequest request) {
                mLoadingErrorStateView.setError(request.getErrorString())
                    .show(mBinding.statesContainer, true);
            }

            @Override
            public void onResponse(BaseRequest request) {
                // A response without a JSON array is handled exactly like a failed request, so the
                // user gets the error text and a retry button instead of an empty grid.
                if (request.getResponseJsonArray() == null) {
                    onError(request);
                    return;
                }

                // Clearing first keeps a repeated reload or retry from appending copies of items
                // that are already shown.
                mItems.clear();

                for (int i = 0; i < request.getResponseJsonArray().length(); i++) {
                    mItems.add(Reward.fromJson(request.getResponseJsonArray().optJSONObject(i)));
                }

                mAdapter.setItems(mItems);

                mLoadingStateView.hide();
            }
        }).send();
    }


    public static class Reward {
        public int id;
        public String title;
        public String description;
        public String icon;

        public boolean assigned;

        public String points = null;
        public String ntimes = null;

        public int progressCurrent;
        public int progressMax;
        public int users;

        /**
         * Missing numeric or boolean keys become 0 or false, and missing text keys become an empty
         * string, which is how the org.json opt methods behave. points and ntimes are set only
         * when the key exists and is not JSON null, so a null field here means the value is
         * absent.
         */
        public static Reward fromJson(JSONObject obj) {
            Reward i = new Reward();
            i.id = obj.optInt("_id");

            i.title = obj.optString("title");
            i.description = obj.optString("description");

            i.icon = obj.optString("icon");

            i.assigned = obj.optBoolean("assigned");

            if (!obj.isNull("points"))
                i.points = obj.optString("points");

            if (!obj.isNull("ntimes"))
                i.ntimes = obj.optString("ntimes");

            i.progressCurrent = obj.optInt("current");
            i.progressMax = obj.optInt("max");

            i.users = obj.optInt("users");

            return i;
        }
    }
}

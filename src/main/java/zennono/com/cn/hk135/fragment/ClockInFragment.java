/*
 * Shows the clock-in screen, a map plus sign-in views inflated from fragment_sign. onCreateView
 * inflates the layout, reads the stored "listArea" list and binds the annotated views.
 * onActivityCreated then hands the saved state to the map view and keeps the host as a
 * MainActivity. The map click and marker click callbacks do nothing here.
 */
package zennono.com.cn.hk135.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import zennono.com.cn.hk135.R;
import zennono.com.cn.hk135.activity.MainActivity;
import zennono.com.cn.hk135.bean.GetTodayWorkInfoBean;
import zennono.com.cn.hk135.utils.PreUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;

public class ClockInFragment extends Fragment implements AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    public static final String GEOFENCE_BROADCAST_ACTION = "com.location.apis.geofencedemo.broadcast";

    GetTodayWorkInfoBean getTodayWorkInfoBean;
    MainActivity mainActivity;
    /**
     * Read again from stored preferences under the key "listArea" each time the view is created.
     */
    private ArrayList<String> listArea;

    @BindView(R.id.map)
    TextureMapView textureMapView;
    //签到
    @BindView(R.id.ll_signclick)
    LinearLayout ll_signclick;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_attention)
    TextView tv_attention;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign, container, false);
        listArea = PreUtils.loadArrayListByKey(getActivity(), "listArea");
        // Binding must follow inflation, since it looks up the annotated views inside the new
        // view.
        ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The map view needs its lifecycle forwarded by hand, starting with onCreate; the bundle
        // is null on a first launch.
        this.textureMapView.onCreate(savedInstanceState);
        // The cast throws if the host activity is not a MainActivity.
        mainActivity = (MainActivity) getActivity();
    }

    @Override
    public void onMapClick(LatLng latLng) {

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false lets the map run its default marker handling.
        return false;
    }
}
